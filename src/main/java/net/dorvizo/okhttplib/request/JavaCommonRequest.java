/*
 * Describes one API call: a method name, a request type that defaults to POST, a sequence id and a
 * page number, plus file fields for upload or download. Subclasses supply parameters through
 * getInputMap and turn the result text into a response object through getOutputResponse, which may
 * throw a JSON exception. The file fields have no setters in this class, so their getters return
 * null unless a subclass overrides them, as UploadUtil does with getFile.
 */
package net.dorvizo.okhttplib.request;

import java.io.File;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 通用的请求：接口方法名、请求方式、请求序号、页码，以及上传/下载用的文件信息。
 * 子类在 getInputMap 里放入参数，在 getOutputResponse 里把 data 解析成自己的返回结果。
 */
public abstract class JavaCommonRequest {

    private String methodName;
    private RequestType requestType = RequestType.POST;
    private int requestSequenceId;
    private String pageNo;
    private File file;
    private String fileUrl;
    private String filePath;
    private String fileName;

    public abstract HashMap<String, Object> getInputMap(HashMap<String, Object> map);

    public abstract JavaCommonResponse getOutputResponse(String resultJson) throws org.json.JSONException;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public int getRequestSequenceId() {
        return requestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        this.requestSequenceId = requestSequenceId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public File getFile() {
        return file;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }
}
