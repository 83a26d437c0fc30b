/*
 * Shows and submits the first page of a surgery follow-up form for one order. onSetEntry reads the
 * order and its id from the launching Intent and fills the header and patient fields. It builds
 * the operation-type and sex spinners, then asks the presenter for saved stage data, which
 * getStageSupplement uses to fill the remaining fields and the existing track id. Spinner and
 * switch listeners keep type_id, sex_id and is_staff in step with the widgets, and a tv_down click
 * sends every field plus trackId to presenterImpl.addTrack. When the presenter returns the track,
 * addTrack opens FollowTable2Activity with it and closes this screen.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.AddTrackResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordProductResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.RecordResponse;
import com.dorvizo.serviceprovider.ui.followtable2Activity.FollowTable2Activity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Receives presenter results through FollowTableContract.View; FollowTableActivity_ViewBinding
 * assigns the view fields below directly, so they must keep these names and types.
 */
public class FollowTableActivity extends MVPBaseActivity<FollowTableContract.View, FollowTablePresenter> implements FollowTableContract.View {


    TextView tvTitle;
    EditText tv_shu;
    EditText tv_zhu2;
    EditText tv_zhu1;
    EditText tv_chuangnum;
    EditText tv_phone;
    EditText tv_docnum;
    EditText tv_yisheng;
    EditText tv_zhen;
    EditText tv_xietongtairen;
    EditText tv_docname1;
    EditText tv_idnum1;
    EditText tv_fugentai;
    EditText tv_shoushuhushi;
    EditText tv_mazuiyisheng;
    EditText tv_xietonghushi;
    NiceSpinner tv_idnum;
    NiceSpinner tv_type;
    TextView tv_hosname;
    TextView tv_docname;
    TextView tv_depname;
    Switch sw_message;
    TextView tv_time;
    EditText tv_nianling;
    /**
     * Read from the Serializable extra "order" in onSetEntry, which calls its getters at once.
     */
    private OrderDetailResponse order;
    /**
     * Order id from the "id" extra; sent to getStageSupplement and addTrack, and forwarded to the
     * next screen as order_good_id.
     */
    private String id;
    /**
     * Operation-type code sent to addTrack; seeded from the order in onSetEntry, then overwritten
     * by each spinner selection.
     */
    private String type_id;
    /**
     * Patient sex code sent to addTrack: "1" for 男 or "2" for 女 as the spinner listener writes it,
     * or the order's raw value until the user picks.
     */
    private String sex_id;
    /**
     * Sent to addTrack as "1" while sw_message is checked and "0" otherwise; starts as "1" until
     * the switch first changes.
     */
    private String is_staff = "1";
    /**
     * Operation type labels. Index 0 has type_id "2", index 1 "1", and from index 2 on i+1.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * Sex labels for tv_idnum; position i is sent as sex_id i+1.
     */
    private List<String> list2 = new ArrayList<>();

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_followtable;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("跟台表");

    }

    /**
     * Filled by getStageSupplement and passed as the last addTrack argument; stays empty if the
     * user submits before that response arrives.
     */
    private String trackId = "";

    @Override
    protected void onSetEntry() {
        // The extra must be present: the lines below call order's getters without a null check.
        order = (OrderDetailResponse) getIntent().getSerializableExtra("order");
        id = getIntent().getStringExtra("id");
        tv_time.setText(String.format("手术日期：%s", order.getOperation_time()));
        tv_hosname.setText(String.format("医院名称：%s", order.getHospital_name()));
        tv_docname.setText(String.format("医生姓名：%s", order.getDoctor_name()));
        tv_depname.setText(String.format("科室：%s", order.getDepartment_name()));
        tv_docnum.setText(String.format("%s", order.getPatient_name_all()));
        tv_phone.setText((order.getPatient_telephone_all()));
        tv_chuangnum.setText(order.getPatient_id_num());
        // Label order fixes the type codes the listener produces, so inserting or reordering
        // entries changes the codes sent.
        list1.add("骨科手术");
        list1.add("普通外科手术");
        list1.add("泌尿系手术");
        list1.add("胸科手术");
        list1.add("心血管手术");
        list1.add("脑神经手术");
        list1.add("妇产科手术");
        list1.add("眼科手术");
        list1.add("耳鼻喉科手术");
        list1.add("整形外科手术");
        list1.add("急诊手术");
        list1.add("烧伤科手术");
        tv_type.attachDataSource(list1);
        // Index 0 remains shown when the order's type matches none of the branches below.
        tv_type.setSelectedIndex(0);
        tv_type.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_type.setTextColor(getResources().getColor(R.color.cl_333333));
        tv_type.setTextSize(12);
        tv_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 骨科手术 (index 0) is "2" and 普通外科手术 (index 1) is "1", as the order's code
                // seeds the spinner below; from index 2 on the code is one higher than the index.
                type_id = String.valueOf(position == 0 ? 2 : position == 1 ? 1 : position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        list2.add("男");
        list2.add("女");
        tv_idnum.attachDataSource(list2);
        tv_idnum.setSelectedIndex(0);
        tv_idnum.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_idnum.setTextColor(getResources().getColor(R.color.cl_333333));
        tv_idnum.setTextSize(12);
        tv_idnum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (男) gives "1" and position 1 (女) gives "2", the same codes the
                // order's sex value is read with below.
                sex_id = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The order's code is kept as type_id even if no branch matches; for example "5" selects
        // index 4 (心血管手术), which the listener maps back to "5", while "13" leaves index 0 shown
        // and type_id "13".
        type_id = order.getOperation_type();
        if (TextUtils.isEmpty(order.getOperation_type())) {
            // With no code, the spinner label is blanked and type_id stays empty until the user
            // picks an item.
            tv_type.setText("");
        } else if (order.getOperation_type().equals("1")) {
            tv_type.setSelectedIndex(1);
        } else if (order.getOperation_type().equals("2")) {
            tv_type.setSelectedIndex(0);
        } else if (order.getOperation_type().equals("3")) {
            tv_type.setSelectedIndex(2);
        } else if (order.getOperation_type().equals("4")) {
            tv_type.setSelectedIndex(3);
        } else if (order.getOperation_type().equals("5")) {
            tv_type.setSelectedIndex(4);
        } else if (order.getOperation_type().equals("6")) {
            tv_type.setSelectedIndex(5);
        } else if (order.getOperation_type().equals("7")) {
            tv_type.setSelectedIndex(6);
        } else if (order.getOperation_type().equals("8")) {
            tv_type.setSelectedIndex(7);
        } else if (order.getOperation_type().equals("9")) {
            tv_type.setSelectedIndex(8);
        } else if (order.getOperation_type().equals("10")) {
            tv_type.setSelectedIndex(9);
        } else if (order.getOperation_type().equals("11")) {
            tv_type.setSelectedIndex(10);
        } else if (order.getOperation_type().equals("12")) {
            tv_type.setSelectedIndex(11);
        }
        // Any non-empty value other than "1" selects 女; an empty or null value leaves 男 shown
        // while sex_id keeps that empty value.
        sex_id = order.getPatient_sex();
        if (!TextUtils.isEmpty(order.getPatient_sex())) {
            if (order.getPatient_sex().equals("1")) {
                tv_idnum.setSelectedIndex(0);
            } else {
                tv_idnum.setSelectedIndex(1);
            }
        }
        if (!TextUtils.isEmpty(order.getPatient_age())) {
            tv_nianling.setText(order.getPatient_age());
        }
        // Attached before the presenter call, so when getStageSupplement later calls setChecked
        // and the state changes, is_staff follows it.
        sw_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_staff = "1";
                } else {
                    is_staff = "0";
                }
            }
        });
        // Loads saved stage data for this order; the reply comes back through getStageSupplement.
        presenterImpl.getStageSupplement(id);
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with an empty string turns a null message into the text "null".
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Wired to img_back and tv_down by the binding class; any other view id falls through the
     * switch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.tv_down:
                // Arguments must follow presenterImpl.addTrack's parameter order; text fields go
                // as typed, possibly empty, and trackId is empty unless getStageSupplement has
                // already run.
                presenterImpl.addTrack(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, id, tv_shu.getText().toString(), tv_zhu2.getText().toString(), tv_zhu1.getText().toString(),
                        tv_yisheng.getText().toString(), tv_zhen.getText().toString(), tv_xietongtairen.getText().toString(), is_staff,
                        tv_docnum.getText().toString(),
                        tv_phone.getText().toString(), tv_chuangnum.getText().toString(), sex_id, tv_nianling.getText().toString(), type_id,
                        tv_docname1.getText().toString(), tv_idnum1.getText().toString(), tv_fugentai.getText().toString(),
                        tv_shoushuhushi.getText().toString(), tv_xietonghushi.getText().toString(), tv_mazuiyisheng.getText().toString(), trackId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getOrderProductLineList(GetOrderProductLineListResponse getOrderProductLineListResponse) {

    }

    @Override
    public void getOrderProductList(GetOrderProductListResponse getOrderProductListResponse) {

    }

    @Override
    public void getSpecList(GetSpecListResponse getSpecListResponse) {

    }

    @Override
    public void getOrderBrandList(GetOrderBrandListResponse getOrderBrandListResponse) {

    }

    @Override
    public void getOperationRecord(GetOperationRecordResponse getOperationRecordResponse) {

    }

    @Override
    public void getOperationRecordProduct(GetOperationRecordProductResponse getOperationRecordProductResponse) {

    }

    @Override
    public void addOperationRecordStep1(RecordResponse recordResponse) {

    }

    @Override
    public void addTrack(AddTrackResponse response) {
        // Passes the returned track id and the typed name, address and diagnosis to the second
        // form page, with this order's id as order_good_id; finishing afterwards removes this page
        // from the back stack.
        startActivity(new Intent(this, FollowTable2Activity.class).putExtra("id", response.getTrack_id()).putExtra("order_good_id",
                id).putExtra("name", tv_shu.getText().toString()).putExtra("adress", tv_zhu2.getText().toString()).putExtra("diagnosis", tv_zhu1.getText().toString()));
        finishActivity();
    }

    @Override
    public void getStageSupplement(GetStageSupplementResponse response) {
        // Kept so it is sent with the next addTrack call.
        trackId = response.getOrder_track().getId();
        tv_yisheng.setText(response.getOrder_track().getOperator());
        tv_zhen.setText(response.getOrder_track().getOperation_stage_main());
        tv_shu.setText(response.getOrder_track().getName());
        tv_zhu1.setText(response.getOrder_track().getDiagnosis());
        tv_docname1.setText(response.getOrder_track().getAssistant3());
        tv_idnum1.setText(response.getOrder_track().getAssistant2());
        tv_mazuiyisheng.setText(response.getOrder_track().getAnesthetist());
        tv_fugentai.setText(response.getOrder_track().getOperation_stage_sub());
        tv_xietongtairen.setText(response.getOrder_track().getOperation_stage_synergy());
        tv_shoushuhushi.setText(response.getOrder_track().getNurse_operation());
        tv_xietonghushi.setText(response.getOrder_track().getNurse_tour());
        tv_zhu2.setText(response.getOrder_track().getAddress());
        // Only the exact string "1" checks the switch; null or any other value unchecks it.
        sw_message.setChecked(TextUtils.equals(response.getOrder_track().getCharge_agreed(), "1"));
    }
}
