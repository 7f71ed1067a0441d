/*
 * Runs one HTTP request on a background thread, driven by an HttpParams object, and writes every
 * result back into that same object before posting it on the EventBus under hp.httpEvent. runTask
 * times getResponse, which builds the URL from query and trailing parameters, sets headers
 * (including a Range header when resuming), writes a body for methods other than GET and DELETE,
 * and then reads the reply. File replies are written to disk from requestOffset onward while
 * progress goes to an optional DownloadCallback. Normal replies become a string in
 * responseContent. pause() clears a volatile flag that the read loop checks, and resume() queues a
 * fresh download built from the same params.
 */
package com.bririfen.framework.http;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.MBean;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.IOUtils;
import com.bririfen.framework.utils.JsonUtils;
import com.bririfen.framework.utils.MD5Utils;
import com.bririfen.framework.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;

public class HttpTask extends Task {

    private volatile boolean isRunning = true;
    public DownloadCallback callback;
    /**
     * Set by both constructors and read by resume(). runTask works on its own cast of the params
     * it is handed instead.
     */
    protected HttpParams hp;

    /**
     * Used by HttpUtils.doRequest. The cast means any AosData that is not an HttpParams fails here
     * with ClassCastException.
     */
    HttpTask(AosData data, DownloadCallback callback) {
        super(data);

        this.callback = callback;
        hp = (HttpParams) data;
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.BG;
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Leaves callback null, so no progress is reported and the read loop never stops early on
     * pause().
     */
    public HttpTask(AosData context) {
        super(context);

        hp = (HttpParams) context;
    }

    @Override
    public void runTask(AosData params) {
        HttpParams hp = (HttpParams) params;
        try {
            hp.startTime = System.currentTimeMillis();
            // Failures are printed and swallowed so that endTime is still stamped and the event
            // still posted. Subscribers therefore receive whatever fields were set before the
            // failure.
            try {
                getResponse(hp);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            hp.endTime = System.currentTimeMillis();
            EventBus.postEvent(hp.httpEvent, hp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void getResponse(HttpParams hp) throws java.io.IOException {
        URL url = getURLByParams(hp);
        url = addEndParams(hp, url);
        HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = null;
        try {
            //设置Timeout时间
            httpConnection.setConnectTimeout(hp.timeOut);
            //设置读取Timeout时间
            httpConnection.setReadTimeout(hp.timeOut);
            //设置提交方式get还是post
            httpConnection.setRequestMethod(hp.method.toString());
            //允许输入

            httpConnection.setDoInput(true);

            System.out.println("*************************************************************************");
            System.out.println("HttpUtils Url:   " + url);
            System.out.println("HttpUtils Method:" + hp.method.toString());
            //设置头
            setHeader(httpConnection, hp);
            //设置参数

            sendParams(httpConnection, hp);
            System.out.println("*************************************************************************");
            //取得返回码
            hp.responseCode = httpConnection.getResponseCode();

            hp.responseHeader = httpConnection.getHeaderFields();

            String responseContentLength = httpConnection.getHeaderField("Content-Length");
            //读取Response的数据长度
            if (StringUtils.isEmpty(responseContentLength)) {
                hp.responseContentLength = 0;
            } else {
                long length = Long.parseLong(responseContentLength);
                //转换为Long类型并加上之前的偏移量，确保是总长度
                hp.responseContentLength = length + hp.requestOffset;
            }
            if (hp.responseType == HttpParams.ResponseType.File) {
                // fileMd5 is set by HttpUtils.download only when the target file already exists,
                // so this check runs only for a file already on disk.
                if (hp.fileMd5 != null) {//用于区分是否是续点下载或者是否下载过，已经下载过就不用继续下载，下载过不同版本，也要删除重新下载
                    hp.responseContentMd5 = httpConnection.getHeaderField("Content-Md5");
                    System.out.println("hp.responseContentMd5:" + hp.responseContentMd5 + ", hp.fileMd5:" + hp.fileMd5);
                    // On a match the body is never read. responseResult is true, and the finally
                    // block still disconnects.
                    if (hp.fileMd5.equals(hp.responseContentMd5)) {//已经下载完成
                        hp.responseResult = true;
                        System.out.println("文件一致无需下载");
                        httpConnection.disconnect();
                        return;
                    } else {
                        // An offset of 0 means the local file is not being resumed, so the
                        // mismatched copy is deleted and written again from the start.
                        if (hp.requestOffset == 0) {//如果上次没有下载到正文就删除文件
                            File file = new File(hp.responseContent);
                            if (file.delete()) {
                                file.deleteOnExit();
                            }
                        }
                    }
                }

                // With no name supplied, it is taken from Content-Disposition. For example,
                // attachment; filename="a/b.zip" matches filename="a/b.zip", which becomes a/b.zip
                // after stripping the prefix and quotes, and then b.zip. A missing header or no
                // match leaves the name null.
                if (StringUtils.isEmpty(hp.responseFileName)) {
                    hp.responseFileName = httpConnection.getHeaderField("Content-Disposition");
                    Pattern p = Pattern.compile("filename=[^;]*");
                    Matcher m = p.matcher(hp.responseFileName == null ? "" : hp.responseFileName);
                    if (m.find()) {
                        hp.responseFileName = fileNameOnly(m.group().replace("filename=", "").replaceAll("\"", ""));
                    } else {
                        hp.responseFileName = null;
                    }
                }
                // Gives the read loop the expected total, which includes the offset, so it can
                // spot the final chunk.
                if (callback != null) {
                    callback.contentLength = hp.responseContentLength;
                }
            }
            boolean isGzip = checkHeader(hp.responseHeader);
            //得到Http获取的流
            inputStream = httpConnection.getInputStream();
            //得到Response的byte数组
            byte[] data = getConnectionResult(inputStream, hp, isGzip);
            switch (hp.responseType) {
                case File:
                    hp.responseContent = hp.responseFilePath + "/" + hp.responseFileName;
                    System.out.println("filePath:" + hp.responseContent);
                    // When fileMd5 was null the Content-Md5 header was not read above, and
                    // checkContentMd5 then passes on a null value.
                    hp.responseResult = isRunning && checkContentMd5(hp.responseContentMd5, data);
                    DataBus.FileInfo fileInfo = new DataBus.FileInfo();
                    fileInfo.filePath = hp.responseFilePath;
                    fileInfo.fileName = hp.responseFileName;
                    fileInfo.nameMd5 = hp.responseFileName;
                    // data holds only the bytes received in this request, so on a resumed download
                    // this length excludes the bytes already on disk.
                    fileInfo.length = data.length;
                    DataBus.putFileInfoByMd5(fileInfo);
                    break;
                case Normal:
                    hp.responseContent = new String(data, hp.charset.toString());
                    hp.responseResult = true;
                    System.out.println("HttpUtils Result:" + hp.responseContent);
                    System.out.println("*************************************************************************");
                    break;
            }
            IOUtils.closeQuickly(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpConnection.disconnect();
        }
    }

    /**
     * Keeps the text after the last '/' or '\'. For example, ../x/y.txt becomes y.txt. It returns
     * null for an empty result (such as dir/) or for . and .., so the name cannot refer to the
     * directory itself or to its parent.
     */
    private static String fileNameOnly(String name) {
        String result = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (result.isEmpty() || ".".equals(result) || "..".equals(result)) {
            return null;
        }
        return result;
    }

    /**
     * Form-style encoding, so a space becomes '+'. An unknown charset name is rethrown as
     * MalformedURLException to fit the callers' throws clauses.
     */
    private static String encodeParam(String value, String charset) throws MalformedURLException {
        try {
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            throw new MalformedURLException(e.getMessage());
        }
    }

    /**
     * A missing or empty header counts as a match. Otherwise the digest of data must equal the
     * header exactly, with case counting.
     */
    private boolean checkContentMd5(String responseContentMd5, byte[] data) {

        if(responseContentMd5 == null || responseContentMd5.length() ==0){
            return true;
        }
        String md5 = MD5Utils.getContentMD5(data);
        return  responseContentMd5.equals(md5);
    }

    /**
     * Buffers the whole body in memory and, for files, also writes it to disk starting at
     * requestOffset. The returned array therefore holds only this request's bytes. bufferSize must
     * be positive, because read into an empty buffer returns 0 and ends the loop at once.
     */
    private byte[] getConnectionResult(InputStream inputStream, HttpParams hp, boolean isGzip) throws IOException {
        byte[] buf = new byte[hp.bufferSize];
        int len = 0;
        long count = 0;
        boolean isFile = hp.responseType.equals(HttpParams.ResponseType.File);
        RandomAccessFile raf = null;
        if (isFile) {
            // Mode "rw" creates the file if needed. Seeking to the offset places resumed bytes
            // right after those already saved.
            raf = new RandomAccessFile(hp.responseFilePath + "/" + hp.responseFileName, "rw");
            raf.seek(hp.requestOffset);//位移到已下载的位置
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Starts at the offset so it can be compared directly with callback.contentLength, which
        // also includes the offset.
        long totalLen = hp.requestOffset;
        long startTime = System.currentTimeMillis();
        byte[] data;
        try {
            InputStream in = isGzip ? new GZIPInputStream(inputStream) : inputStream;
            while ((len = in.read(buf)) > 0) {
                outStream.write(buf, 0, len);
                if (isFile) {
                    raf.write(buf, 0, len);
                }
                totalLen += len;
                count++;
                if (callback != null) {

                    // Reports every 20 reads or when the running total reaches the expected
                    // length. For example, with 4096-byte buffers and 500 ms elapsed, the rate is
                    // 20*4096*1000/501 = 163512 bytes/s. The rate assumes full buffers, and the +1
                    // prevents division by zero.
                    if (count % 20 == 0 || totalLen == callback.contentLength) {
                        long endTime = System.currentTimeMillis();
                        callback.bytePerSecond = 20L * hp.bufferSize * 1000 / ((endTime - startTime) + 1);
                        callback.currLength = totalLen;
                        callback.runOnUIThread();
                        // pause() is honoured only here, at a progress point, and only when a
                        // callback exists.
                        if (!isRunning) {
                            break;
                        }
                        // Resetting the start time makes each rate cover only the latest interval.
                        startTime = endTime;
                    }
                }
            }
        } finally {
            // Runs in finally so the RandomAccessFile is closed even when a read throws.
            data = outStream.toByteArray();
            outStream.flush();
            IOUtils.closeQuickly(outStream);
            if (isFile) {
                IOUtils.closeQuickly(raf);
            }
        }
        return data;
    }

    private URL getURLByParams(HttpParams hp) throws MalformedURLException {
        if (hp.requestParams == null || hp.requestParams.size() == 0) {
            return new URL(hp.url);
        }
        StringBuilder sb = new StringBuilder(hp.url);
        if (hp.method.equals(HttpParams.RequestMethod.GET) || hp.method.equals(HttpParams.RequestMethod.DELETE)) {
            if (sb.indexOf("?") > -1) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            HashMap<String, Object> temp = hp.requestParams;
            String key, value;
            if (hp.isParamsEncryption()) {
                // Encrypted mode replaces all parameters with m (the encrypted blob) and a (the
                // key alias), neither of them URL-encoded here.
                String m = HttpParamsEncryption.getInstance().getM(temp, hp.getPublicKey());
                sb.append("m");
                sb.append("=");
                sb.append(m);
                sb.append("&");
                sb.append("a");
                sb.append("=");
                sb.append(hp.getPublicKeyAlias());
            } else {
                for (String k : temp.keySet()) {
                    key = k;
                    value = encodeParam(String.valueOf(temp.get(key)), hp.charset.toString());
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
                // The early return guarantees at least one pair, so a trailing '&' is always there
                // to trim.
                sb.setLength(sb.length() - 1);
            }
        }
        return new URL(sb.toString());
    }

    /**
     * Appended after the regular parameters. Values are cast to String and not URL-encoded, so a
     * non-String value throws ClassCastException.
     */
    private URL addEndParams(HttpParams hp, URL url) throws MalformedURLException {
        if (hp.endRequestParams == null || hp.endRequestParams.size() == 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url.toString());
        if (sb.indexOf("?") > -1) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        HashMap<String, Object> temp = hp.endRequestParams;
        String key, value;
        for (String k : temp.keySet()) {
            key = k;
            value = (String) temp.get(key);
            sb.append(key);
            sb.append("=");
            sb.append(value);
            sb.append("&");
        }
        sb.setLength(sb.length() - 1);
        return new URL(sb.toString());
    }

    /**
     * Custom headers are set last, so they replace any fixed header of the same name.
     */
    private void setHeader(HttpURLConnection httpConnection, HttpParams hp) {
        //设置用户代理
        httpConnection.setRequestProperty("User-Agent", hp.userAgent);
        //设置接收数据的类型
        httpConnection.setRequestProperty("Accept", "*/*");
        //设置传输数据的格式
        httpConnection.setRequestProperty("Content-Type", hp.contentType.toString());
        //设置接收数据的编码
        httpConnection.setRequestProperty("Accept-charset", hp.charset.toString());
        //设置传输数据的压缩格式
        httpConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");

        System.out.println("Content-Type=" + hp.contentType.toString());
        //断点续传相关的参数
        if (hp.requestOffset > 0) {
            // For example, an offset of 1000 sends bytes=1000-, asking the server for everything
            // from byte 1000 on.
            httpConnection.setRequestProperty("Range", "bytes=" + hp.requestOffset + "-");
        }

        HashMap<String, String> temp = hp.requestHeader;
        if (null == temp) {
            return;
        }
        String key, value;
        for (String s : temp.keySet()) {
            key = s;
            value = temp.get(key);
            httpConnection.setRequestProperty(key, value);
            System.out.println("HttpUtils Header:" + key + "=>" + value);
        }
    }

    /**
     * An empty map with form content still sends an empty body. Form values are cast to String and
     * sent without URL encoding.
     */
    private void sendParams(HttpURLConnection httpConnection, HttpParams hp) throws JSONException, IOException {
        if (hp.method.equals(HttpParams.RequestMethod.GET) || hp.method.equals(HttpParams.RequestMethod.DELETE)) {
            return;
        }
        HashMap<String, Object> temp = hp.requestParams;
        if (null == temp) {
            return;
        }
        String body;
        if (hp.isParamsEncryption()) {//请求参数加密
            if (hp.contentType.equals(HttpParams.ContentType.JSON)) {
                String m = HttpParamsEncryption.getInstance().getM(temp, hp.getPublicKey(), true);
                body = JsonUtils.toJson(new MBean(m, hp.getPublicKeyAlias()), 0);
            } else {
                String m = HttpParamsEncryption.getInstance().getM(temp, hp.getPublicKey());
                body = "m" + "=" + m + "&" + "a" + "=" + hp.getPublicKeyAlias();
            }
        } else {
            if (hp.contentType.equals(HttpParams.ContentType.JSON)) {
                body = JsonUtils.mapToJson2(temp);
            } else {
                StringBuilder sb = new StringBuilder();
                for (String k : temp.keySet()) {
                    String key = k;
                    String value = (String) temp.get(key);
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
                if (sb.length() > 0) {
                    sb.setLength(sb.length() - 1);
                }
                body = sb.toString();
            }
        }
        System.out.println("HttpUtils Body:  " + body);
        // Required by the JVM's HttpURLConnection before a body can be written.
        httpConnection.setDoOutput(true);
        // getOutputStream connects and sends the headers, so setHeader must run before this
        // method.
        PrintWriter printWriter = new PrintWriter(httpConnection.getOutputStream());
        try {
            //发送参数

            printWriter.print(body);
            printWriter.flush();
        } finally {
            printWriter.close();
        }
    }


    /**
     * Header names are compared ignoring case, which also skips the null key of the status line.
     * Values are matched with a case-sensitive contains("gzip").
     */
    private boolean checkHeader(Map<String, List<String>> responseHeader) {
        boolean isGzip = false;
        Iterator iter = responseHeader.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (!"Content-Encoding".equalsIgnoreCase((String) entry.getKey())) {
                continue;
            }
            List<String> stringValues = (List<String>) entry.getValue();
            for (String headerVal : stringValues) {
                if (headerVal.contains("gzip")) {
                    isGzip = true;
                    break;
                }
            }
        }
        return isGzip;
    }

    /**
     * The read loop stops at its next progress point. The bytes written so far stay on disk, and
     * the event is still posted with responseResult false.
     */
    public void pause() {
        isRunning = false;
    }

    /**
     * With isRefreshFileData false, download uses the existing file's length as the new offset.
     * hp.filePath and hp.fileName are filled in only when the file existed at the earlier
     * download, and an empty filePath makes download throw NullPointerException.
     */
    public void resume() {
        HttpUtils.download(hp, hp.filePath, hp.fileName, false, callback);
    }
}
