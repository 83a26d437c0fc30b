/*
 * Pairs the view callbacks and presenter requests for the tender-message and personal-letter
 * screen. Each list request takes the page number as a string, and each detail request takes an
 * item id. personalLetterDetail has no matching View callback.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.PersonalLetterListResponse;
import com.dorvizo.serviceprovider.network.response.TenderDetailResponse;
import com.dorvizo.serviceprovider.network.response.TenderMessageListResponse;

public class TenderMessageListContract {
    /**
     * Implemented by the screen; each method receives one parsed response.
     */
    interface View extends BaseView{
        void tenderMessageList(TenderMessageListResponse response);
        void tenderDetail(TenderDetailResponse response);
        void personalLetterList(PersonalLetterListResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void tenderMessageList(String uid,String sessionid,String page);
        void tenderDetail(String uid,String sessionid,String id);
        void personalLetterDetail(String uid,String sessionid,String id);
        void personalLetterList(String uid,String sessionid,String page);
    }
}
