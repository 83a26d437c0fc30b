/*
 * Holds a serializable result record with a status code, message text, error code and request
 * sequence id, each read and written through its own getter and setter with no checks.
 */
package net.dorvizo.okhttplib.response;

import java.io.Serializable;

/**
 * 通用的返回结果
 */
public class JavaCommonResponse implements Serializable {

	private static final long serialVersionUID = -5179413731080922863L;
	private int status;
	private String info;
	private String ErrCode;
	private int RequestSequenceId;

	public int getRequestSequenceId() {
		return RequestSequenceId;
	}

	public void setRequestSequenceId(int requestSequenceId) {
		RequestSequenceId = requestSequenceId;
	}

	/**
	 * The result accessors read and write the status field.
	 */
	public int getResult() {
		return status;
	}

	public void setResult(int status) {
		this.status = status;
	}

	/**
	 * The error-message accessors read and write the info field.
	 */
	public String getErrMsg() {
		return info;
	}

	public void setErrMsg(String info) {
		this.info = info;
	}

	public String getErrCode() {
		return ErrCode;
	}

	public void setErrCode(String errCode) {
		ErrCode = errCode;
	}
}
