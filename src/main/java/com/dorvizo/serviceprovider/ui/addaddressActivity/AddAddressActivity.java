/*
 * Lets the user enter or edit a consignee, phone, region and detailed address, then submits it
 * through the presenter. onSetUpView styles the title bar and creates a BottomDialog, whose picked
 * region comes back through onResult. onSetEntry fills the fields from a serialized
 * MyAddressResponse when the "type" extra is "1". Tapping the save text runs checkData; only if
 * every field is non-empty does it pass the trimmed values, with the logged-in user's id and
 * session id, to presenterImpl.addAddress. The presenter then calls addAddress on this view, which
 * closes the screen.
 */
package com.dorvizo.serviceprovider.ui.addaddressActivity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.MyAddressResponse;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class AddAddressActivity extends MVPBaseActivity<AddAddressContract.View, AddAddressPresenter> implements AddAddressContract.View, BottomDialog.OnSelectedResultCallBack {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_adressdetail)
    TextView tv_adressdetail;
    /**
     * Region picker built in onSetUpView; the region the user picks is delivered to onResult.
     */
    private BottomDialog dialog;
    /**
     * Value of the "type" intent extra; "1" means an existing address arrives in the "item" extra
     * and is shown for editing.
     */
    private String type;
    /**
     * Only used to fill the fields; the save request reads the text views, so edits made on screen
     * are what get sent.
     */
    private MyAddressResponse item;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addaddress;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("编辑收货地址");
        tv_title_text_right.setText("保存");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        // Paint.setFlags replaces all paint flags, so after this line only the underline flag is
        // set.
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        dialog = new BottomDialog(this);
        // Registers this activity so the picker's choice reaches onResult.
        dialog.setResultCallBack(this);
    }

    @Override
    protected void onSetEntry() {
        type = getIntent().getStringExtra("type");
        // For any other type value the fields keep their layout contents and the form starts empty
        // for a new address.
        if(type.equals("1")){
            item = (MyAddressResponse) getIntent().getSerializableExtra("item");
            tv_patname.setText(item.getConsignee());
            tv_phone.setText(item.getTelephone());
            tv_address.setText(item.getAddress());
            tv_adressdetail.setText(item.getAddress_detail());
        }
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.tv_back, R.id.tv_address, R.id.tv_title_text_right})
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.tv_back:
                finishActivity();
                break;
            case R.id.tv_address:
                dialog.show();
                break;
            case R.id.tv_title_text_right:
                // Nothing is sent unless checkData passes, and then the fields are read and
                // trimmed again for the request.
                if (checkData()) {
                    presenterImpl.addAddress(StartApp.getUser_2().getUserid(), StartApp.getUser_2().getSessionid(), tv_patname.getText().toString().trim(), tv_phone.getText().toString().trim(), tv_address.getText().toString().trim(), tv_adressdetail.getText().toString().trim());
                }
                break;

        }
    }

    /**
     * Returns false at the first empty trimmed field, checked in the order consignee, phone,
     * region, detail, and toasts only that field's message; e.g. with both phone and detail blank,
     * only the phone message appears.
     */
    private boolean checkData() {
        String patname = tv_patname.getText().toString().trim();
        String phone = tv_phone.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        String adressdetail = tv_adressdetail.getText().toString().trim();

        if (TextUtils.isEmpty(patname)) {
            ToastUtil.showToast(this, "收货人不能为空");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "手机号码不能为空");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(this, "所在地址不能为空");
            return false;
        } else if (TextUtils.isEmpty(adressdetail)) {
            ToastUtil.showToast(this,"详细地址不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResult(String pickerString) {
        // An empty picker result leaves the current text unchanged; otherwise commas become
        // spaces, so "A,B,C" shows as "A B C".
        if (!TextUtils.isEmpty(pickerString))
            tv_address.setText(pickerString.replaceAll(",", " "));
    }

    @Override
    public void addAddress() {
        finishActivity();
    }
}
