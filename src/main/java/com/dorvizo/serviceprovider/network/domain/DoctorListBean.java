/*
 * Serializable doctor entry with id, username and position strings. ConfirmOrderListBean holds a
 * doctor as doctor_id, doctor_name and position, but no conversion between the two classes exists
 * here.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 医生
 */
public class DoctorListBean implements Serializable {

    private String id;
    private String username;
    private String position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
