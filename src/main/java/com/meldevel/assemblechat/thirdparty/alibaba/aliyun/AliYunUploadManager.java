/*
 * Uploads a batch of local files to OSS one after another and reports their URLs to every
 * registered callback. uploadFiles saves the batch settings into the singleton's fields, queues
 * the paths, chooses bucket and endpoint, and requests fresh STS credentials. The credentials
 * event OnGetStsFinished then either fails the batch or builds a new OSSClient and uploads the
 * head of the queue. Each successful upload appends a URL, drops the head and starts the next
 * file, so only one file is in flight at a time. All state is shared, so a new batch started
 * before the previous one finishes overwrites that batch's queue, type, who and carry.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AliYunModel;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 阿里云上传管理类
 */

public class AliYunUploadManager extends EvtController {
    /**
     * These three messages are passed as the error argument of onFail.
     */
    private static final String ERROR_GET_TST = "获取阿里云鉴权STS失败";
    private static final String ERROR_UPLOAD = "上传阿里云失败";
    private static final String ERROR_NO_FILE = "没有选择需要上传的文件";

    public static String ALYunOss_BUCKET_NAME = "app-test-common";
    public static String ALYunOss_BUCKET_NAME_PRIVATE = "app-test-private";
    public static String ALYunOss_ENDPOINT  = "https://test.files.example";
    public static String ALYunOss_ENDPOINT_PRIVATE = "https://oss-cn-beijing.aliyuncs.com";

    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_PRIVATE = 1;

    /**
     * Queue of local paths still to upload. The head is the file in flight, and it is removed only
     * after that file succeeds.
     */
    private final List<String> mPreUpdatePaths = new ArrayList<>();
    /**
     * URLs in upload order, one per finished file, holding an empty string when a private URL
     * could not be signed. Callbacks receive this list itself, not a copy, and the next
     * uploadFiles clears it.
     */
    private final List<String> mReturnPaths = new ArrayList<>();
    private OSSClient mOssClient;
    /**
     * The three credential fields hold the latest STS response and are read only by initOSS.
     */
    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mSecurityToken;
    private String mBucketname;
    private String mEndpoint;
    /**
     * Callbacks stay registered until removeCallBack. Every registered callback receives the
     * results of every upload, not only the caller's own. The loops walk a snapshot, so a callback
     * may remove itself while it is called.
     */
    private final List<AliUploadCallBack> mCallbackList = new CopyOnWriteArrayList<>();
    /**
     * Carry of the latest uploadFiles call, handed back unchanged in every callback, and reset to
     * null by removeCallBack.
     */
    private AliUploadCarry mCarry;
    /**
     * mType and mWho start as public and "other", and each later uploadFiles call replaces them.
     */
    private int mType = TYPE_PUBLIC;
    private String mWho = "other";

    /**
     * Private constructor; the only instance lives in SingletonHolder and is created on the first
     * getInstance call.
     */
    private AliYunUploadManager() {

    }

    private static class SingletonHolder {
        private static final AliYunUploadManager instance = new AliYunUploadManager();
    }

    public static AliYunUploadManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 上传阿里云文件
     *
     * @param locPaths 传入的本地路径
     * @param who      上传的类别，默认是other
     * @param type     上传私有空间还是公开空间
     * @param carry    携带的参数类，会原样在回调中返回
     * @param callBack 回调
     */
    public void uploadFiles(List<String> locPaths, String who, int type, AliUploadCarry carry, AliUploadCallBack callBack) {
        // Registering before validation lets the caller still receive the no-file failure. The
        // check runs before type, who and carry are stored, so an empty or null list leaves them
        // and both path lists untouched.
        registerCallBack(callBack);
        if (locPaths == null || locPaths.size() == 0) {
            for (AliUploadCallBack uploadCallBack : mCallbackList) {
                uploadCallBack.onFail(locPaths, mCarry, ERROR_NO_FILE);
            }
            return;
        }
        mType = type;
        mWho = who;
        this.mCarry = carry;//携带的参数类，会在回调中返回
        // Both lists are cleared first, and the caller's paths are copied in, so removals during
        // the upload never touch the caller's list.
        initPaths();
        mPreUpdatePaths.addAll(locPaths);
        initEndpointAndBucketname();
        //不管有无证书，都重新获取一次
        AliYunModel.getInstance().getSts();

    }

    /**
     * 上传文件，默认是other
     *
     * @param locPaths
     * @param callBack
     */
    public void uploadFiles(List<String> locPaths, AliUploadCallBack callBack) {
        // Reuses the type and who of the previous batch. For example, after a call with who
        // "avatar" and TYPE_PRIVATE, this overload uploads into the private bucket under "avatar".
        uploadFiles(locPaths, mWho, mType, callBack);
    }
    /**
     * 上传文件
     *
     * @param locPaths 传入的本地路径
     * @param who      上传的类别，默认是other
     * @param callBack 回调
     */
    public void uploadFiles(List<String> locPaths, String who, int type, AliUploadCallBack callBack) {
        // Uploads without a carry, so callbacks receive null for it unless a previous call's carry
        // is still stored.
        uploadFiles(locPaths, who, type, null, callBack);
    }

    /**
     * 初始化上传路径的集合
     */
    private void initPaths() {
        mReturnPaths.clear();
        mPreUpdatePaths.clear();
    }

    /**
     * 根据类型来选择地址
     */
    private void initEndpointAndBucketname() {
        // Any type other than TYPE_PUBLIC or TYPE_PRIVATE leaves the previous bucket and endpoint
        // in place.
        // The values getThirdInfo stored (AppModel.setThirdMemoryData), as OssServiceUtil reads them.
        if (mType == TYPE_PUBLIC) {
            mBucketname = ConstantUtil.ThridParty.ALYunOss.ALYunOss_BUCKET_NAME;
            mEndpoint = ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT;
        } else if (mType == TYPE_PRIVATE) {
            mBucketname = ConstantUtil.ThridParty.ALYunOss.ALYunOss_BUCKET_NAME_PRIVATE;
            mEndpoint = ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT_PRIVATE;
        }
    }

    /**
     * STS获取完毕后回调
     *
     * @param data
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Data.AliYun_Key_File")
    public void OnGetStsFinished(AosData data) {
        // A CheckBean means the STS request failed. Nothing has been uploaded yet, so the whole
        // queue is reported, with the server's error text or ERROR_GET_TST when that text is
        // empty.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            String err = TextUtils.isEmpty(bean.error) ? ERROR_GET_TST : bean.error;
            for (AliUploadCallBack callBack : mCallbackList) {
                callBack.onFail(mPreUpdatePaths, mCarry, err);
            }
            return;
        }
        // Any data that is neither CheckBean nor OssData is ignored, and no callback fires.
        if (data instanceof OssData) {
            OssData ossData = (OssData) data;
            mAccessKeyId = ossData.credentials.accessKeyId;//设置 key id，上传文件时需要
            mSecurityToken = ossData.credentials.securityToken;//设置 key token，上传文件时需要
            mAccessKeySecret = ossData.credentials.accessKeySecret;//设置 key secret，上传文件时需要
            initOSS();
        }
    }

    /**
     * 初始化OSS
     */
    private void initOSS() {
        // The client is rebuilt for each upload batch, so it holds the current endpoint and the
        // credentials just fetched.
        mOssClient = null;
        if (mOssClient == null) {
            // The override only delegates to the base provider, so tokens come from the three
            // stored credential strings.
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mAccessKeyId, mAccessKeySecret, mSecurityToken) {
                @Override
                public OSSFederationToken getFederationToken() {
                    return super.getFederationToken();
                }
            };
            ClientConfiguration conf = buildClientConfiguration();
            mOssClient = new OSSClient(AppApplication.getContext(), mEndpoint, credentialProvider, conf);//初始化
        }
        // uploadFiles requests STS only after rejecting an empty list, so the queue holds at least
        // one path at this point.
        startAsyncUpload(mPreUpdatePaths.get(0));//开启上传
    }

    /**
     * 配置
     * @return
     */
    private ClientConfiguration buildClientConfiguration() {
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 is 15000 ms for both timeouts, and 1024 * 3 * 1024 is 3145728 bytes of log.
        conf.setConnectionTimeout(15 * 1000); // 连接超时 15 秒
        conf.setSocketTimeout(15 * 1000); // Socket 超时 15 秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        conf.setHttpDnsEnable(true);// 允许通过 HTTPDNS 请求域名
        conf.setMaxLogSize(1024 * 3 * 1024); // 自定义日志文件大小 3M
        conf.setCheckCRC64(true);//开启 CRC64 校验
        return conf;
    }

    /**
     * 开始上传
     *
     * @param picPath
     */
    private void startAsyncUpload(final String picPath) {

        // The key is built from the file's contents and today's date, so the same file uploaded
        // again the same day under the same who gets the same key.
        final String objectKey = getFinalPicPath(picPath, mWho);
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest(mBucketname, objectKey, picPath);

        // Progress of the current file is forwarded to every registered callback, along with its
        // local path.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            LogUtil.d("文件上传进度:" + request.getUploadFilePath() + "当前上传大小:" + currentSize + "总大小：" + totalSize);
            for (AliUploadCallBack callBack : mCallbackList) {
                callBack.onUploadProgress(request.getUploadFilePath(), currentSize, totalSize);
            }
        });

        mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            private String fileUrl;

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("文件上传成功：");
                if (mType == TYPE_PUBLIC) {
                    // Public objects get a plain object URL. Private ones get a signed URL that
                    // expires after 30 * 60 = 1800 seconds, or an empty string if signing throws.
                    fileUrl = mOssClient.presignPublicObjectURL(mBucketname, objectKey);
                } else if (mType == TYPE_PRIVATE) {
                    try {
                        // 签名URL有效期30分钟
                        fileUrl = mOssClient.presignConstrainedObjectURL(mBucketname, objectKey, 30 * 60L);
                    } catch (ClientException e) {
                        e.printStackTrace();
                        fileUrl = "";
                    }
                } else {
                    fileUrl = "";
                }
                LogUtil.d("获取的上传地址：" + fileUrl);
                mReturnPaths.add(fileUrl);//返回完整的地址
                // The head is removed only after its URL is recorded, so mReturnPaths and the
                // processed part of the input stay in the same order.
                mPreUpdatePaths.remove(0);
                if (mPreUpdatePaths.size() == 0) {//全部上传完成
                    for (AliUploadCallBack aliUploadCallBack : mCallbackList) {
                        aliUploadCallBack.onSuccess(mReturnPaths, mCarry);
                    }
                } else {
                    // The next upload starts from this success callback, which makes the batch
                    // strictly sequential.
                    startAsyncUpload(mPreUpdatePaths.get(0));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    LogUtil.e("本地网络异常：终止上传");
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode: " + serviceException.getErrorCode());
                    LogUtil.e("RequestId: " + serviceException.getRequestId());
                    LogUtil.e("HostId: " + serviceException.getHostId());
                    LogUtil.e("RawMessage: " + serviceException.getRawMessage());
                }
                // Failure stops the batch. The reported list is the live queue, which still holds
                // the failed file and every file after it; those files are never attempted.
                for (AliUploadCallBack aliUploadCallBack : mCallbackList) {
                    aliUploadCallBack.onFail(mPreUpdatePaths, mCarry, ERROR_UPLOAD);
                }
            }
        });
    }

    /**
     * 获取上传阿里云以后的新值
     *
     * @param path
     * @param who
     * @return
     */
    private static String getFinalPicPath(String path, String who) {
        // If HashUtil returns null, string concatenation puts the text "null" into the key. The
        // suffix is taken after the last dot, so "photo.tar.gz" keeps ".gz" and "README" has none,
        // giving for example android/avatar/yyyyMMdd/<md5>.gz.
        String fileMd5 = HashUtil.getMD5String(new File(path));
        String fileName = new File(path).getName();
        int dotIndex = fileName.lastIndexOf(".");
        String sufix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        return "android" + "/" + who + "/" + getDateString() + "/" + fileMd5 + sufix;
    }

    /**
     * 获取今天的年月日，用于区分目录
     *
     * @return
     */
    private static String getDateString() {

        // Formats the device's current local date as eight digits, year then month then day.
        return DateFormat.format("yyyyMMdd", new Date()).toString();
    }

    private void registerCallBack(AliUploadCallBack callBack) {
        // contains uses equals, so registering the same callback twice keeps a single entry.
        if (!mCallbackList.contains(callBack)) {
            mCallbackList.add(callBack);
        }
    }

    /**
     * Also clears the shared carry, so any callback that fires later in the running batch receives
     * null as carry.
     */
    public void removeCallBack(AliUploadCallBack callback) {
        mCallbackList.remove(callback);
        reSetData();
    }


    private void reSetData() {
        mCarry = null;

    }


    /**
     * Every registered callback receives these events for every batch, not only for the batch it
     * was registered with.
     */
    public interface AliUploadCallBack {
        /**
         * 上传成功回调
         *
         * @param paths    上传阿里云成功后的完整地址集合
         * @param carry 携带的参数
         */
        void onSuccess(List<String> paths, AliUploadCarry carry);

        /**
         * 上传失败的回调
         *
         * @param paths    尚未上传成功的本地路径集合
         * @param carry 携带的参数
         * @param error The error.
         */
        void onFail(List<String> paths, AliUploadCarry carry, String error);

        /**
         * 上传进度
         *
         * @param filePath
         * @param currentSize
         * @param totalSize
         */
        void onUploadProgress(String filePath, long currentSize, long totalSize);
    }


    /**
     * Returns false and handles no clicks.
     */
    @Override
    public boolean performClick(View v) {
        return false;
    }

    /**
     * Exceptions thrown by event handlers such as OnGetStsFinished are dropped here, so no
     * callback hears about them.
     */
    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Marker type: callers implement it to pass their own data through a batch and get it back in
     * the callbacks.
     */
    public interface AliUploadCarry {
    }
}
