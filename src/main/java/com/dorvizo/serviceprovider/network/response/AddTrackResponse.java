/*
 * Reply to a save that adds one field, track_id, to the common response; it stays null if the
 * reply has none.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 跟台表、手术记录单保存后的回答：跟台表的 id
 */
public class AddTrackResponse extends JavaCommonResponse {

    private String track_id;

    public String getTrack_id() {
        return track_id;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }
}
