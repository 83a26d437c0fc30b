/*
 * Declares the help presenter's three requests and the view callbacks through which the activities
 * in this package receive their results. The requests are a help list, a user's feedback list, and
 * adding a feedback entry; the last is acknowledged through receiveaddLog.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.FeedbackListResponse;
import com.dorvizo.serviceprovider.network.response.HelpListResponse;

public interface HelpContract {

    interface UserInfoPresenter {
        void helplist( );

        void feedbackList(String userid);

        void addLog(String userid,String sessionid,String cont);


    }

    interface UserInfoView extends BaseView {

        void feedbackList(FeedbackListResponse feedbackListResponse);
        void helplist(HelpListResponse helpListResponse);

        void receiveaddLog();

    }

}
