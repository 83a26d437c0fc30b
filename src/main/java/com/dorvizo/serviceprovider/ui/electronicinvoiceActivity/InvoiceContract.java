/*
 * Pairs requests with their replies for the invoice screens. Each Presenter method sends a
 * request, and after a successful reply the presenter calls the View method with the same name;
 * addInvoice's callback takes no data.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;

public class InvoiceContract {
    interface View extends BaseView {
        void addInvoice();

        void getInvoice(GetInvoiceResponse getInvoiceResponse);

        void getInvoicelist(ElectrResponse response);

        void getInvoicelistdetail(BaseimglResponse baseimglResponse);
    }

    interface Presenter extends BasePresenter<View> {

        void getInvoice(String uid, String sessionid);

        void getInvoicelist(String uid, String sessionid);

        /**
         * invoiceid is the list item's id passed on from the list screen.
         */
        void getInvoicelistdetail(String uid, String sessionid,String invoiceid);

        void addInvoice(String uid, String sessionid, String orderid, String xsf_information_id, String gmf_information_id, String kpr, String skr, String fhr, String xmmc, String jshj, String shuidian, String ordersn);
    }
}
