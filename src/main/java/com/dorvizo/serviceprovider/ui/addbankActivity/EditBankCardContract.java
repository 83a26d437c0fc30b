/*
 * Pairs the bank card screen with its presenter. The presenter takes the user id, the session id
 * and the card fields, and answers through the View callbacks: editBankCard after a save and
 * bankCardDetail with the loaded card.
 */
package com.dorvizo.serviceprovider.ui.addbankActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;

public class EditBankCardContract {
    interface Presenter extends BasePresenter<View> {

        void editBankCard(String uid, String sessionid, String bankname, String uname, String sub_bank, String bankno, String id_card);

        void bankCardDetail(String uid, String sessionid);
    }

    public interface View extends BaseView {

        void editBankCard();

        void bankCardDetail(BankCardDetailResponse bankCardDetailRequest);



    }
}
