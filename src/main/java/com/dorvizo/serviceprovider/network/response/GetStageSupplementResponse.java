/*
 * Groups four parts of one response: a single order-track object, a single stage-supplement
 * object, and two lists of track-good and product-scrap entries. Each part is set and read on its
 * own through its accessor pair, with no checks, and any part left unset stays null. toString
 * joins all four parts into one line and prints null for each missing part.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.OrdertrackBean;
import com.dorvizo.serviceprovider.network.domain.ProductscrapBean;
import com.dorvizo.serviceprovider.network.domain.StagesupplementBean;
import com.dorvizo.serviceprovider.network.domain.TrackgoodBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetStageSupplementResponse extends JavaCommonResponse {
    private OrdertrackBean order_track;
    private StagesupplementBean stage_supplement ;
    /**
     * Both lists are stored by reference, so a caller that changes the list returned by
     * getTrack_good or getProduct_scrap changes this object's contents.
     */
    private List<TrackgoodBean> track_good;
    private List<ProductscrapBean> product_scrap;

    @Override
    public String toString() {
        return "GetStageSupplementResponse{" +
                "order_track=" + order_track +
                ", stage_supplement=" + stage_supplement +
                ", track_good=" + track_good +
                ", product_scrap=" + product_scrap +
                '}';
    }

    public OrdertrackBean getOrder_track() {
        return order_track;
    }

    public void setOrder_track(OrdertrackBean order_track) {
        this.order_track = order_track;
    }

    public StagesupplementBean getStage_supplement() {
        return stage_supplement;
    }

    public void setStage_supplement(StagesupplementBean stage_supplement) {
        this.stage_supplement = stage_supplement;
    }

    public List<TrackgoodBean> getTrack_good() {
        return track_good;
    }

    public void setTrack_good(List<TrackgoodBean> track_good) {
        this.track_good = track_good;
    }

    public List<ProductscrapBean> getProduct_scrap() {
        return product_scrap;
    }

    public void setProduct_scrap(List<ProductscrapBean> product_scrap) {
        this.product_scrap = product_scrap;
    }
}
