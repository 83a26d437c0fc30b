/*
 * Screen for filling in and submitting a surgery notice for an order. The order id and hospital
 * arrive as intent extras. The patient is picked in SearchUserActivity and returned through
 * onActivityResult. Plan text can be typed or appended by voice input, and a spinner sets type_id.
 * The tv_down click hands all values to the presenter; its success callback closes this screen and
 * HospitalListActivity. Back, by key or by the header tab, opens a confirmation dialog whose
 * confirm callback finishes the screen.
 */
package com.dorvizo.serviceprovider.ui.otherorderAcitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.manager.ActivityManager;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.network.domain.PatientListBean;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.util.CallBack;
import com.dorvizo.serviceprovider.util.StringUtils;
import com.dorvizo.serviceprovider.util.Xunfei;
import com.dorvizo.serviceprovider.widget.BackNowDialog;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 其他通知单
 */

public class OtherOrderActivity extends MVPBaseActivity<OtherOrderContract.UserInfoView, OtherOrderPresenter>
        implements OtherOrderContract.UserInfoView, CallBack, BackNowDialog.OnItemClickLinstener {

    /**
     * Static handle to the most recent instance, assigned in onSetUpView; it is not cleared in
     * onDestroy.
     */
    public static OtherOrderActivity activity;
    /**
     * The view fields below are assigned by OtherOrderActivity_ViewBinding and set back to null
     * when it unbinds.
     */
    TextView tvTitle;
    EditText et_beizhu;
    EditText tv_patname;
    TextView tv_shouname;
    EditText tv_sphone;
    NiceSpinner nice_spinner1;
    NiceSpinner nice_spinner;


    private String orderid;
    private List<String> list2 = new ArrayList<>();
    private List<String> list1 = new ArrayList<>();
    /**
     * Stays null until a patient is returned from SearchUserActivity; a submit before that sends
     * null.
     */
    private String patient_id;

    /**
     * Read from the launching intent; its hospital id limits the patient search opened from
     * tv_shouname.
     */
    private HospitailAllBean hospitail;
    /**
     * Defaults to "1" to match the spinner's initial index 0.
     */
    private String type_id = "1";


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_otherorder;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        activity = this;
        tvTitle.setText("手术通知单");//手术通知单
    }

    @Override
    protected void onSetEntry() {
        final Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        hospitail = (HospitailAllBean) intent.getSerializableExtra("hospitail");

        // Two choices, so type_id can only become "1" or "2" through the listener below.
        list1.add("国产");
        list1.add("进口");

        nice_spinner.attachDataSource(list1);
        nice_spinner.setSelectedIndex(0);
        nice_spinner.setGravity(Gravity.CENTER | Gravity.LEFT);
        nice_spinner.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner.setTextSize(12f);
        nice_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                /*i为选中的项的位置*/
                type_id = String.valueOf(i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        StringUtils.afterDotTwo(tv_patname);


    }

    /**
     * 错误信息
     *
     * @param msg
     */
    @Override
    public void showErrMsg(String msg) {
        // String concatenation turns a null message into the text "null" instead of throwing.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        // The presenter dismisses this dialog in both its success and failure callbacks.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    /**
     * Reached through the debounced listeners set up in OtherOrderActivity_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layTab://返回
                back();
                break;
            case R.id.tv_bei://方案语音录入
                btnVoice();
                break;
            case R.id.tv_down://完成申请
                // Argument order follows the contract: et_beizhu becomes the plan and tv_patname
                // becomes the cost.
                presenterImpl.operationNoticePlaceOrder(StartApp.getUser_2().userid
                        , StartApp.getUser_2().sessionid
                        , et_beizhu.getText().toString()
                        , tv_patname.getText().toString()
                        , orderid, patient_id, type_id);
                break;
            case R.id.tv_shouname:
                Intent intent = new Intent(this, SearchUserActivity.class);
                // Request code 200 must match the check in onActivityResult, or the chosen patient
                // is ignored.
                intent.putExtra("type", "4");
                intent.putExtra("hospitalid", hospitail.getHospitalid());
                startActivityForResult(intent, 200);
                break;
        }
    }


    /**
     * Only shows the dialog; finishing happens later in onItemClick when the user confirms.
     */
    private void back() {
        BackNowDialog backNowDialog = new BackNowDialog();
        backNowDialog.setBackColor(R.color.cl_e8382f);
        backNowDialog.deleteOrder(context, "您还没有给用户发送手术通知单，确认退出？", 0);
        backNowDialog.setOnClickListner(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shows the confirm dialog and consumes the back key; other keys go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //activitys/SearchUserActivity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 100 on request 200 carries a patient; a cancelled search leaves
        // the earlier selection unchanged.
        if (requestCode == 200 && resultCode == 100) {
            PatientListBean user = (PatientListBean) data.getSerializableExtra("user");
            patient_id = user.getId();
            tv_shouname.setText(user.getUsername());
            tv_sphone.setText(user.getTelephone());
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    private void btnVoice() {
        // The callback is set statically on Xunfei, and recognized text comes back through
        // doSomeThing.
        new Xunfei(this).getxunfei();
        Xunfei.setCallBack(this);
    }

    @Override
    public void doSomeThing(String s) {
        // Appends rather than replaces, so several voice inputs add up in the plan field.
        et_beizhu.append(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void operationNoticePlaceOrder() {
        // Closes both this screen and the hospital list, so the user does not go back into the
        // flow that led here.
        finishActivity();
        ActivityManager.getAppManager().finishActivity(HospitalListActivity.class);

    }

    @Override
    public void onItemClick(int taskid) {
        //返回
        finishActivity();
    }
}
