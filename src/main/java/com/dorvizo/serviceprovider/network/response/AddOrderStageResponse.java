/*
 * Extends JavaCommonResponse with a single stage_id string, which is stored and returned exactly
 * as set, with no parsing or trimming.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddOrderStageResponse extends JavaCommonResponse {
       private String stage_id;//订单阶段ID

    @Override
    public String toString() {
        // Wraps the value in single quotes, so a null id prints as 'null'.
        return "AddOrderStageResponse{" +
                "stage_id='" + stage_id + '\'' +
                '}';
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }
}
