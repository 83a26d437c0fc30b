/*
 * Shows the withdrawable balance passed in the launching intent, loads the user's bank card on
 * each resume, and sends a typed amount for withdrawal through WithdrawPresenter. The presenter
 * reports problems from both requests through showErrMsg. The type field records which request ran
 * last, so showErrMsg either toasts the message after a withdrawal or resets the card row to its
 * add-card prompt after a card lookup. A successful withdrawal closes the screen, and a loaded
 * card fills in the bank name and its last four digits.
 */
package com.dorvizo.serviceprovider.ui.cashwithdrawalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;
import com.dorvizo.serviceprovider.ui.addbankActivity.AddBankActivity;
import com.dorvizo.serviceprovider.widget.RoundRelativeLayout;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class CashwithdrawalActivity extends MVPBaseActivity<WithdrawContract.View, WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_keprice)
    TextView tv_keprice;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.rl_banner)
    RoundRelativeLayout rl_banner;

    private String price;
    /**
     * Set to 1 when a withdrawal is sent and to 2 before each card lookup. Only showErrMsg reads
     * it, to choose between a toast and resetting the card row.
     */
    private int type=1;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_cashwith;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("提现");
    }

    @Override
    protected void onSetEntry() {
        price = getIntent().getStringExtra("price");
       // Puts the yen/yuan sign in front of the raw extra, so "100.00" is shown as "¥100.00".
       String str = "\u00A5"+price;
        tv_keprice.setText(String.format("可提现余额%s",str));
    }

    @Override
    protected void onResume() {
        // Set before the lookup starts, so a failed lookup shows the add-card prompt instead of a
        // toast.
        type=2;
        // Runs on every resume, including the return from AddBankActivity, so a card added there
        // appears here.
        presenterImpl.bankCardDetail(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid);
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        // Also reached when a withdrawal succeeds, because the presenter passes the server message
        // here before calling getMsgSuccess.
        if(type==1){
            ToastUtils.show(""+msg);
        }else{
            tv_yue.setText("添加银行卡");
            tv_number.setText("");
        }

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.rl_banner,R.id.back,R.id.tv_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.rl_banner:
                   // The card row opens AddBankActivity, and the next onResume reloads the card.
                   startActivity(new Intent(this, AddBankActivity.class));
                break;
            case R.id.tv_end:
                // Only checks that the field is not empty. The text goes to the presenter
                // unchanged.
                if(!TextUtils.isEmpty(et_money.getText().toString())){
                    type=1;
                    presenterImpl.getUserLogin(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,et_money.getText().toString());
                }else{
                    ToastUtil.showToast(this,"请输入提现金额");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getMsgSuccess() {
      finishActivity();
    }

    @Override
    public void bankCardDetail(BankCardDetailResponse response) {
        tv_yue.setText(response.getBankname());
         // For example, "6222021234567890" has length 16, so substring(12, 16) shows "[7890]".
         if(response.getBankno().length()>4){
             tv_number.setText("["+response.getBankno().substring(response.getBankno().length()-4,response.getBankno().length())+"]");
         }else{
             // When the number is 4 or fewer characters long, substring(len, len) is empty, so the
             // row shows "[]".
             tv_number.setText("["+response.getBankno().substring(response.getBankno().length(),response.getBankno().length())+"]");
         }

    }
}
