/*
 * Sends HTTP calls through one shared OkHttp client and hands each result back on the Android main
 * thread. A caller passes a RequestBuilder, and getRequest turns its JavaCommonRequest into an
 * OkHttp Request according to its request type. The call is then enqueued, and its callback either
 * parses a JSON envelope of status, data, info and errCode into a JavaCommonResponse, or streams a
 * download into a local file. Every reported outcome goes through synchronizeSuccessBack or
 * synchronizeFailureBack, which post to a main-looper Handler. cancel(tag) stops queued and
 * running calls whose request tag matches.
 */
package net.dorvizo.okhttplib.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;
import net.dorvizo.okhttplib.utils.FileIOUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHttpUtil {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private static final MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Static, so every instance shares it, and each constructor call replaces it with a fresh
     * client; OkHttpManagement creates a single instance through its holder.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * Bound to the main looper, so runnables posted here, and thus every listener callback, run on
     * the UI thread.
     */
    private Handler handler;

    public OKHttpUtil() {
        handler = new Handler(Looper.getMainLooper());
        // Connect, write and read timeouts are each 30000 ms, that is 30 seconds.
        mOkHttpClient = new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Enqueues the call and returns at once, and the callbacks run on OkHttp worker threads. A
     * reply counts as success only when the HTTP status is 2xx and the JSON field status is 1.
     * Every path except a cancelled call ends in one listener call.
     */
    public void addRequest(final RequestBuilder builder, final IJsonResultListener iJsonResultListener) {
        Request request = getRequest(builder);
        final JavaCommonRequest javaCommonRequest = builder.javaCommonRequest;
        // One-element holder so the anonymous callback can assign the response; it is created per
        // call, so concurrent requests don't share it.
        final JavaCommonResponse[] result = {null};
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call stopped through cancel(tag) lands here too; returning early means the
                // listener hears nothing for it.
                if (call.isCanceled())
                    return;
                Log.i(TAG, "-----onFailure exception = " + e.toString());
                result[0] = new JavaCommonResponse();
                result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                result[0].setErrMsg("网络异常");
                result[0].setErrCode("M-000004");
                synchronizeFailureBack(result[0], iJsonResultListener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rootStr;
                // toString() logs the body object, not its content, so the body is still unread
                // for string() below.
                Log.i(TAG, "-----response=" + response.body().toString());
                if (call.isCanceled())
                    return;
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body and can be called only once, which is why
                        // later steps reparse rootStr rather than the body.
                        rootStr = response.body().string();
                        Log.i(TAG, "-----rootStr=" + rootStr);
                        // Non-JSON text throws here, and an empty body yields null, which then
                        // fails at getIntValue; both cases end in the catch block.
                        JSONObject jsonObject = JSON.parseObject(rootStr);
                        // getIntValue gives 0 when status is absent, so a reply without status is
                        // treated as a server-side failure.
                        int result_code = jsonObject.getIntValue("status");
                        if (1 == result_code) {
                            String data = jsonObject.getString("data");
                            // Example: with {"status":1,"data":"{...}"} the data text goes to
                            // getOutputResponse, while {"status":1,"data":"","info":""} takes the
                            // else branch.
                            if (!TextUtils.isEmpty(data)) {
                                Log.i(TAG, "-----data=" + data);
                                result[0] = javaCommonRequest.getOutputResponse(data);
                                // getOutputResponse may return null; a blank response keeps the
                                // setters below from throwing.
                                if (result[0] == null) {
                                    result[0] = new JavaCommonResponse();
                                }
                            } else {
                                result[0] = new JavaCommonResponse();
                                // An empty data with a non-empty info yields a blank response;
                                // only when info is also empty is the empty list "[]" handed to
                                // getOutputResponse.
                                if (!TextUtils.isEmpty(JSON.parseObject(rootStr).getString("info"))) {
                                    result[0] = new JavaCommonResponse();
                                } else {
                                    result[0] = javaCommonRequest.getOutputResponse("[]");
                                }
                            }
                            // Set after the response object is chosen, so these replace any
                            // result, message or sequence id that getOutputResponse filled in.
                            result[0].setResult(1);
                            result[0].setErrMsg(JSON.parseObject(rootStr).getString("info"));
                            result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                            synchronizeSuccessBack(result[0], iJsonResultListener);
                        } else {
                            // Example: {"status":0,"info":"bad","errCode":"E1"} reaches
                            // onResultFailure with errMsg "bad" and errCode "E1"; absent fields
                            // give null.
                            result[0] = new JavaCommonResponse();
                            result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                            result[0].setErrMsg(JSON.parseObject(rootStr).getString("info"));
                            result[0].setErrCode(JSON.parseObject(rootStr).getString("errCode"));
                            synchronizeFailureBack(result[0], iJsonResultListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result[0] = new JavaCommonResponse();
                        result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                        result[0].setErrMsg("数据异常");
                        result[0].setErrCode("M-000003");
                        synchronizeFailureBack(result[0], iJsonResultListener);
                    }
                } else {
                    // A non-2xx HTTP status is reported with the same message and code as a
                    // transport failure in onFailure.
                    result[0] = new JavaCommonResponse();
                    result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                    result[0].setErrMsg("网络异常");
                    result[0].setErrCode("M-000004");
                    synchronizeFailureBack(result[0], iJsonResultListener);
                }
            }
        });
    }

    /**
     * Same flow as addRequest; the only difference is that an exception while parsing reports an
     * empty errMsg instead of a message.
     */
    public void addRequest2(final RequestBuilder builder, final IJsonResultListener iJsonResultListener) {
        Request request = getRequest(builder);
        final JavaCommonRequest javaCommonRequest = builder.javaCommonRequest;
        final JavaCommonResponse[] result = {null};
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;
                Log.i(TAG, "-----onFailure exception = " + e.toString());
                result[0] = new JavaCommonResponse();
                result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                result[0].setErrMsg("网络异常");
                result[0].setErrCode("M-000004");
                synchronizeFailureBack(result[0], iJsonResultListener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rootStr;
                Log.i(TAG, "-----response=" + response.body().toString());
                if (call.isCanceled())
                    return;
                if (response.isSuccessful()) {
                    try {
                        rootStr = response.body().string();
                        Log.i(TAG, "-----rootStr=" + rootStr);
                        JSONObject jsonObject = JSON.parseObject(rootStr);
                        int result_code = jsonObject.getIntValue("status");
                        if (1 == result_code) {
                            String data = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Log.i(TAG, "-----data=" + data);
                                result[0] = javaCommonRequest.getOutputResponse(data);
                                if (result[0] == null) {
                                    result[0] = new JavaCommonResponse();
                                }
                            } else {
                                result[0] = new JavaCommonResponse();
                                if (!TextUtils.isEmpty(JSON.parseObject(rootStr).getString("info"))) {
                                    result[0] = new JavaCommonResponse();
                                } else {
                                    result[0] = javaCommonRequest.getOutputResponse("[]");
                                }
                            }
                            result[0].setResult(1);
                            result[0].setErrMsg(JSON.parseObject(rootStr).getString("info"));
                            result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                            synchronizeSuccessBack(result[0], iJsonResultListener);
                        } else {
                            result[0] = new JavaCommonResponse();
                            result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                            result[0].setErrMsg(JSON.parseObject(rootStr).getString("info"));
                            result[0].setErrCode(JSON.parseObject(rootStr).getString("errCode"));
                            synchronizeFailureBack(result[0], iJsonResultListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result[0] = new JavaCommonResponse();
                        result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                        result[0].setErrMsg("");
                        result[0].setErrCode("M-000003");
                        synchronizeFailureBack(result[0], iJsonResultListener);
                    }
                } else {
                    result[0] = new JavaCommonResponse();
                    result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                    result[0].setErrMsg("网络异常");
                    result[0].setErrCode("M-000004");
                    synchronizeFailureBack(result[0], iJsonResultListener);
                }
            }
        });
    }

    /**
     * Same flow as addRequest, except that the response object is not logged, and a data string
     * matching isMobile is not passed to getOutputResponse and so yields a blank success response.
     */
    public void addRequestPhone(final RequestBuilder builder, final IJsonResultListener iJsonResultListener) {
        Request request = getRequest(builder);
        final JavaCommonRequest javaCommonRequest = builder.javaCommonRequest;
        final JavaCommonResponse[] result = {null};
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;
                Log.i(TAG, "-----onFailure exception = " + e.toString());
                result[0] = new JavaCommonResponse();
                result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                result[0].setErrMsg("网络异常");
                result[0].setErrCode("M-000004");
                synchronizeFailureBack(result[0], iJsonResultListener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rootStr;
                if (call.isCanceled())
                    return;
                if (response.isSuccessful()) {
                    try {
                        rootStr = response.body().string();
                        Log.i(TAG, "-----rootStr=" + rootStr);
                        JSONObject jsonObject = JSON.parseObject(rootStr);
                        int result_code = jsonObject.getIntValue("status");
                        if (1 == result_code) {
                            String data = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Log.i(TAG, "-----data=" + data);
                                // Example: data "13812345678" matches, so result[0] stays null
                                // here and the check below swaps in a blank response; data "[...]"
                                // goes to getOutputResponse.
                                if (!isMobile(data)) {
                                    result[0] = javaCommonRequest.getOutputResponse(data);
                                }
                                if (result[0] == null) {
                                    result[0] = new JavaCommonResponse();
                                }
                            } else {
                                result[0] = new JavaCommonResponse();
                                if (!TextUtils.isEmpty(JSON.parseObject(rootStr).getString("info"))) {
                                    result[0] = new JavaCommonResponse();
                                } else {
                                    result[0] = javaCommonRequest.getOutputResponse("[]");
                                }
                            }
                            result[0].setResult(1);
                            result[0].setErrMsg(JSON.parseObject(rootStr).getString("info"));
                            result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                            synchronizeSuccessBack(result[0], iJsonResultListener);
                        } else {
                            result[0] = new JavaCommonResponse();
                            result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                            result[0].setErrMsg(JSON.parseObject(rootStr).getString("info"));
                            result[0].setErrCode(JSON.parseObject(rootStr).getString("errCode"));
                            synchronizeFailureBack(result[0], iJsonResultListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result[0] = new JavaCommonResponse();
                        result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                        result[0].setErrMsg("数据异常");
                        result[0].setErrCode("M-000003");
                        synchronizeFailureBack(result[0], iJsonResultListener);
                    }
                } else {
                    result[0] = new JavaCommonResponse();
                    result[0].setRequestSequenceId(javaCommonRequest.getRequestSequenceId());
                    result[0].setErrMsg("网络异常");
                    result[0].setErrCode("M-000004");
                    synchronizeFailureBack(result[0], iJsonResultListener);
                }
            }
        });
    }

    /**
     * Posts rather than calling directly, so onResultSuccess runs on the main thread; the listener
     * must be non-null, or the posted runnable throws there.
     */
    private void synchronizeSuccessBack(final JavaCommonResponse result, final IJsonResultListener iJsonResultListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                iJsonResultListener.onResultSuccess(result);
            }
        });
    }

    /**
     * Failure counterpart of synchronizeSuccessBack; posted runnables run on the main thread in
     * the order they were posted.
     */
    private void synchronizeFailureBack(final JavaCommonResponse result, final IJsonResultListener iJsonResultListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                iJsonResultListener.onResultFailure(result);
            }
        });
    }

    /**
     * Downloads the request's file URL into the file named by its file path and name, and reports
     * read progress to listener when one is given. Unlike the JSON methods, neither callback
     * checks isCanceled, so a cancelled download still reaches onResultFailure.
     */
    public void addRequest(final RequestBuilder builder, final IProgressListener listener, final IJsonResultListener iJsonResultListener) {
        // The target file is obtained before the request is sent, and it is written only after a
        // 2xx response.
        final File file = FileIOUtil.createFile(builder.javaCommonRequest.getFilePath(), builder.javaCommonRequest.getFileName());
        Request request = getRequest(builder);
        final JavaCommonResponse[] result = {null};
        // Runs on a client derived from the shared one; OkHttp's newBuilder shares the dispatcher,
        // so cancel(tag) still finds this call.
        addProgressResponseListener(mOkHttpClient, listener).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                result[0] = new JavaCommonResponse();
                result[0].setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                result[0].setErrMsg("网络异常");
                result[0].setErrCode("M-000004");
                synchronizeFailureBack(result[0], iJsonResultListener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //下载成功，将文件保存到本地
                if (response.isSuccessful()) {
                    // Copies the body in 1024-byte chunks until read returns -1 at end of stream;
                    // when a listener was given, these reads pass through the ProgressResponseBody
                    // wrapper.
                    byte[] buffer = new byte[1024];
                    int length;
                    InputStream is;
                    FileOutputStream fos;
                    try {
                        is = response.body().byteStream();
                        fos = new FileOutputStream(file);
                        while ((length = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, length);
                        }
                        // The streams are flushed and closed before success is posted, so the
                        // listener is told only after every byte is written.
                        fos.flush();
                        fos.close();
                        is.close();
                        // A successful download's response carries only the sequence id.
                        result[0] = new JavaCommonResponse();
                        result[0].setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        synchronizeSuccessBack(result[0], iJsonResultListener);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        result[0] = new JavaCommonResponse();
                        result[0].setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        result[0].setErrMsg("数据异常");
                        result[0].setErrCode("M-000003");
                        synchronizeFailureBack(result[0], iJsonResultListener);
                    }
                } else {
                    result[0] = new JavaCommonResponse();
                    result[0].setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    result[0].setErrMsg("网络异常");
                    result[0].setErrCode("M-000004");
                    synchronizeFailureBack(result[0], iJsonResultListener);
                }
            }
        });
    }

    /**
     * Cancels every queued and running call on the shared dispatcher whose request tag equals tag.
     * tag must be non-null, because the last log calls toString on it. Cancelled JSON calls then
     * get no listener call, since their callbacks check isCanceled first.
     */
    public void cancel(Object tag) {
        if (mOkHttpClient != null) {
            Log.i(TAG, "-----okhttp queuedCalls size=" + mOkHttpClient.dispatcher().queuedCalls().size());
            for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
                // A request built without a tag, such as POST or PUT, answers tag() with itself,
                // which equals no screen's tag, so such calls are left to run.
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
            Log.i(TAG, "-----okhttp runningCalls size=" + mOkHttpClient.dispatcher().runningCalls().size());
            for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
            Log.i(TAG, "-----okhttp calls canceled, context=" + tag.toString());
        }
    }

    /**
     * Builds the OkHttp Request for the builder's request type. Each request starts from a fresh
     * map holding only method, set to the request's method name, and getInputMap is given that map
     * to produce the parameters. Only GET, DELETE and DOWNLOAD requests are given the builder's
     * tag, so only those can be matched by cancel(tag).
     */
    private Request getRequest(RequestBuilder builder) {
        JavaCommonRequest javaCommonRequest = builder.javaCommonRequest;
        HashMap<String, Object> map = initHashMap(javaCommonRequest.getMethodName());
        String url = null;
        // A download takes its URL from getFileUrl, so domain and the parameter log are skipped.
        if (javaCommonRequest.getRequestType() != RequestType.DOWNLOAD) {
            url = builder.domain;
            Log.i(TAG, "-----params=" + JSON.toJSONString(javaCommonRequest.getInputMap(map)));
            Log.i(TAG, "-----url=" + url);
        }
        Request request = null;
        switch (javaCommonRequest.getRequestType()) {
            case GET:
                // No parameters are added to a GET; only builder.domain is requested.
                request = new Request.Builder().url(url).tag(builder.getTag()).build();
                break;
            case POST:
                RequestBody requestBody = null;
                // A null input map leaves requestBody null, which OkHttp's post() rejects with an
                // exception.
                if (javaCommonRequest.getInputMap(map) != null) {
                    if (javaCommonRequest.getFile() == null) {
                        FormBody.Builder formBodyBuilder = new FormBody.Builder();
                        // Without a file, the whole map goes as a single form field named json,
                        // e.g. json={"method":"m","id":1}.
                        formBodyBuilder.add("json", JSON.toJSONString(javaCommonRequest.getInputMap(map)));
                        requestBody = formBodyBuilder.build();
                    } else {
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), javaCommonRequest.getFile());
                        requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("photo", javaCommonRequest.getFile().getName(), body)
                                .build();
                    }
                }
                request = new Request.Builder().addHeader("Content-Type", "application/json")
                        .url(url)
                        .post(requestBody)
                        .build();
                break;
            // Sent as a POST form to a fixed path under OkHttpLib.BASE_URL rather than
            // builder.domain. Each entry except method becomes a field, so {method:"m", a:1} gives
            // a=1.
            case PUT:
                RequestBody requestBodyA = null;
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                if (javaCommonRequest.getInputMap(map) != null) {
                    for (Iterator localIterator = javaCommonRequest.getInputMap(map).entrySet().iterator(); localIterator.hasNext(); ) {
                        Map.Entry<String, Object> paramsEntry = (Map.Entry) localIterator.next();
                        Object key = paramsEntry.getKey();
                        Object value = paramsEntry.getValue();
                        if (!key.equals("method"))
                            formBodyBuilder.add(String.valueOf(key), String.valueOf(value));
                    }
                    requestBodyA = formBodyBuilder.build();
                }
                request = new Request.Builder().url(OkHttpLib.BASE_URL + "index.php/Api/pay/pay")
                        .post(requestBodyA)
                        .build();
                break;
            // Sends every entry, method included, as a form field through toString, so a null
            // value throws.
            case DELETE:
                FormBody.Builder formBodyBuilderA = new FormBody.Builder();
                if (javaCommonRequest.getInputMap(map) != null) {
                    for (String key : javaCommonRequest.getInputMap(map).keySet()) {
                        formBodyBuilderA.add(key, javaCommonRequest.getInputMap(map).get(key).toString());
                    }
                }
                request = new Request.Builder().url(url).delete(formBodyBuilderA.build()).tag(builder.getTag()).build();
                break;
            // Falls through to default, which only breaks.
            case DOWNLOAD:
                request = new Request.Builder().url(javaCommonRequest.getFileUrl()).tag(builder.getTag()).build();
            default:
                break;
        }
        return request;
    }

    /**
     * Public so callers can build the same starting map; it holds one entry, e.g.
     * initHashMap("login") gives {method=login}.
     */
    public HashMap<String, Object> initHashMap(String action) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", action);
        return paramsMap;
    }

    /**
     * With a listener, returns a client whose application interceptor wraps each response body in
     * ProgressResponseBody; without one, returns a plain copy. Either way, a new client is built
     * for each download, sharing the original's dispatcher and connection pool.
     */
    private OkHttpClient addProgressResponseListener(OkHttpClient client, final IProgressListener progressListener) {
        if (progressListener != null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    //拦截
                    Response originalResponse = chain.proceed(chain.request());
                    //包装响应体并返回
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            return client.newBuilder().addInterceptor(interceptor).build();
        } else {
            return client.newBuilder().build();
        }
    }

    /**
     * True only when the whole string is 11 characters: a 1, then one character from the bracketed
     * class, then nine digits. For example "13812345678" matches, but "12812345678" and
     * "1381234567" don't. str must be non-null.
     */
    public static boolean isMobile(final String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        p = Pattern.compile("^[1][3,4,5,6,7,8,9][0-9]{9}$"); // 验证手机号
        m = p.matcher(str);
        b = m.matches();
        return b;
    }
}
