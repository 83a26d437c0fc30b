/*
 * Pairs view callbacks with presenter requests for return visits. The presenter either submits a
 * visit or fetches details by id, and reports each result through the matching view method.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.ReturnVisitDetailResponse;

public class ReturnVisitContract {
    interface View extends BaseView {
        /**
         * Carries no data and only signals that a submit succeeded.
         */
        void returnVisit();
        void returnVisitDetail(ReturnVisitDetailResponse returnVisitDetailResponse);
    }

    interface Presenter extends BasePresenter<View> {
        void returnVisit(String id, String return_visit_time, String content, String img, String synchronization);
        void returnVisitDetail(String id);
    }
}
