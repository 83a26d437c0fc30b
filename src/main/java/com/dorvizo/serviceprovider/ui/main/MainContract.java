/*
 * Pairs the main screen's version request with the callback that receives the server's
 * UpdateResponse.
 */
package com.dorvizo.serviceprovider.ui.main;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;

public class MainContract {
    interface View extends BaseView {
        void version(UpdateResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void version();
    }
}
