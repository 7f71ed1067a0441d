/*
 * Uploads local files to Alibaba Cloud OSS with short-lived STS credentials and hands the
 * resulting object URLs to registered callbacks. A caller goes through the singleton's upload or
 * uploadFiles, which records the batch paths, the upload type and the key prefix, then asks
 * AliYunModel for credentials. The reply comes back as an event to OnGetStsFinished on a
 * background thread. That handler picks the bucket and endpoint from the type, builds a fresh OSS
 * client and starts a chain in which each finished upload starts the next, so files go up one at a
 * time in list order. When the last file succeeds every registered callback receives the full URL
 * list; a failure reports an error and ends the chain.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AliYunModel;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OssServiceUtil extends EvtController {

    /**
     * Single shared instance, created on the first getInstance call; no shown code resets it.
     */
    private static OssServiceUtil ossServiceUtil;
    /**
     * STS credential fields, overwritten by OnGetStsFinished on each credential reply and read by
     * initOSS to build the client.
     */
    String accessKeyId;
    String accessKeySecret;
    String securityToken;
    /**
     * Set together with endpoint from the ALYunOss constants chosen by mType; if mType is neither
     * 0 nor 1, both keep the values from the previous reply.
     */
    String bucketname;
    String endpoint;
    /**
     * Rebuilt by initOSS for every credential reply; the upload callbacks read this field when
     * they presign or start the next file, so they use whichever client was built last.
     */
    private OSS oss;
    /**
     * Filled by upload only; the upload chain itself works on preUppaths, which upload derives
     * from these files.
     */
    private List<File> uploadFiles = new ArrayList<>();//待上传的list
    private List<String> paths = new ArrayList<>();//上传成功的list,存储上传成功的链接地址
    private List<String> preUppaths = new ArrayList<>();//预上传的list
    /**
     * Static and shared by every batch; OnGetStsFinished and ossUpload2 read it when they run, not
     * when the batch was started, so it holds the type from the most recent upload or uploadFiles
     * call.
     */
    private static int mType = 1;      //up type(0:公开，1:私密)

    /**
     * Copy-on-write, so the background-thread loops that notify callbacks can iterate while
     * another thread registers or removes one without a ConcurrentModificationException.
     */
    private final List<PicResultCallback> mCallbackList = new CopyOnWriteArrayList<>();
    /**
     * Becomes the segment right after "android/" in each object key.
     */
    private String who = "other";

    //是否显示上传进度
    boolean isProgressShow = true;

    private OssServiceUtil() {
    }

    /**
     * Double-checked lazy creation: the second null test inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static OssServiceUtil getInstance() {
        if (null == ossServiceUtil) {
            synchronized (OssServiceUtil.class) {
                if (null == ossServiceUtil) {
                    ossServiceUtil = new OssServiceUtil();
                }
            }
        }
        return ossServiceUtil;
    }

    /**
     * @param who           who's upload
     * @param uploadFiles   需要上传的图片file
     * @param type          up type(0:公开，1:私密)
     * @param picResultCallback  回调
     */
    public void upload(String who, List<File> uploadFiles, int type, PicResultCallback picResultCallback) {
        // The callback is added before the empty check, so it stays registered even when the batch
        // is empty and nothing is uploaded.
        registerCallBack(picResultCallback);
        this.uploadFiles.clear();
        this.uploadFiles.addAll(uploadFiles);
        // New lists for this batch, so a batch still uploading keeps its own paths and URLs.
        this.paths = new ArrayList<>();
        this.preUppaths = new ArrayList<>();
        // Each file becomes a path string, and the upload chain works from these strings in list
        // order.
        for (File file : uploadFiles) {
            this.preUppaths.add(file.getPath());
        }
        // An empty batch stops here, before credentials are requested, so initOSS never gets an
        // empty list from this entry point and its get(0) has an element.
        if (this.preUppaths.size() == 0) {
            return;
        }
        mType = type;
        this.who = who;


        // The reply arrives asynchronously as the S.Data.AliYun_Key_File event handled by
        // OnGetStsFinished; nothing is uploaded until then.
        AliYunModel.getInstance().getSts();

    }

    /**
     * Runs on a background thread for each credential reply. A CheckBean means the fetch failed,
     * and every callback gets the same error; an OssData reply carries the STS credentials; any
     * other data type is ignored.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Data.AliYun_Key_File")
    public void OnGetStsFinished(AosData data) {
        if (data instanceof CheckBean) {
            ToastUtils.show("获取阿里云token失败");
            for (PicResultCallback mCallback : mCallbackList) {
                mCallback.updateError("获取阿里云token失败");
            }
            return;

        } else if (data instanceof OssData) {
            OssData ossData = (OssData) data;
            // Type 0 selects the public bucket and endpoint and type 1 the private pair; the same
            // type later decides whether URLs are public or time-limited.
            if (mType == 0) {
                bucketname = ConstantUtil.ThridParty.ALYunOss.ALYunOss_BUCKET_NAME;
                endpoint = ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT;
            } else if (mType == 1) {
                bucketname = ConstantUtil.ThridParty.ALYunOss.ALYunOss_BUCKET_NAME_PRIVATE;
                endpoint = ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT_PRIVATE;
            }

            //返回的STS凭证
            accessKeyId = ossData.credentials.accessKeyId;
            securityToken = ossData.credentials.securityToken;
            accessKeySecret = ossData.credentials.accessKeySecret;

            // Must come after the credentials and the bucket fields are set, because initOSS reads
            // them all.
            initOSS();

        }
    }

    private void initOSS() {
        // The STS provider signs requests with the temporary key pair plus its security token.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // A new client replaces any earlier one, so the settings above apply afresh for each
        // credential reply.
        oss = new OSSClient(AppApplication.getContext(), endpoint, credentialProvider, conf);

        // 开始上传
        ossUpload2(preUppaths.get(0), preUppaths, paths);
    }


    /**
     * @param who           who's upload
     * @param preUppaths   需要上传的图片path list
     * @param type          up type(0:公开，1:私密)
     * @param picResultCallback  回调
     */
    public void uploadFiles(String who, List<String> preUppaths, int type, PicResultCallback picResultCallback) {
        // As in upload, registration happens before the null or empty check.
        registerCallBack(picResultCallback);

        // 判断集合是否为空
        if (null == preUppaths || preUppaths.size() == 0) {
            return;
        }
        // The batch gets lists of its own, so a batch still uploading keeps its paths and URLs.
        this.paths = new ArrayList<>();
        // Copying means the chain's removals empty this copy and leave the caller's list intact.
        this.preUppaths = new ArrayList<>(preUppaths);
        mType = type;
        this.who = who;

        AliYunModel.getInstance().getSts();
    }

    /**
     * Recursive variant that takes its type as a parameter and needs oss and bucketname already
     * set by initOSS. It drops empty or missing paths from the head and recurses; on each success
     * it removes the head, starts the next path, then delivers a list holding only that file's
     * URL.
     */
    private void ossUpload(final List<String> preUppaths, final int type) {
        if (preUppaths.size() <= 0) {//一定要预先进行判断，防止下面的get(0)取不到
            return;
        }
        String uppath = preUppaths.get(0);
        int index = preUppaths.indexOf(uppath);
        final List<String> files = new ArrayList<>();//缓存上传成功的路径
        // Empty and nonexistent paths are dropped rather than reported as errors; for example ["",
        // "/a.jpg"] continues with "/a.jpg".
        if (TextUtils.isEmpty(uppath)) {
            preUppaths.remove(0);
            ossUpload(preUppaths, type);
            return;
        }


        File file1 = new File(uppath);
        if (!file1.exists()) {
            preUppaths.remove(0);
            ossUpload(preUppaths, type);
            return;
        }
        if (file1.isFile()) {
            String postfix = file1.getName().substring(file1.getName().lastIndexOf("."));
        }
        final String objectKey = getObjectPicKey(uppath, who);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketname, objectKey, uppath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        try {
            oss.putObject(put);
        } catch (ClientException e) {
            e.printStackTrace();
            for (PicResultCallback picResultCallback : mCallbackList) {
                picResultCallback.updateError(e.getMessage());
            }
        } catch (ServiceException e) {
            e.printStackTrace();
            for (PicResultCallback picResultCallback : mCallbackList) {
                picResultCallback.updateError(e.getMessage());
            }
        }

        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            String url;
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");

                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                // The next file starts before this file's URL is computed; files is local to this
                // call, so each callback receives a one-element list per success.
                preUppaths.remove(0);
                ossUpload(preUppaths, type);
                if (type == 0) {
                    //文件公开的方式
                    url = oss.presignPublicObjectURL(bucketname, objectKey);

                    LogUtil.d("url", url);
                } else if (type == 1) {
                    //文件私密的方式
                    try {
                        url = oss.presignConstrainedObjectURL(bucketname, objectKey, 30 * 60);
                        LogUtil.d("url", url);

                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                }
                files.add(url);

                for (PicResultCallback picResultCallback : mCallbackList) {
                    picResultCallback.getPicData(files);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // After a failure the recursion does not continue, so the remaining paths stay in
                // the list.
                for (PicResultCallback ossFinishedCallback : mCallbackList) {
                    ossFinishedCallback.updateError("上传失败");
                }
            }
        });
    }

    /**
     * Uploads uppath and, on success, starts the new head of preUppaths, so only one request per
     * batch is in flight. paths and preUppaths are passed in, but who, bucketname, oss and mType
     * are read from the fields at each step.
     */
    private void ossUpload2(String uppath, final List<String> preUppaths, final List<String> paths) {

        // The key is computed once and reused when presigning, so the URL points at exactly the
        // object just written.
        String objectKey = getObjectPicKey(uppath, who);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketname, objectKey, uppath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });


        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            String url;
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());

                // Public mode gives an unsigned object URL; private mode signs one that expires
                // after 30 * 60 = 1800 seconds. If signing throws, or mType is neither value, url
                // stays null and null is added to paths.
                if (mType == 0) {
                    //文件公开的方式
                    url = oss.presignPublicObjectURL(bucketname, objectKey);

                    LogUtil.d("url", url);
                } else if (mType == 1) {
                    //文件私密的方式
                    try {
                        url = oss.presignConstrainedObjectURL(bucketname, objectKey, 30 * 60);
                        LogUtil.d("url", url);

                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                }
                // Append, then remove the head: inputs [a, b] give [url(a), url(b)], delivered
                // once, after b succeeds.
                paths.add(url);
                preUppaths.remove(0);
                if (preUppaths.size() == 0) {
                    for (PicResultCallback picResultCallback : mCallbackList) {
                        picResultCallback.getPicData(paths);
                    }
                } else {
                    ossUpload2(preUppaths.get(0), preUppaths, paths);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    // A client-side failure and a service failure each notify every callback, so
                    // if both are present callbacks hear the error twice.
                    for (PicResultCallback ossFinishedCallback : mCallbackList) {
                        ossFinishedCallback.updateError("上传阿里云失败");
                    }
                }
                // Callbacks are told of both client-side and service failures.
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode: " + serviceException.getErrorCode());
                    LogUtil.e("RequestId: " + serviceException.getRequestId());
                    LogUtil.e("HostId: " + serviceException.getHostId());
                    LogUtil.e("RawMessage: " + serviceException.getRawMessage());
                    // The toast shows the service error code and request id, while callbacks get
                    // only the generic message.
                    ToastUtils.show("上传阿里云失败：code->" + serviceException.getErrorCode() + "-----RequestId：" + serviceException.getRequestId());

                    for (PicResultCallback ossFinishedCallback : mCallbackList) {
                        ossFinishedCallback.updateError("上传阿里云失败");
                    }
                }


            }
        });


    }

    /**
     * Parallel variant: starts every file's async upload at once and gathers results by input
     * position. files holds one placeholder per input so set(index, url) can fill slots out of
     * order; r counts successes only, and when it reaches the input count the callbacks get files
     * in input order. A failed file never adds to r, so that batch's list is never delivered.
     */
    private void up(final List<File> uploadFiles, final int type) {

        final int size = uploadFiles.size();
        final List<String> files = new ArrayList<>(size);
        final List<String> r = new ArrayList<>();
        for (final File file : uploadFiles) {
            files.add("");
            // indexOf finds the first equal File, so a File listed twice writes both results to
            // the first slot.
            final int index = uploadFiles.indexOf(file);

            // 构造上传请求
            //最后一个参数为文件路径

            ObjectMetadata metadata = new ObjectMetadata();
            // Every object sent this way is tagged image/jpeg, whatever its extension.
            metadata.setContentType("image/jpeg");
            PutObjectRequest put = new PutObjectRequest(bucketname, getObjectPicKey(file.getPath(), who), file.getPath());
            put.setMetadata(metadata);
            try {
                oss.putObject(put);
            } catch (ClientException e) {
                e.printStackTrace();
                for (PicResultCallback picResultCallback : mCallbackList) {
                    picResultCallback.updateError(e.getMessage());
                }
            } catch (ServiceException e) {
                e.printStackTrace();
                for (PicResultCallback picResultCallback : mCallbackList) {
                    picResultCallback.updateError(e.getMessage());
                }
            }
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize + ";进度：" + currentSize / totalSize);
                }
            });

            // 异步上传
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                String url;
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtil.d("PutObject", "UploadSuccess");
                    LogUtil.d("ETag", result.getETag());
                    LogUtil.d("RequestId", result.getRequestId());
                    if (type == 0) {
                        //文件公开的方式
                        url = oss.presignPublicObjectURL(bucketname, getObjectPicKey(file.getPath(), who));

                        LogUtil.d("url", url);
                    } else if (type == 1) {
                        //文件私密的方式
                        try {
                            url = oss.presignConstrainedObjectURL(bucketname, getObjectPicKey(file.getPath(), who), 30 * 60);
                            LogUtil.d("url", url);

                        } catch (ClientException e) {
                            e.printStackTrace();
                        }
                    }
                    files.set(index, url);
                    r.add("");
                    if (r.size() == size) {
                        for (PicResultCallback picResultCallback : mCallbackList) {
                            picResultCallback.getPicData(files);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    for (PicResultCallback ossFinishedCallback : mCallbackList) {
                        ossFinishedCallback.updateError("上传失败");
                    }
                }
            });
        }
    }

    /**
     * getPicData receives public or signed URLs in upload order; updateError receives a short
     * message, possibly more than once for one failure.
     */
    public interface PicResultCallback {
        void getPicData(List<String> result);

        void updateError(String errMsg);

        void updateProgress(BigDecimal bigDecimal);
    }

    /**
     * Builds keys of the form android/<who>/<year>/<month>/<day>/<hash><postfix>, where the hash
     * is computed over the file by HashUtil.getMD5String and the date parts come from DateUtil at
     * call time, so the same file uploaded twice on one day maps to the same key.
     */
    private static String getObjectPicKey(String filePath, String who) {
        String md5 = HashUtil.getMD5String(new File(filePath));

        DateUtil.stampToDate(System.currentTimeMillis()).replace(" ", "_").replace(":", "");

        // A file name without a dot gets an empty postfix.
        String fileName = new File(filePath).getName();
        // For "photo.jpg" the postfix is ".jpg"; for "photo" lastIndexOf gives -1 and the postfix
        // is empty.
        int dotIndex = fileName.lastIndexOf(".");
        String postfix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        String year = DateUtil.getYear();
        String month = DateUtil.getMonth();
        String day = DateUtil.getDay();

        // who and postfix are joined into the pattern itself, leaving the three %s slots for
        // month, day and hash.
        return (String.format("android/" + who + "/" + year + "/%s/%s/%s" + postfix, month, day, md5));
    }

    /**
     * Formats the current time as six digits: four for the year followed by two for the month.
     */
    private static String getDateString() {
        return DateFormat.format("yyyyMM", new java.util.Date()).toString();
    }

    private void registerCallBack(PicResultCallback picResultCallback) {
        // contains uses equals, so registering the same callback for several batches keeps one
        // entry and notifies it once per event.
        if (!mCallbackList.contains(picResultCallback)) {
            mCallbackList.add(picResultCallback);
        }
    }

    /**
     * The singleton holds each callback until it is removed here, and every later batch notifies
     * all registered callbacks, so a caller should remove its callback once it no longer wants
     * results.
     */
    public void removeCallBack(PicResultCallback picResultCallback) {
        mCallbackList.remove(picResultCallback);
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String string, AosData data, Throwable throwable) {

    }
}
