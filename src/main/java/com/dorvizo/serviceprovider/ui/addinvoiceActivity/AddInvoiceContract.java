/*
 * Groups the presenter and view interfaces for the invoice-information screen. Each presenter
 * request is answered by the view method with the matching name.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceInformationResponse;

public class AddInvoiceContract {

    public interface Presenter extends BasePresenter<AddInvoiceContract.View> {
        void getInvoiceInformation(String uid, String sessionid, String type);

        void saveInvoiceInformation(String uid, String sessionid, String informationid);

        /**
         * Sends the new record's fields as given; the matching view callback receives no data.
         */
        void addsaveInvoiceInformation(String uid, String sessionid, String type,String nsrsbh,String mc,String dzdh,String yhzh);
    }

    public interface View extends BaseView {

        void getInvoiceInformation(GetInvoiceInformationResponse informationResponse);

        /**
         * Called for the request that passes a record id. AddInvoiceActivity treats it as a delete
         * result.
         */
        void saveInvoiceInformation(AnnounceDetailResponse saveInvoiceInformationResponse);

        void addsaveInvoiceInformation();
    }
}
