/*
 * Uploads the file at a path and reports the outcome to a handler. uploadFile builds an anonymous
 * request with the method name "upload", a parameter map passed through unchanged and a getFile
 * that returns the file. It then queues the request with OkHttpManagement, with this object as the
 * listener. The two callbacks turn the outcome into handler messages, so the page receives them on
 * the thread that owns the handler.
 */
package net.dorvizo.okhttplib.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 图片上传：把本地文件作为 multipart 的 photo 字段传给服务器，结果发给 handler：
 * 成功 what=1，Bundle 的 "data" 为 {@link ImageUrl}；失败 what=0，obj 为错误信息。
 */
public class UploadUtil implements IJsonResultListener {

    private Context context;
    private String path;
    private Handler handler;

    public UploadUtil(Context context, String path, Handler handler) {
        this.context = context;
        this.path = path;
        this.handler = handler;
    }

    /**
     * 上传文件，可在子线程调用；请求本身是异步的。
     */
    public void uploadFile() {
        final File file = new File(path);
        JavaCommonRequest request = new JavaCommonRequest() {
            @Override
            public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
                return map;
            }

            @Override
            public JavaCommonResponse getOutputResponse(String resultJson) {
                ImageUrl imageUrl = new ImageUrl();
                // Reads the "url" field of the result JSON; if that field is absent, the address
                // is null.
                imageUrl.setImgurl(JSON.parseObject(resultJson).getString("url"));
                return imageUrl;
            }

            @Override
            public File getFile() {
                return file;
            }
        };
        request.setMethodName("upload");
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(context).setRequest(request), this);
    }

    @Override
    public void onResultSuccess(JavaCommonResponse data) {
        Message msg = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        // The cast relies on the response coming from this request's getOutputResponse, which
        // builds an ImageUrl.
        bundle.putParcelable("data", (ImageUrl) data);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onResultFailure(JavaCommonResponse data) {
        handler.sendMessage(handler.obtainMessage(0, data.getErrMsg()));
    }
}
