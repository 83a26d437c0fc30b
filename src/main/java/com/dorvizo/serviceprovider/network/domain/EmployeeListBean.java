/*
 * Serializable staff entry holding nine strings: id, name, personal details, department and
 * head_img, each with a plain getter and setter and no validation.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 员工（跟台人员）
 */
public class EmployeeListBean implements Serializable {

    private String id;
    private String username;
    /**
     * sex, age, edu, professional, work_year and head_img match names of UserInfo fields stored by
     * UserInfoDao, yet nothing here maps one type to the other.
     */
    private String sex;
    /**
     * age and work_year are text, so they are not range-checked or converted, and an empty or
     * non-numeric string is kept as it is.
     */
    private String age;
    private String edu;
    private String professional;
    private String work_year;
    private String department;
    private String head_img;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
