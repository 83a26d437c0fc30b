/*
 * Form for adding an electronic invoice record. On entry a two-item spinner is filled, and its
 * selected index sets a numeric type string. Tapping tv_down checks six text fields, then passes
 * the type, tax id, name and two comma-joined pairs to
 * AddinvoicePresenter.addsaveInvoiceInformation. The success callback addsaveInvoiceInformation
 * confirms with a toast and closes the screen; the back icon closes it directly. The screen reuses
 * the contract and presenter of the addinvoiceActivity package.
 */
package com.dorvizo.serviceprovider.ui.addeditextincoiceActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceInformationResponse;
import com.dorvizo.serviceprovider.ui.addinvoiceActivity.AddInvoiceContract;
import com.dorvizo.serviceprovider.ui.addinvoiceActivity.AddinvoicePresenter;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class AddeditextInvoiceActivity extends MVPBaseActivity<AddInvoiceContract.View, AddinvoicePresenter> implements AddInvoiceContract.View {

    /**
     * Spinner labels, added in onSetEntry; the selected position in this list decides type.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.nice_spinner_shoutype_sex)
    NiceSpinner nice_spinner_shoutype_sex;
    @BindView(R.id.tv_etcode)
    EditText tv_etcode;
    @BindView(R.id.tv_etkaihu)
    EditText tv_etkaihu;
    @BindView(R.id.et_number)
    EditText et_number;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Type code sent with the invoice. It starts at "1" to match the spinner's initial index 0, so
     * it is correct even if the user never changes the selection.
     */
    private String type = "1";


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addeditextinvoice;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("电子发票");

    }

    @Override
    protected void onSetEntry() {
        list.add("销售方");
        list.add("购买方");
        nice_spinner_shoutype_sex.attachDataSource(list);
        nice_spinner_shoutype_sex.setSelectedIndex(0);
        nice_spinner_shoutype_sex.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner_shoutype_sex.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype_sex.setTextSize(12);
        nice_spinner_shoutype_sex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Spinner positions start at 0 and type codes start at 1, so index 0 gives "1" and
                // index 1 gives "2".
                type = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void showErrMsg(String errMsg) {

        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void getInvoiceInformation(GetInvoiceInformationResponse getInvoiceInformationResponse) {

    }

    @Override
    public void saveInvoiceInformation(AnnounceDetailResponse bankCardDetailResponse) {

    }


    @OnClick({R.id.tv_down, R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                if (checkData()) {
                    // Address and phone are sent joined by a comma, and so are bank and account
                    // number. Of these four, only the phone is trimmed before sending. Example:
                    // address "A Rd" and phone " 555 " give "A Rd,555".
                    presenterImpl.addsaveInvoiceInformation(StartApp.getUser_2().userid,
                            StartApp.getUser_2().sessionid,
                            type,
                            tv_etcode.getText().toString(),
                            et_name.getText().toString(),
                            et_address.getText().toString()+","+et_phone.getText().toString().trim(),
                            tv_etkaihu.getText().toString()+","+et_number.getText().toString());
                }
                break;
        }
    }


    /**
     * Trims each field only for the emptiness test and stops at the first empty one, so one toast
     * names the failing field. The order checked is name, tax id, bank, account, address, then
     * phone.
     */
    private boolean checkData() {
        String name = et_name.getText().toString().trim();
        String code = tv_etcode.getText().toString().trim();
        String kaihu = tv_etkaihu.getText().toString().trim();
        String number = et_number.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "名称不能为空");

            return false;
        }
        if (TextUtils.isEmpty(code)) {

            ToastUtil.showToast(this, "纳税人识别号不能为空");

            return false;
        }
        if (TextUtils.isEmpty(kaihu)) {

            ToastUtil.showToast(this, "开户行不能为空");
            return false;
        }
        if (TextUtils.isEmpty(number)) {

            ToastUtil.showToast(this, "账  号不能为空");

            return false;
        }
        if (TextUtils.isEmpty(address)) {

            ToastUtil.showToast(this, "地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {

            ToastUtil.showToast(this, "电话不能为空");
            return false;
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void addsaveInvoiceInformation() {
        ToastUtil.showToast(this,"添加成功");
        finishActivity();
    }
}
