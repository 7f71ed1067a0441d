/*
 * Holds one set of observable values for the audio player: the current item, progress, mode and
 * status changes, a service-state signal and error details. initData does nothing, so each holder
 * exists from construction and is read and written directly through its public field.
 */
package com.meldevel.audio.activity;

import com.meldevel.audio.bean.PlayErrorBean;
import com.meldevel.audio.bean.ProgressBean;
import com.meldevel.audio.bean.RadioBean;
import com.meldevel.audio.util.PublicMutableLiveData;
import com.meldevel.module_common.base.BaseViewModel;

/**
 * 功能描述：单独的Player LiveData，销毁可能会被UI层感知
 *
 */
public class PlayLiveData extends BaseViewModel {

    @Override
    public void initData() {
    }

    //audiobean
    public PublicMutableLiveData<RadioBean> mAudioLiveData =new PublicMutableLiveData<>();
    //进度
    public PublicMutableLiveData<ProgressBean> mProgressBean=new PublicMutableLiveData<>();
    //播放，暂停等状态变更
    public PublicMutableLiveData<String> mPlayChangeMode=new PublicMutableLiveData<>();
    //播放，暂停等状态变更
    public PublicMutableLiveData<String> mPlayStatusLiveData=new PublicMutableLiveData<>();
    //控制UI层手动销毁服务
    public PublicMutableLiveData<String> mServiceState=new PublicMutableLiveData<>();
    //异常展示
    public PublicMutableLiveData<PlayErrorBean> mErrorData=new PublicMutableLiveData<>();
}
