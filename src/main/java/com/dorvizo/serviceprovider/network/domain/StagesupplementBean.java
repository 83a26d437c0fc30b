/*
 * Holds a saved supplement form as sixteen String fields, with plain getters and setters and no
 * logic. Times, duration and the choice fields are all text, so nothing here parses, validates or
 * links them, and whatever the server sends or a screen sets is kept as given.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 跟台补充表（已保存的）：开始/结束时间、时长、带教 coach、难度、合格证图片 certificate（逗号分隔）等，各项取值见 SupplementtableActivity
 */
public class StagesupplementBean implements Serializable {

    /**
     * Every field starts as null and stays so until its setter runs, so readers have to allow for
     * missing values.
     */
    private String id;
    private String order_good_id;
    private String start_time;
    private String end_time;
    /**
     * Duration is its own field and is not derived from start_time and end_time in this class, so
     * code that changes either time has to set it as well.
     */
    private String duration;
    private String coach;
    private String difficulty;
    private String estimate;
    private String apparatus_return;
    private String consumable_estimate;
    private String report;
    private String screenage;
    private String order_track;
    private String certificate_case;
    /**
     * One String for several comma-separated image addresses; reading them means splitting on
     * commas, and null means none was sent or set.
     */
    private String certificate;
    private String information_collection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor names keep the underscore, so a bean mapper such as fastjson binds this pair to the
     * key order_good_id; renaming the getter or setter changes the key it reads and writes.
     */
    public String getOrder_good_id() {
        return order_good_id;
    }

    public void setOrder_good_id(String order_good_id) {
        this.order_good_id = order_good_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getEstimate() {
        return estimate;
    }

    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }

    public String getApparatus_return() {
        return apparatus_return;
    }

    public void setApparatus_return(String apparatus_return) {
        this.apparatus_return = apparatus_return;
    }

    public String getConsumable_estimate() {
        return consumable_estimate;
    }

    public void setConsumable_estimate(String consumable_estimate) {
        this.consumable_estimate = consumable_estimate;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getScreenage() {
        return screenage;
    }

    public void setScreenage(String screenage) {
        this.screenage = screenage;
    }

    public String getOrder_track() {
        return order_track;
    }

    public void setOrder_track(String order_track) {
        this.order_track = order_track;
    }

    public String getCertificate_case() {
        return certificate_case;
    }

    public void setCertificate_case(String certificate_case) {
        this.certificate_case = certificate_case;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getInformation_collection() {
        return information_collection;
    }

    public void setInformation_collection(String information_collection) {
        this.information_collection = information_collection;
    }
}
