/*
 * Declares the two calls a scrap screen's presenter offers (submitting scrap records and fetching
 * an order item's stage supplement) and the view callbacks that receive each result.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.domain.ScrapsertBean;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;

import java.util.ArrayList;

public interface ScrapContract {

    interface UserInfoPresenter {

        void stockUp(String uid, String sessionId, String stage_id, ArrayList<ScrapsertBean> scrapinfo,String order_good_id);

        void getStageSupplement(String order_good_id);
    }

    interface UserInfoView extends BaseView {
        void getStageSupplement(GetStageSupplementResponse item);
        void stockUp();
    }
}
