/*
 * A serializable patient record whose id, username, age, sex, telephone, id_num, bed_num and
 * inhospital_num are each kept as a String.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 患者
 */
public class PatientListBean implements Serializable {

    private String id;
    /**
     * The patient's name is held in username; there is no separate name field.
     */
    private String username;
    /**
     * Age is text; Integer.parseInt("45") gives 45 and non-numeric text throws
     * NumberFormatException.
     */
    private String age;
    /**
     * No fixed set of values is enforced; whatever the caller stores is returned unchanged.
     */
    private String sex;
    private String telephone;
    /**
     * No length or format check happens on set.
     */
    private String id_num;
    private String bed_num;
    private String inhospital_num;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getBed_num() {
        return bed_num;
    }

    public void setBed_num(String bed_num) {
        this.bed_num = bed_num;
    }

    public String getInhospital_num() {
        return inhospital_num;
    }

    public void setInhospital_num(String inhospital_num) {
        this.inhospital_num = inhospital_num;
    }
}
