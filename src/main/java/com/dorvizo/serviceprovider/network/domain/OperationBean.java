/*
 * Carries one operation record as paired id/name text fields for several named categories, plus a
 * type, a count and a list of ProductBean entries. The accessors read and write fields directly,
 * with no checks or conversion, and toString prints every field with the list last. Java
 * serialization of an instance succeeds only when the list and its elements are serializable too.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.List;

public class OperationBean implements Serializable {
	
	private String peiId;
	private String peiname;
	private String pinId;
	private String pinname;
	private String chanId;
	private String channame;
	private String gongId;
	private String gongname;
	private String haoId;
	private String haoname;
	private String chantype;
	private String teshu;
	/**
	 * The count is held as text and callers must parse it; Integer.parseInt throws
	 * NumberFormatException on an empty or non-numeric value.
	 */
	private String num;
	
	/**
	 * Stored and returned by reference: getOperProctBean hands back the same list object, so
	 * adding to it changes this bean. The field stays null until it is set.
	 */
	private List<ProductBean> operProctBean;
	
	public List<ProductBean> getOperProctBean() {
		return operProctBean;
	}
	public void setOperProctBean(List<ProductBean> operProctBean) {
		this.operProctBean = operProctBean;
	}
	public String getPeiId() {
		return peiId;
	}
	public void setPeiId(String peiId) {
		this.peiId = peiId;
	}
	public String getPeiname() {
		return peiname;
	}
	public void setPeiname(String peiname) {
		this.peiname = peiname;
	}
	public String getPinId() {
		return pinId;
	}
	public void setPinId(String pinId) {
		this.pinId = pinId;
	}
	public String getPinname() {
		return pinname;
	}
	public void setPinname(String pinname) {
		this.pinname = pinname;
	}
	public String getChanId() {
		return chanId;
	}
	public void setChanId(String chanId) {
		this.chanId = chanId;
	}
	public String getChanname() {
		return channame;
	}
	public void setChanname(String channame) {
		this.channame = channame;
	}
	public String getGongId() {
		return gongId;
	}
	public void setGongId(String gongId) {
		this.gongId = gongId;
	}
	public String getGongname() {
		return gongname;
	}
	public void setGongname(String gongname) {
		this.gongname = gongname;
	}
	public String getHaoId() {
		return haoId;
	}
	public void setHaoId(String haoId) {
		this.haoId = haoId;
	}
	public String getHaoname() {
		return haoname;
	}
	public void setHaoname(String haoname) {
		this.haoname = haoname;
	}
	public String getChantype() {
		return chantype;
	}
	public void setChantype(String chantype) {
		this.chantype = chantype;
	}
	public String getTeshu() {
		return teshu;
	}
	public void setTeshu(String teshu) {
		this.teshu = teshu;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	/**
	 * Each text field is single-quoted. The list prints through its own toString without quotes,
	 * and a null list prints as null.
	 */
	@Override
	public String toString() {
		return "OperationBean{peiId='" + peiId + "', peiname='" + peiname
				+ "', pinId='" + pinId + "', pinname='" + pinname + "', chanId='"
				+ chanId + "', channame='" + channame + "', gongId='" + gongId
				+ "', gongname='" + gongname + "', haoId='" + haoId + "', haoname='"
				+ haoname + "', chantype='" + chantype + "', teshu='" + teshu
				+ "', num='" + num + "', operProctBean=" + operProctBean + "}";
	}
	
}
