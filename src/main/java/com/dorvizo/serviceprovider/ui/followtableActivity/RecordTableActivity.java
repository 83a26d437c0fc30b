/*
 * First step of the operation record: it shows patient, operation and department details and,
 * depending on the type extra, lets them be edited and submitted or only viewed. In both modes
 * onSetEntry asks the presenter for the saved record, and getOperationRecord fills every field
 * from it and keeps it in mResponse. Type "1" also pre-fills from the serialized
 * OrderDetailResponse and enables the date picker, department search and culture spinner. It
 * submits through addOperationRecordStep1, whose callback opens RecordTable2Activity with the new
 * record id. Other types lock the fields and pass the loaded record on to RecordTable2Activity.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;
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
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;

/**
 * 手术跟踪表
 **/
public class RecordTableActivity extends MVPBaseActivity<FollowTableContract.View, FollowTablePresenter>
        implements FollowTableContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_shoushumigncheng)
    EditText tv_shoushumigncheng; //手术名称
    @BindView(R.id.tv_kehsi)
    TextView tv_kehsi;//科室
    @BindView(R.id.tv_doctime)
    TextView tv_doctime;//手术时间
    @BindView(R.id.tv_chaugnwei)
    EditText tv_chaugnwei;//床位
    @BindView(R.id.tv_zhuyaunhao)
    EditText tv_zhuyaunhao;//住院号
    @BindView(R.id.tv_qixie)
    EditText tv_qixie;//企业
    @BindView(R.id.tv_changjia)
    EditText tv_changjia;//厂家
    @BindView(R.id.tv_xiaodu)
    EditText tv_xiaodu;//消毒地址
    @BindView(R.id.tv_shuliang)
    EditText tv_shuliang;//数量
    @BindView(R.id.nice_spinner_shoutype_sex)
    NiceSpinner nice_spinner_shoutype_sex;
    @BindView(R.id.et_name)
    EditText etName;//病人姓名

    @BindView(R.id.tv_peiyang)
    TextView tv_peiyang;
    @BindView(R.id.rl_operation_time)
    RelativeLayout rl_operation_time;
    /**
     * Created only in edtextList, so it exists just for type "1". The time-row click handler
     * checks type for that reason.
     */
    private CustomDatePicker customDatePicker1;

    private String id, type;
    private OrderDetailResponse order;
    /**
     * Department id sent on submit. It is set from the order, the loaded record or the department
     * search result, whichever came last.
     */
    private String departmentid;
    private List<String> list1 = new ArrayList<>();
    /**
     * Index of the spinner choice: "0" for the first entry 无, "1" for 有. It stays "0" if the user
     * never changes the selection.
     */
    private String type_id = "0";
    private String return_visit_time;
    private GetOperationRecordResponse mResponse;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recordtable;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("手术记录单");
    }

    @Override
    protected void onSetEntry() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        order = (OrderDetailResponse) getIntent().getSerializableExtra("item");
        if (type.equals("1")) {
            // Even when editing, the saved record is fetched. Its callback overwrites the fields,
            // time and department filled from the order whenever it arrives.
            presenterImpl.getOperationRecord(id);
            edtextList();
        } else {
            // View mode: inputs stop taking focus, the time row and department label are made
            // non-clickable, and the spinner is hidden. The culture value appears in tv_peiyang
            // once the record loads.
            etName.setFocusable(false);
            tv_chaugnwei.setFocusable(false);
            tv_shoushumigncheng.setFocusable(false);
            tv_zhuyaunhao.setFocusable(false);
            tv_qixie.setFocusable(false);
            tv_changjia.setFocusable(false);
            tv_xiaodu.setFocusable(false);
            tv_shuliang.setFocusable(false);
            rl_operation_time.setClickable(false);
            tv_kehsi.setClickable(false);
            nice_spinner_shoutype_sex.setVisibility(View.GONE);
            presenterImpl.getOperationRecord(id);
        }
    }


    private void edtextList() {
        etName.setText(TextUtils.isEmpty(order.getPatient_name()) ? "" : order.getPatient_name());
        tv_chaugnwei.setText(String.format("%s", order.getPatient_bed_num()));
        tv_doctime.setText(String.format("手术时间: %s", order.getOperation_time()));
        return_visit_time = order.getOperation_time();
        tv_shoushumigncheng.setText(String.format("%s", order.getOperation_name()));
        tv_kehsi.setText(String.format("%s", order.getDepartment_name()));
        tv_zhuyaunhao.setText(String.format("%s", order.getPatient_id_num()));
        departmentid = order.getDepartment_id();
        // The spinner position doubles as the value sent as type_id, so the order 无 then 有
        // matters.
        list1.add("无");
        list1.add("有");
        nice_spinner_shoutype_sex.attachDataSource(list1);
        nice_spinner_shoutype_sex.setSelectedIndex(0);
        nice_spinner_shoutype_sex.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_shoutype_sex.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype_sex.setTextSize(12f);
        nice_spinner_shoutype_sex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                type_id = String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        initDatePicker();
    }

    /**
     * @msg 时间选择器初始化
     **/
    private void initDatePicker() {
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Cutting the picked "yyyy-MM-dd HH:mm" at the first colon and adding ":00" rounds
                // down to the hour. For example, a pick at 14:35 is shown and sent as 14:00.
                tv_doctime.setText("手术时间：" + time.split(":")[0] + ":00");
                return_visit_time = time.split(":")[0] + ":00";
            }
        }, "2000-01-01 00:00", "2030-01-01 00:00");
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.showSpecificTime2(true);
        customDatePicker1.setIsLoop(false);
    }


    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.imgBack, R.id.tv_down, R.id.rl_operation_time, R.id.tv_kehsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finishActivity();
                break;
            case R.id.tv_down:
                if (type.equals("1")) {
                    // The patient name is trimmed, while the other texts are sent as typed. The
                    // department goes both as the label text and as departmentid, and the time is
                    // the tracked return_visit_time, not the label.
                    presenterImpl.addOperationRecordStep1(StartApp.getUser_2().sessionid, id, StartApp.getUser_2().userid, etName.getText().toString().trim(), tv_kehsi.getText().toString(),
                            departmentid, tv_chaugnwei.getText().toString(), tv_zhuyaunhao.getText().toString(),
                            return_visit_time, tv_shoushumigncheng.getText().toString(),
                            tv_qixie.getText().toString(), tv_changjia.getText().toString(),
                            tv_xiaodu.getText().toString(), tv_shuliang.getText().toString(), type_id);

                } else {
                    // mResponse stays null until getOperationRecord returns. Tapping "Next" before
                    // then does nothing.
                    if (mResponse == null) {
                        break;
                    }
                    // The loaded record travels along so the next step can show it. Its id becomes
                    // the id extra, and this screen's id becomes order_id.
                    startActivity(new Intent(this, RecordTable2Activity.class).putExtra("id", mResponse.getId())
                            .putExtra("order_id", id).putExtra("type", type).putExtra("item", mResponse));
                    finishActivity();
                }
                break;
            case R.id.rl_operation_time:
                if ("1".equals(type)) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    String sessionDay = sdf.format(new Date());
                    // The picker opens at the current time, not at the value already shown.
                    customDatePicker1.show(sessionDay);
                }
                break;
            case R.id.tv_kehsi:
                // The department search is limited to the order's hospital; onActivityResult
                // matches request code 300.
                Intent intent = new Intent(this, SearchUserActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("hospitalid", order.getHospital_id());
                startActivityForResult(intent, 300);
                break;
        }
    }

    /**
     * @msg 返回
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 for request 300 carries a department. Any other result leaves the
        // current label and id unchanged.
        if (requestCode == 300 && resultCode == 100) {
            HospitalDepartmentBean bean = (HospitalDepartmentBean) data.getSerializableExtra("user");
            tv_kehsi.setText(bean.getTitle());
            departmentid = bean.getId();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void getOperationRecord(GetOperationRecordResponse item) {
        mResponse = item;
        etName.setText(TextUtils.isEmpty(item.getPatient_name()) ? "" : item.getPatient_name());
        tv_chaugnwei.setText(String.format("%s", item.getPatient_bed_num()));
        tv_doctime.setText(String.format("手术时间: %s", item.getOperation_time()));
        tv_shoushumigncheng.setText(String.format("%s", item.getOperation_name()));
        tv_kehsi.setText(String.format("%s", item.getDepartment_name()));
        // The saved time and department are what the screen now shows, so they are what a
        // submit without touching the pickers sends.
        return_visit_time = item.getOperation_time();
        departmentid = item.getDepartment_id();
        tv_zhuyaunhao.setText(String.format("%s", item.getPatient_id_num()));
        tv_qixie.setText(String.format("%s", item.getCompany_name()));
        tv_changjia.setText(String.format("%s", item.getManufacturer_name()));
        tv_xiaodu.setText(String.format("%s", item.getDisinfect_address()));
        tv_shuliang.setText(String.format("%s", item.getNum()));
        // An Is_culture of "0" reads as 无; any other value, including empty or null, reads as 有.
        if (!TextUtils.isEmpty(item.getIs_culture()) && item.getIs_culture().equals("0")) {
            tv_peiyang.setText(String.format("有无培养：%s", "无"));
        } else {
            tv_peiyang.setText(String.format("有无培养：%s", "有"));
        }
    }

    @Override
    public void getOrderProductList(GetOrderProductListResponse item) {

    }

    @Override
    public void getOrderBrandList(GetOrderBrandListResponse item) {

    }

    @Override
    public void getOrderProductLineList(GetOrderProductLineListResponse item) {

    }

    @Override
    public void getSpecList(GetSpecListResponse item) {

    }

    @Override
    public void addTrack(AddTrackResponse item) {

    }

    @Override
    public void getStageSupplement(GetStageSupplementResponse item) {

    }

    @Override
    public void addOperationRecordStep1(RecordResponse item) {
        // The new record id from the response, not mResponse, identifies the record for step two,
        // and no item extra is passed here.
        startActivity(new Intent(this, RecordTable2Activity.class).putExtra("id", item.getRecord_id())
                .putExtra("order_id", id).putExtra("type", type));
        finishActivity();
    }

    @Override
    public void getOperationRecordProduct(GetOperationRecordProductResponse item) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity中使用ButterKnife框架来简洁代码
        ButterKnife.bind(this);
    }

}
