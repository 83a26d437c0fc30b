/*
 * Holds thirty-one String values on top of JavaCommonResponse, each in a private field with a
 * plain getter and setter, and all printed by toString. Nothing is parsed, trimmed or checked.
 * Numeric-looking values such as age, staff_num and work_year, flags such as is_dispatch and
 * is_logistics, and times such as createtime all stay raw text, so callers must convert them.
 * Accessors only read or overwrite their own field, null included, and no field depends on
 * another.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserLoginResponse extends JavaCommonResponse {

    /**
     * Every field is private and reachable only through the accessors below. The declaration order
     * here is the order toString prints.
     */
    private String id;
    private String username;
    private String telephone;
    private String password;
    private String sessionid;
    private String head_img;
    private String role;
    private String position;
    private String product_line_id;
    private String service_company;
    /**
     * start_time and createtime are plain strings with no parsing, so any date format check
     * happens in callers.
     */
    private String start_time;
    private String qualification;
    private String business_license;
    private String insurance;
    /**
     * staff_num, age and work_year are text too. For example, an age of "30" must be parsed by the
     * caller, and a non-numeric value fails only there.
     */
    private String staff_num;
    private String service_scope;
    private String createtime;
    private String status;
    /**
     * pid and service_pid are separate fields; setting one never touches the other.
     */
    private String pid;
    private String service_pid;
    /**
     * is_dispatch and is_logistics are kept as text, not booleans, and this class does not define
     * which values mean yes.
     */
    private String is_dispatch;
    private String sex;
    private String age;
    private String edu;
    private String professional;
    private String graduate_institution;
    private String work_year;
    private String skill;
    private String number;
    private String is_logistics;
    private String qualification_img;

    @Override
    public String toString() {
        // Prints every field in declaration order with single quotes. For example, id "u1" with no
        // username starts as UserLoginResponse{id='u1', username='null', ...}. A field missing
        // from this chain does not appear.
        return "UserLoginResponse{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", telephone='" + telephone + '\'' +
                ", password='" + password + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", head_img='" + head_img + '\'' +
                ", role='" + role + '\'' +
                ", position='" + position + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", service_company='" + service_company + '\'' +
                ", start_time='" + start_time + '\'' +
                ", qualification='" + qualification + '\'' +
                ", business_license='" + business_license + '\'' +
                ", insurance='" + insurance + '\'' +
                ", staff_num='" + staff_num + '\'' +
                ", service_scope='" + service_scope + '\'' +
                ", createtime='" + createtime + '\'' +
                ", status='" + status + '\'' +
                ", pid='" + pid + '\'' +
                ", service_pid='" + service_pid + '\'' +
                ", is_dispatch='" + is_dispatch + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", edu='" + edu + '\'' +
                ", professional='" + professional + '\'' +
                ", graduate_institution='" + graduate_institution + '\'' +
                ", work_year='" + work_year + '\'' +
                ", skill='" + skill + '\'' +
                ", number='" + number + '\'' +
                ", is_logistics='" + is_logistics + '\'' +
                ", qualification_img='" + qualification_img + '\'' +
                '}';
    }

    /**
     * The accessors follow the field order and copy each field's underscore spelling, so
     * getHead_img reads head_img.
     */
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getStaff_num() {
        return staff_num;
    }

    public void setStaff_num(String staff_num) {
        this.staff_num = staff_num;
    }

    public String getService_scope() {
        return service_scope;
    }

    public void setService_scope(String service_scope) {
        this.service_scope = service_scope;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * status is returned as raw text; this class defines no set of allowed values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getService_pid() {
        return service_pid;
    }

    public void setService_pid(String service_pid) {
        this.service_pid = service_pid;
    }

    public String getIs_dispatch() {
        return is_dispatch;
    }

    public void setIs_dispatch(String is_dispatch) {
        this.is_dispatch = is_dispatch;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Hands back text, not a number. An unset age gives null rather than zero.
     */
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

    public String getGraduate_institution() {
        return graduate_institution;
    }

    public void setGraduate_institution(String graduate_institution) {
        this.graduate_institution = graduate_institution;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getNumber() {
        return number;
    }

    /**
     * number is a String, so leading zeros or letters survive exactly as given.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getIs_logistics() {
        return is_logistics;
    }

    public void setIs_logistics(String is_logistics) {
        this.is_logistics = is_logistics;
    }

    public String getQualification_img() {
        return qualification_img;
    }

    /**
     * Last accessor pair; like the others, it overwrites the field with whatever it is given, null
     * included.
     */
    public void setQualification_img(String qualification_img) {
        this.qualification_img = qualification_img;
    }
}
