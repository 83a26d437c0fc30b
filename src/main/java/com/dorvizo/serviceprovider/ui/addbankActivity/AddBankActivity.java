/*
 * Screen for entering a bank card. On entry it asks EditBankCardPresenter for the current user's
 * stored card, and the presenter calls back bankCardDetail to fill five text fields. Tapping
 * tv_end checks that every field is non-empty and then sends the trimmed values through
 * editBankCard. The presenter's success callback, editBankCard, then closes the screen, while the
 * back icon closes it without saving.
 */
package com.dorvizo.serviceprovider.ui.addbankActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class AddBankActivity extends MVPBaseActivity<EditBankCardContract.View, EditBankCardPresenter> implements EditBankCardContract.View {

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addbank;
    }


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_kaibank)
    TextView tv_kaibank;
    @BindView(R.id.tv_bankaddress)
    TextView tv_bankaddress;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("添加银行卡");
    }

    @Override
    protected void onSetEntry() {
        // The user id and session id both come from StartApp.getUser_2(). The reply arrives later
        // through bankCardDetail and overwrites whatever the five fields hold at that point.
        presenterImpl.bankCardDetail(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);

    }

    @Override
    public void showErrMsg(String errMsg) {
        // Prefixing an empty string means a null message becomes the text "null" instead of null
        // reaching the toast.
        ToastUtils.show("" + errMsg);

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);

    }

    @OnClick({R.id.tv_end, R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_end:

                if (checkData()) {
                    // The argument order follows the contract's (bankname, uname, sub_bank,
                    // bankno, id_card). So tv_bank, tv_patname, tv_kaibank, tv_card and
                    // tv_bankaddress fill those slots, the same mapping bankCardDetail uses when
                    // it prefills them.
                    presenterImpl.editBankCard(StartApp.getUser_2().getUserid(), StartApp.getUser_2().getSessionid(),
                            tv_bank.getText().toString().trim(),
                            tv_patname.getText().toString().trim(),
                            tv_kaibank.getText().toString().trim(),
                            tv_card.getText().toString().trim(),
                            tv_bankaddress.getText().toString().trim()
                    );
                }
                break;
        }
    }

    /**
     * Trims each field and stops at the first empty one, so at most one toast appears. A field
     * holding only spaces counts as empty. Example: name filled and card blank gives the
     * card-number toast and returns false, so nothing is sent.
     */
    private boolean checkData() {
        String name = tv_patname.getText().toString().trim();
        String code = tv_card.getText().toString().trim();
        String kaihu = tv_bank.getText().toString().trim();
        String number = tv_kaibank.getText().toString().trim();
        String address = tv_bankaddress.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("卡号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(kaihu)) {
            ToastUtils.show("银行不能为空");
            return false;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("开户行支行不能为空");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("身份证号不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void editBankCard() {
        finishActivity();
    }

    /**
     * Copies each response value into its field. tv_bankaddress receives the id card value, which
     * is the id_card slot it fills again on submit.
     */
    @Override
    public void bankCardDetail(BankCardDetailResponse bankCardDetailResponse) {
        tv_patname.setText(bankCardDetailResponse.getUname());
        tv_card.setText(bankCardDetailResponse.getBankno());
        tv_bank.setText(bankCardDetailResponse.getBankname());
        tv_kaibank.setText(bankCardDetailResponse.getSub_bank());
        tv_bankaddress.setText(bankCardDetailResponse.getId_card());

    }
}
