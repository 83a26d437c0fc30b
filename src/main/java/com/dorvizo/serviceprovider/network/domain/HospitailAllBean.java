/*
 * Bundles a chosen hospital, department and doctor, each as an id and a name, with a post name, an
 * optional draft id and a confirmation value in one serializable object. Every value is a String
 * stored as set, and any left unset stays null.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 下单选定的医院、科室、医生（HospitalListActivity 选完后带给手术通知单），续写草稿时带草稿 id；confirm 为医院的 patient_confirm，"1" 时下单后走其他手术通知。
 */
public class HospitailAllBean implements Serializable {

    private String hospitalid;
    private String hospitalname;
    private String departmentid;
    private String departmentname;
    private String docid;
    private String docname;
    private String postname;
    /**
     * Stays null unless setDraft_id is called, so a null check is how a caller tells whether a
     * draft id was supplied.
     */
    private String draft_id;
    /**
     * Compare with "1".equals(confirm), which is false for null as well as for any other value.
     */
    private String confirm;

    public String getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getDraft_id() {
        return draft_id;
    }

    public void setDraft_id(String draft_id) {
        this.draft_id = draft_id;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
