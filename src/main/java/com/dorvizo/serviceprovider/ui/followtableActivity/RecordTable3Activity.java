/*
 * Third step of the operation record: it collects five free-text entries plus a start and an end
 * time and sends them to the presenter, or shows a saved record read-only. onSetEntry reads the
 * id, order_good_id and type extras, sets both date pickers to today's date, and for type "2"
 * fills each entry from the serialized GetOperationRecordResponse. The "next" button either closes
 * the screen or calls addOperationRecordStep3 with the current texts and the two time fields. The
 * screen closes when addOperationRecordStep1 is called back, and the other view callbacks are left
 * empty.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dorvizo.serviceprovider.network.response.RecordResponse;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 手术记录第三部
 **/
public class RecordTable3Activity extends MVPBaseActivity<FollowTableContract.View, FollowTablePresenter>
        implements FollowTableContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_doctime)
    TextView tv_doctime;

    @BindView(R.id.tv_endime)
    TextView tv_endime;

    @BindView(R.id.tv_qixie)
    EditText tv_qixie;

    @BindView(R.id.tv_changjia)
    EditText tv_changjia;

    @BindView(R.id.tv_xiaodu)
    EditText tv_xiaodu;

    @BindView(R.id.tv_shuliang)
    EditText tv_shuliang;

    @BindView(R.id.tv_niao)
    EditText tv_niao;

    @BindView(R.id.rl_operation_time)
    RelativeLayout rl_operation_time;

    @BindView(R.id.rl_operation_endtime)
    RelativeLayout rl_operation_endtime;

    /**
     * One picker per time row. Both are built in initDatePicker, which onSetEntry calls before any
     * row click can reach them.
     */
    private CustomDatePicker customDatePicker1, customDatePicker2;
    private String id, type;
    /**
     * Start and end values sent on submit. They begin as today's date, then become the picked
     * "yyyy-MM-dd HH" prefix or, for a saved record, its stored times.
     */
    private String return_visit_time, endimereturn_visit_time;
    private GetOperationRecordResponse item;
    private String order_good_id;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recordtable3;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("手术记录单");
    }

    @Override
    protected void onSetEntry() {
        id = getIntent().getStringExtra("id");
        order_good_id = getIntent().getStringExtra("order_good_id");
        type = getIntent().getStringExtra("type");
        initDatePicker();
        // Type "2" means viewing a saved record. Each filled value is shown and its field stops
        // taking focus. Any empty value switches type to "1", so the "next" button submits instead
        // of just closing, and the empty fields stay editable.
        if (type.equals("2")) {
            item = (GetOperationRecordResponse) getIntent().getSerializableExtra("item");
            if (!TextUtils.isEmpty(item.getWash())) {
                tv_qixie.setFocusable(false);
                tv_qixie.setText(String.format("%s", item.getWash()));
            } else {
                type = "1";
            }
            if (!TextUtils.isEmpty(item.getPopulation())) {
                tv_changjia.setFocusable(false);
                tv_changjia.setText(String.format("%s", item.getPopulation()));
            } else {
                type = "1";
            }
            if (!TextUtils.isEmpty(item.getTour())) {
                tv_xiaodu.setFocusable(false);
                tv_xiaodu.setText(String.format("%s", item.getTour()));
            } else {
                type = "1";
            }
            if (!TextUtils.isEmpty(item.getBlood_volume())) {
                tv_shuliang.setFocusable(false);
                tv_shuliang.setText(String.format("%s", item.getBlood_volume()));
            } else {
                type = "1";
            }
            if (!TextUtils.isEmpty(item.getUrine_volume())) {
                tv_niao.setFocusable(false);
                tv_niao.setText(String.format("%s", item.getUrine_volume()));
            } else {
                type = "1";
            }
            // Both time rows depend on getWash being non-empty. When it is, the stored time is
            // shown, copied into the field sent on submit, and the row is made non-clickable.
            if (!TextUtils.isEmpty(item.getWash())) {
                tv_doctime.setText(String.format("开始时间: %s", item.getStart_time()));
                return_visit_time = item.getStart_time();
                rl_operation_time.setClickable(false);
            } else {
                type = "1";
            }
            if (!TextUtils.isEmpty(item.getWash())) {
                tv_endime.setText(String.format("结束时间: %s", item.getEnd_time()));
                endimereturn_visit_time = item.getEnd_time();
                rl_operation_endtime.setClickable(false);
            } else {
                type = "1";
            }
        }
    }

    /**
     * @msg 时间选择器初始化
     **/
    private void initDatePicker() {
        // Only the date part of the current time is shown and stored: splitting "yyyy-MM-dd HH:mm"
        // at the space keeps "yyyy-MM-dd".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String sessionDay = sdf.format(new Date());
        tv_doctime.setText("开始时间：" + sessionDay.split(" ")[0]);
        tv_endime.setText("结束时间：" + sessionDay.split(" ")[0]);
        return_visit_time = sessionDay.split(" ")[0];
        endimereturn_visit_time = sessionDay.split(" ")[0];
        // The picker's result is cut at its first colon. For "yyyy-MM-dd HH:mm", the label shows
        // "yyyy-MM-dd HH" with ":00" appended, while the stored value keeps just "yyyy-MM-dd HH".
        // Choices are limited to the range given as the last two arguments.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_doctime.setText("开始时间：" + time.split(":")[0] + ":00");
                return_visit_time = time.split(":")[0];
            }
        }, "2000-01-01 00:00", "2030-01-01 00:00");
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);

        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_endime.setText("结束时间：" + time.split(":")[0] + ":00");
                endimereturn_visit_time = time.split(":")[0];
            }
        }, "2000-01-01 00:00", "2030-01-01 00:00");
        customDatePicker2.showSpecificTime(false);
        customDatePicker2.setIsLoop(false);
    }


    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.imgBack, R.id.tv_down, R.id.rl_operation_endtime, R.id.rl_operation_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finishActivity();
                break;
            // If type is still "2", every field was filled, so nothing is sent. Otherwise the
            // step-3 values go to the presenter, together with the session and user ids from
            // StartApp.getUser_2().
            case R.id.tv_down:
                if (type.equals("2")) {
                    finishActivity();
                } else {
                    presenterImpl.addOperationRecordStep3(StartApp.getUser_2().sessionid, StartApp.getUser_2().userid,
                            id, tv_qixie.getText().toString(), return_visit_time, tv_changjia.getText().toString(),
                            endimereturn_visit_time, tv_shuliang.getText().toString(),
                            tv_niao.getText().toString(), tv_xiaodu.getText().toString(), order_good_id);
                }
                break;
            // The picker opens at the text after the full-width colon in the label; initDatePicker
            // and the picker callbacks write the label in that form.
            case R.id.rl_operation_time:
                customDatePicker1.show(tv_doctime.getText().toString().split("：")[1]);
                break;
            case R.id.rl_operation_endtime:
                customDatePicker2.show(tv_endime.getText().toString().split("：")[1]);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void addTrack(AddTrackResponse item) {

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
    public void getStageSupplement(GetStageSupplementResponse item) {

    }

    /**
     * The presenter calls this when a submission succeeds, and this screen only closes.
     */
    @Override
    public void addOperationRecordStep1(RecordResponse item) {
        finishActivity();
    }


    @Override
    public void getOperationRecordProduct(GetOperationRecordProductResponse item) {

    }

    @Override
    public void getOperationRecord(GetOperationRecordResponse item) {

    }
}
