/*
 * Pairs the message screen's two presenter calls (fetch a page of messages, set a manufacturer's
 * shield status) with the view callback that receives a loaded page; every argument is passed as a
 * string.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.MessageListResponse;

public class MessageContract {
    interface Presenter extends BasePresenter<View> {

        void getMessagelist(String uid,String page);

        void getshield(String uid,String manufacturer_id,String status);
    }

    public interface View extends BaseView{

        void getMessagelist(MessageListResponse response);

    }


}
