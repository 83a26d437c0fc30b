/*
 * Holds a single record identifier on top of the state inherited from JavaCommonResponse, read and
 * written through one plain getter and setter pair.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecordResponse extends JavaCommonResponse {

    private String record_id;

    @Override
    public String toString() {
        // An unset id prints as RecordResponse{record_id='null'}, because string concatenation
        // turns null into that text.
        return "RecordResponse{" +
                "record_id='" + record_id + '\'' +
                '}';
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
