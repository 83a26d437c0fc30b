/*
 * Carries one user's profile as thirty-two public fields: a Long id and thirty-one Strings
 * covering account, contact, company and qualification details. Values enter through the
 * all-fields constructor, through the no-argument constructor followed by setters, or by direct
 * assignment to the public fields; nothing validates or converts them. The class does not override
 * toString, equals or hashCode, so two instances with identical values compare unequal and print
 * as the default class name and hash. It does not implement Serializable.
 */
package com.dorvizo.serviceprovider.network.domain;

/**
 * 用户信息
 */
public class UserInfo {
    /**
     * The only non-String field. As a boxed Long it can hold null, which is its value after the
     * no-argument constructor, and unboxing that null into a long throws NullPointerException.
     */
    public Long id;
    /**
     * A String held separately from the numeric id; no code here derives one from the other or
     * keeps them in step.
     */
    public String userid;
    public String username;
    public String telephone;
    public String password;
    public String sessionid;
    public String head_img;
    public String role;
    public String position;
    public String product_line_id;
    public String service_company;
    public String start_time;
    public String qualification;
    public String business_license;
    public String insurance;
    /**
     * Like age and work_year, this is stored as text even when it holds a number, so callers
     * needing arithmetic must parse it and handle empty or non-numeric values themselves.
     */
    public String staff_num;
    public String service_scope;
    public String createtime;
    public String status;
    /**
     * pid and service_pid are two independent Strings; this class draws no link between them or to
     * id.
     */
    public String pid;
    public String service_pid;
    /**
     * Flag-like values such as is_dispatch and is_logistics are plain Strings. No value is
     * interpreted here, so any text, including null or empty, is accepted.
     */
    public String is_dispatch;
    public String sex;
    public String age;
    public String edu;
    public String professional;
    public String graduate_institution;
    public String work_year;
    public String skill;
    public String number;
    public String is_logistics;
    public String qualification_img;

    /**
     * Assigns each of the thirty-two parameters to the field of the same name, in declaration
     * order. Because thirty-one of them are Strings, passing two arguments in swapped order (say
     * telephone before username) still compiles and silently stores each value in the wrong field,
     * so calls must follow this exact sequence.
     */
    public UserInfo(Long id, String userid, String username, String telephone, String password, String sessionid, String head_img, String role, String position, String product_line_id, String service_company, String start_time, String qualification, String business_license, String insurance, String staff_num, String service_scope, String createtime, String status, String pid, String service_pid, String is_dispatch, String sex, String age, String edu, String professional, String graduate_institution, String work_year, String skill, String number, String is_logistics, String qualification_img) {
        this.id = id;
        this.userid = userid;
        this.username = username;
        this.telephone = telephone;
        this.password = password;
        this.sessionid = sessionid;
        this.head_img = head_img;
        this.role = role;
        this.position = position;
        this.product_line_id = product_line_id;
        this.service_company = service_company;
        this.start_time = start_time;
        this.qualification = qualification;
        this.business_license = business_license;
        this.insurance = insurance;
        this.staff_num = staff_num;
        this.service_scope = service_scope;
        this.createtime = createtime;
        this.status = status;
        this.pid = pid;
        this.service_pid = service_pid;
        this.is_dispatch = is_dispatch;
        this.sex = sex;
        this.age = age;
        this.edu = edu;
        this.professional = professional;
        this.graduate_institution = graduate_institution;
        this.work_year = work_year;
        this.skill = skill;
        this.number = number;
        this.is_logistics = is_logistics;
        this.qualification_img = qualification_img;
    }

    /**
     * Leaves every field null, including id. This is the only way to build an instance without
     * supplying all thirty-two values; fields are then filled through setters or direct
     * assignment.
     */
    public UserInfo() {
    }

    /**
     * Returns the boxed value as is, so a caller assigning it to a primitive long must check for
     * null first.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each remaining accessor returns or replaces one field with no checks, so a setter accepts
     * null and overwrites the previous value unconditionally.
     */
    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionid() {
        return this.sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPosition() {
        return this.position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProduct_line_id() {
        return this.product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getService_company() {
        return this.service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getQualification() {
        return this.qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getBusiness_license() {
        return this.business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getInsurance() {
        return this.insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getStaff_num() {
        return this.staff_num;
    }

    public void setStaff_num(String staff_num) {
        this.staff_num = staff_num;
    }

    public String getService_scope() {
        return this.service_scope;
    }

    public void setService_scope(String service_scope) {
        this.service_scope = service_scope;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getService_pid() {
        return this.service_pid;
    }

    public void setService_pid(String service_pid) {
        this.service_pid = service_pid;
    }

    public String getIs_dispatch() {
        return this.is_dispatch;
    }

    public void setIs_dispatch(String is_dispatch) {
        this.is_dispatch = is_dispatch;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEdu() {
        return this.edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getProfessional() {
        return this.professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getGraduate_institution() {
        return this.graduate_institution;
    }

    public void setGraduate_institution(String graduate_institution) {
        this.graduate_institution = graduate_institution;
    }

    public String getWork_year() {
        return this.work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public String getSkill() {
        return this.skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIs_logistics() {
        return this.is_logistics;
    }

    public void setIs_logistics(String is_logistics) {
        this.is_logistics = is_logistics;
    }

    /**
     * qualification_img is a separate String from qualification; setting one leaves the other
     * unchanged.
     */
    public String getQualification_img() {
        return this.qualification_img;
    }

    public void setQualification_img(String qualification_img) {
        this.qualification_img = qualification_img;
    }
}
