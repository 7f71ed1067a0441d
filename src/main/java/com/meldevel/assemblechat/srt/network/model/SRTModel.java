/*
 * SRT business layer, shared as one instance from getInstance. Each request method converts its
 * arguments and calls the matching SrtNetwork method with an "S.Http." tag. The @EvtNormal handler
 * on that same tag runs as a background task, passes the raw response to HttpResponseManager, and
 * on success parses the JSON into beans published under a matching "S.Data." key, mostly through
 * DataBus. Most failures also post CheckBean(false, …) on that key through EventBus, so screens
 * listening there learn the request ended. A request and its handler are tied only by the tag
 * string, so both copies must change together.
 */
package com.meldevel.assemblechat.srt.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.srt.entity.SRTEnterpriseListBean;
import com.meldevel.assemblechat.srt.entity.SRTLivingRoomBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationChannelBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationDetailsBean;
import com.meldevel.assemblechat.srt.entity.SelectShoppingMallBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoChannelBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoTypeBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoVideoBean;
import com.meldevel.assemblechat.srt.network.SrtNetwork;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * SRT平台 业务处理
 */

public class SRTModel extends EvtController {

    /**
     * Returns the instance held by SingletonHolder, so all callers share one controller and its
     * event handlers.
     */
    public static SRTModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 直播间列表
     */
    public void selectLiveRoom(int currentPage, int pageSize) {
        SrtNetwork.selectLiveRoom(String.valueOf(currentPage), String.valueOf(pageSize), "S.Http.Live_SelectLiveRoom");
    }

    /**
     * The value must equal the tag passed to SrtNetwork.selectLiveRoom above; TaskType.BG asks for
     * a background task.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.Live_SelectLiveRoom")
    public void onLiveSelectLiveRoomFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                // Paged results are read from the "list" field; the handlers for the unpaged
                // channel and schedule endpoints pass null as the key instead.
                ArrayList<SRTLivingRoomBean> beanList = JsonUtils.getModelList(netWorkBean, "list", SRTLivingRoomBean.class);
                DataBus.saveBeanList("S.Data.Live_SelectLiveRoom", beanList, true);
            }

            @Override
            public void onFail(String exception) {
                ToastUtils.show(exception);
                // The failure goes out under the same S.Data key the success list is saved to and
                // carries the error text. A listener on that key therefore gets either the list or
                // a CheckBean with false.
                EventBus.postEvent("S.Data.Live_SelectLiveRoom", new CheckBean(false, exception));
            }
        });
    }

    /**
     * 商城列表
     */
    public void selectShoppingMall(int currentPage, int pageSize) {
        SrtNetwork.selectShoppingMall(String.valueOf(currentPage), String.valueOf(pageSize), "S.Http.Shop_SelectShoppingMall");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Shop_SelectShoppingMall")
    public void onSelectShoppingMallFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                ArrayList<SelectShoppingMallBean> beanList = JsonUtils.getModelList(netWorkBean, "list", SelectShoppingMallBean.class);
                DataBus.saveBeanList("S.Data.Shop_SelectShoppingMall", beanList, true);
            }

            @Override
            public void onFail(String exception) {
                // Here a failure only shows a toast; nothing is posted on
                // S.Data.Shop_SelectShoppingMall, so a listener on that key gets no event.
                ToastUtils.show(exception);
            }
        });
    }

    /**
     * 视频频道列表
     */
    public void shortVideoGetType() {
        SrtNetwork.shortVideoGetType("S.Http.Shop_ShortVideoGetType");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Shop_ShortVideoGetType")
    public void onShortVideoGetTypeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                // With a null key the channel list is parsed without reading a "list" field,
                // unlike the paged handlers.
                ArrayList<ShortVideoChannelBean> beanList = JsonUtils.getModelList(netWorkBean, null, ShortVideoChannelBean.class);
                DataBus.saveBeanList("S.Data.Shop_ShortVideoGetType", beanList, true);
            }

            @Override
            public void onFail(String exception) {
                ToastUtils.show(exception);
                EventBus.postEvent("S.Data.Shop_ShortVideoGetType", new CheckBean(false, exception));
            }
        });
    }


    /**
     * 视频列表
     */
    public void shortVideoGetAll(int currentPage, int pageSize, int selectId) {
        // selectId goes through String.valueOf, so -1 becomes "-1", which SrtNetwork treats as no
        // type filter.
        SrtNetwork.shortVideoGetAll(String.valueOf(currentPage), String.valueOf(pageSize), String.valueOf(selectId), "S.Http.Shop_ShortVideoGetAll");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Shop_ShortVideoGetAll")
    public void onShortVideoGetAllFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                // data is the HttpParams built in SrtNetwork.shortVideoGetAll, so the cast
                // recovers the type stored with addUserParam; e.g. selectId 4 gives "4" here and 4
                // after parseInt.
                String type = (String) ((HttpParams) data).getUserParam("type");
                ArrayList<ShortVideoVideoBean> beanList = JsonUtils.getModelList(netWorkBean, "list", ShortVideoVideoBean.class);
                ShortVideoTypeBean shortVideoTypeBean = new ShortVideoTypeBean();
                shortVideoTypeBean.setType(Integer.parseInt(type));
                shortVideoTypeBean.setShortVideoVideoBeans(beanList);
                // Posted straight through EventBus with the type attached rather than saved to
                // DataBus, so a listener can tell which channel's page arrived when several type
                // requests are pending.
                EventBus.postEvent("S.Data.Shop_ShortVideoGetAll", shortVideoTypeBean);
            }

            @Override
            public void onFail(String exception) {
                LogUtil.e(exception);
                // This CheckBean carries no message; the error is only logged, with no toast.
                EventBus.postEvent("S.Data.Shop_ShortVideoGetAll", new CheckBean(false));
            }
        });
    }


    /**
     * 电台列表
     */
    public void queryFrequencyAndroid(int currentPage, int pageSize) {
        SrtNetwork.queryFrequencyAndroid(String.valueOf(currentPage), String.valueOf(pageSize), "S.Http.Frequency_QueryFrequencyAndroid");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Frequency_QueryFrequencyAndroid")
    public void onQueryFrequencyAndroidFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                ArrayList<SRTRadioStationBean> beanList = JsonUtils.getModelList(netWorkBean, "list", SRTRadioStationBean.class);
                DataBus.saveBeanList("S.Data.Frequency_QueryFrequencyAndroid", beanList, true);
            }

            @Override
            public void onFail(String exception) {
                ToastUtils.show(exception);
                EventBus.postEvent("S.Data.Frequency_QueryFrequencyAndroid", new CheckBean(false, exception));
            }
        });
    }

    /**
     * 电台详情
     */
    public void queryFrequencyInfoById(int id) {
        SrtNetwork.queryFrequencyInfoById(String.valueOf(id), "S.Http.Frequency_QueryFrequencyInfoById");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Frequency_QueryFrequencyInfoById")
    public void onQueryFrequencyInfoByIdFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                // The detail endpoint returns one object, so toModel and saveBean are used instead
                // of a list.
                SRTRadioStationDetailsBean srtRadioStationDetailsBean = JsonUtils.toModel(netWorkBean, SRTRadioStationDetailsBean.class);
                DataBus.saveBean("S.Data.Frequency_QueryFrequencyInfoById", srtRadioStationDetailsBean);
            }

            @Override
            public void onFail(String exception) {
                ToastUtils.show(exception);
                EventBus.postEvent("S.Data.Frequency_QueryFrequencyInfoById", new CheckBean(false, exception));
            }
        });
    }

    /**
     * 电台频道列表
     */
    public void queryLiveSchedules(String id) {
        SrtNetwork.queryLiveSchedules(id, "S.Http.Frequency_QueryLiveSchedules");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Frequency_QueryLiveSchedules")
    public void onFrequencyQueryLiveSchedulesFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                // Schedules are parsed with a null key, reading the channel array without a "list"
                // field.
                ArrayList<SRTRadioStationChannelBean> srtRadioStationChannelBeans = JsonUtils.getModelList(netWorkBean, null, SRTRadioStationChannelBean.class);
                DataBus.saveBeanList("S.Data.Frequency_QueryLiveSchedules", srtRadioStationChannelBeans, true);
            }

            @Override
            public void onFail(String exception) {
                ToastUtils.show(exception);
                EventBus.postEvent("S.Data.Frequency_QueryLiveSchedules", new CheckBean(false, exception));
            }
        });
    }


    /**
     * 视频随机获取
     */
    public void randomVideo(int selectId) {
        SrtNetwork.randomVideo(selectId, "S.Http.ShortVideo_RandomVideo");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.ShortVideo_RandomVideo")
    public void onShortVideoRandomVideoFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                // Parses a single video object and stores it with saveBean, not as a list.
                ShortVideoVideoBean beanList = JsonUtils.toModel(netWorkBean, ShortVideoVideoBean.class);
                DataBus.saveBean("S.Data.ShortVideo_RandomVideo", beanList);
            }

            @Override
            public void onFail(String exception) {
                // The failure posts the error text but shows no toast.
                EventBus.postEvent("S.Data.ShortVideo_RandomVideo", new CheckBean(false, exception));
            }
        });
    }

    /**
     * 转播列表
     */
    public void selectEnterprise(String currentPage, String pageSize) {
        // Page values are already strings here and pass through unchanged, unlike the int-based
        // methods above.
        SrtNetwork.selectEnterprise(currentPage, pageSize, "S.Http.Enterprise_selectEnterprise");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Enterprise_selectEnterprise")
    public void onEnterpriseSelectEnterpriseFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String netWorkBean) {
                ArrayList<SRTEnterpriseListBean> beanList = JsonUtils.getModelList(netWorkBean, "list", SRTEnterpriseListBean.class);
                DataBus.saveBeanList("S.Data.Enterprise_selectEnterprise", beanList, true);
            }

            @Override
            public void onFail(String exception) {
                EventBus.postEvent("S.Data.Enterprise_selectEnterprise", new CheckBean(false, exception));
            }
        });
    }

    /**
     * Left empty, so exceptions raised while these event handlers run are not reported from here.
     */
    @Override
    public void onEventException(String taskId, AosData event, Throwable e) {
    }

    /**
     * Returns false for every view; this controller acts on no clicks.
     */
    @Override
    public boolean performClick(View view) {
        return false;
    }

    private static class SingletonHolder {

        /**
         * Built when SingletonHolder is first touched, on the first getInstance call; JVM class
         * initialization runs this once.
         */
        private static final SRTModel instance = new SRTModel();
    }
}
