/*
 * Declares the list screen's contract: the presenter requests one page of return visits by user,
 * type and page, and the view receives the parsed response.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.ReturnVisitListResponse;

public class ReturnvisitListContract {
    interface View extends BaseView {
        void ReturnVisitListResponse(ReturnVisitListResponse returnVisitListResponse);
    }

    interface Presenter extends BasePresenter<View> {
        void returnVisitList(String doctorId, String type, String page);
    }
}
