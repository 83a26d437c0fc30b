/*
 * Gathers patient and surgery details for an order and sends them through the presenter. On entry
 * it reads from the launching intent an order id, a hospital and doctor selection, an optional
 * confirmed order and an optional draft, and fills the views from whichever of these are present.
 * It then sets up five fixed spinners, whose choices are turned into numeric code strings kept in
 * fields, and asks the presenter for the order's service companies. The patient can be chosen in
 * SearchUserActivity and comes back through onActivityResult, voice input arrives in doSomeThing,
 * and two date pickers set the operation and return-visit times. Send passes the fields and the
 * current text of the boxes to the presenter, and success closes this screen together with
 * HospitalListActivity.
 */
package com.dorvizo.serviceprovider.ui.placeorderActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dorvizo.serviceprovider.network.domain.ConfirmOrderListBean;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.network.domain.PatientListBean;
import com.dorvizo.serviceprovider.network.domain.ServiceCompanyListBean;
import com.dorvizo.serviceprovider.network.domain.UserInfo;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.caogao.bean.DraftInfo;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.util.CallBack;
import com.dorvizo.serviceprovider.util.Xunfei;
import com.dorvizo.serviceprovider.widget.BackNowDialog;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import org.angmarch.views.NiceSpinner;

public class PlaceOrderActivity extends MVPBaseActivity<PlaceOrderContract.UserInfoView, PlaceOrderPresenter> implements PlaceOrderContract.UserInfoView, CallBack, BackNowDialog.OnItemClickLinstener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_hosname)
    TextView tv_hosname;


    @BindView(R.id.tv_docname)
    TextView tv_docname;

    @BindView(R.id.tv_depname)
    TextView tv_depname;

    @BindView(R.id.tv_postname)
    TextView tv_postname;

    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_postnum)
    EditText tv_postnum;
    @BindView(R.id.nice_spinner_shoutype_sex)
    NiceSpinner nice_spinner_shoutype_sex;
    @BindView(R.id.tv_idnum)
    EditText tv_idnum;
    @BindView(R.id.tv_chuangnum)
    EditText tv_chuangnum;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_docnum)
    EditText tv_docnum;
    @BindView(R.id.tv_huitime)
    TextView tv_huitime;
    @BindView(R.id.tv_doctime)
    TextView tv_doctime;
    @BindView(R.id.nice_spinner)
    NiceSpinner nice_spinner;
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;
    @BindView(R.id.tv_shouname)
    EditText tv_shouname;
    @BindView(R.id.tv_qie)
    EditText tv_qie;
    @BindView(R.id.tv_zhen)
    EditText tv_zhen;
    @BindView(R.id.nice_spinner_shoutype)
    NiceSpinner nice_spinner_shoutype;
    @BindView(R.id.tv_shu)
    EditText tv_shu;
    @BindView(R.id.tv_zhu1)
    EditText tv_zhu1;
    @BindView(R.id.tv_zhu2)
    EditText tv_zhu2;
    @BindView(R.id.tv_zhu3)
    EditText tv_zhu3;
    @BindView(R.id.nice_spinner_mazui)
    NiceSpinner nice_spinner_mazui;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.et_yizhu)
    EditText et_yizhu;
    @BindView(R.id.nice_spinnerfuwu)
    NiceSpinner nice_spinnerfuwu;

    /**
     * Session user read from StartApp in onSetEntry; its userid and sessionid go first in the
     * submit call.
     */
    private UserInfo user;
    /**
     * list1 to list5 hold the labels of the fixed spinners, and list6 holds company names from the
     * service company response.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();
    private List<String> list5 = new ArrayList<>();
    private List<String> list6 = new ArrayList<>();
    /**
     * These ids come from the hospital selection and are overwritten by a confirmed order when one
     * is passed in.
     */
    private String hospital_id;
    private String department_id;
    private String doctor_id;
    private String orderid;
    /**
     * Set by a confirmed order, a draft or the patient search result. Whichever of these writes
     * last is the value that is sent.
     */
    private String patient_id;
    private String patient_name;
    /**
     * These defaults match index 0 of each spinner: 男 gives "1", the first operation type maps to
     * "2", 住院手术 maps to "2", and the first level and the first anaesthesia both give "1".
     */
    private String patient_sex = "1";
    private String operation_type = "2";
    private String hospitalized_type = "2";
    private String anaesthesia = "1";
    private String operation_level = "1";
    /**
     * Holds the date and the hour, which is the picker text before its first colon. The label
     * shows the same value with ":00" added.
     */
    private String operation_time;
    private String return_visit_time;
    private HospitailAllBean hospitail;
    private CustomDatePicker customDatePicker1, customDatePicker2;
    /**
     * Chooses the box that receives voice text: 1 means the remarks box, and any other value means
     * et_yizhu.
     */
    private int type;
    private ConfirmOrderListBean confirmOrderListBean;
    /**
     * Set to the first company's id when the list arrives, then replaced whenever the company
     * spinner changes.
     */
    private String service_company_id;
    private DraftInfo draftInfo;


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("完善信息");

    }

    @Override
    protected void onSetEntry() {
        // This id may be replaced by the confirmed order's id before the service company request
        // is made.
        orderid = getIntent().getStringExtra("orderid");
        hospitail = (HospitailAllBean) getIntent().getSerializableExtra("hospitail");
        draftInfo = (DraftInfo) getIntent().getSerializableExtra("draftInfo");
        // Runs first so that both time labels and their fields already hold defaults. The click
        // handlers split those labels on the full-width colon.
        initDatePicker();
        this.user = StartApp.getUser_2();
        // If no hospital selection was passed, the hospital, department and doctor ids stay null
        // unless a confirmed order supplies them.
        if (hospitail != null) {
            tv_hosname.setText(String.format("医院名称：%s", hospitail.getHospitalname()));
            tv_docname.setText(String.format("医生姓名：%s", hospitail.getDocname()));
            tv_depname.setText(String.format("科室：%s", hospitail.getDepartmentname()));
            tv_postname.setText(String.format("职务：%s", hospitail.getPostname()));
            hospital_id = hospitail.getHospitalid();
            department_id = hospitail.getDepartmentid();
            doctor_id = hospitail.getDocid();
        }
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
        nice_spinner.attachDataSource(list1);
        nice_spinner.setSelectedIndex(0);
        nice_spinner.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner.setTextSize(12);
        nice_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 列表位置与接口取值不一一对应：第0项为2，第1项为1，其余为位置+1
                if (position == 0) {
                    // Because codes 1 and 2 are swapped against the list order, 骨科手术 sends "2",
                    // 普通外科手术 sends "1", and 急诊手术 at position 10 sends "11".
                    operation_type = String.valueOf(position + 2);
                } else if (position == 1) {
                    operation_type = String.valueOf(position);
                } else {
                    operation_type = String.valueOf(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        list2.add("住院手术");
        list2.add("日间手术");
        list2.add("门诊治疗");
        nice_spinner1.attachDataSource(list2);
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);
        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the operation type: 住院手术 sends "2", 日间手术 sends "1", and 门诊治疗 at
                // position 2 sends "3".
                if (position == 0) {
                    hospitalized_type = String.valueOf(position + 2);
                } else if (position == 1) {
                    hospitalized_type = String.valueOf(position);
                } else {
                    hospitalized_type = String.valueOf(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        list3.add("一级");
        list3.add("二级");
        list3.add("三级");
        list3.add("四级");
        nice_spinner_shoutype.attachDataSource(list3);
        nice_spinner_shoutype.setSelectedIndex(0);
        nice_spinner_shoutype.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_shoutype.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype.setTextSize(12);
        nice_spinner_shoutype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position plus one is the code, so 一级 sends "1" and 四级 sends "4".
                operation_level = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        list4.add("男");
        list4.add("女");
        nice_spinner_shoutype_sex.attachDataSource(list4);
        nice_spinner_shoutype_sex.setSelectedIndex(0);
        nice_spinner_shoutype_sex.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_shoutype_sex.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype_sex.setTextSize(12);
        nice_spinner_shoutype_sex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // 男 sends "1" and 女 sends "2", which matches the checks for "2" when a patient is
                // prefilled.
                patient_sex = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        list5.add("全身麻醉");
        list5.add("局部麻醉");
        list5.add("针刺麻醉");
        list5.add("复合麻醉");
        nice_spinner_mazui.attachDataSource(list5);
        nice_spinner_mazui.setSelectedIndex(0);
        nice_spinner_mazui.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_mazui.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_mazui.setTextSize(12);
        nice_spinner_mazui.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The anaesthesia code is the position plus one, from 全身麻醉 "1" to 复合麻醉 "4".
                anaesthesia = String.valueOf(position + 1);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        confirmOrderListBean = (ConfirmOrderListBean) getIntent().getSerializableExtra("confirmorder");
        // Called after the hospital selection was applied, so the confirmed order's hospital,
        // doctor and patient values replace those from the selection.
        if (confirmOrderListBean != null) {
            setview();
            orderid = confirmOrderListBean.getId();

        }
        // Uses the order id after the confirmed order has been applied. The response is delivered
        // to getMessagelist.
        presenterImpl.getServiceCompanyListByOrderListRequest(orderid);

        // Applied last, so the draft's patient values win over the confirmed order's. The hospital
        // ids are left unchanged.
        if (draftInfo != null) {
            patient_id = draftInfo.getPatient_id();
            patient_name = draftInfo.getUsername();
            tv_patname.setText(draftInfo.getUsername());
            tv_postnum.setText(draftInfo.getAge());
            // TextUtils.equals accepts a null sex. Any value other than "2" is treated as male.
            if (TextUtils.equals(draftInfo.getSex(), "2")) {
                nice_spinner_shoutype_sex.setSelectedIndex(1);
                patient_sex = "2";
            } else {
                nice_spinner_shoutype_sex.setSelectedIndex(0);
                patient_sex = "1";
            }
            tv_docnum.setText(draftInfo.getWard_num());
            tv_idnum.setText(draftInfo.getId_num());
            tv_chuangnum.setText(draftInfo.getBed_num());
            tv_phone.setText(draftInfo.getTelephone());

            tv_shouname.setText(draftInfo.getOperation_name());
            tv_shu.setText(draftInfo.getOperation_surgeons());
            tv_zhu1.setText(draftInfo.getOperation_assistant());

            // The draft stores the anaesthesia as its label text, so the label is looked up in
            // list5 to get back the index and the code. An unknown label leaves the default "1".
            if (list5.contains(draftInfo.getOperation_anaesthesia())) {
                int indexOf = list5.indexOf(draftInfo.getOperation_anaesthesia());
                nice_spinner_mazui.setSelectedIndex(indexOf);
                anaesthesia = String.valueOf(indexOf + 1);
            }

        }

    }

    /**
     * Copies a confirmed order into the fields and views. It also marks the patient name view as
     * not clickable, since that view is what opens the patient search.
     */
    private void setview() {
        orderid = confirmOrderListBean.getId();
        patient_id = confirmOrderListBean.getPatient_id();
        patient_name = confirmOrderListBean.getPatient_name();
        tv_patname.setClickable(false);
        tv_patname.setText(confirmOrderListBean.getPatient_name());
        tv_postnum.setText(confirmOrderListBean.getPatient_age());
        if (confirmOrderListBean.getPatient_sex().equals("2")) {
            nice_spinner_shoutype_sex.setSelectedIndex(1);
            patient_sex = "2";
        } else {
            nice_spinner_shoutype_sex.setSelectedIndex(0);
            patient_sex = "1";
        }
        tv_idnum.setText(confirmOrderListBean.getId_num());
        tv_chuangnum.setText(confirmOrderListBean.getPatient_bed_num());
        tv_phone.setText(confirmOrderListBean.getPatient_telephone());
        // An empty or null inpatient number is shown as an empty string.
        tv_docnum.setText(String.format("%s", TextUtils.isEmpty(confirmOrderListBean.getInhospital_num())?"":confirmOrderListBean.getInhospital_num()));

        tv_hosname.setText(String.format("医院名称：%s", confirmOrderListBean.getHospital_name()));
        tv_docname.setText(String.format("医生姓名：%s", confirmOrderListBean.getDoctor_name()));
        tv_depname.setText(String.format("科室：%s", confirmOrderListBean.getDepartment_name()));
        tv_postname.setText(String.format("职务：%s", confirmOrderListBean.getPosition()));

        hospital_id = confirmOrderListBean.getHospital_id();
        department_id = confirmOrderListBean.getDepartment_id();
        doctor_id = confirmOrderListBean.getDoctor_id();
    }

    // 初始化日期选择器
    private void initDatePicker() {

        // All defaults come from one current-time string in "yyyy-MM-dd HH:mm" format. Splitting
        // it on a space gives the date part, and splitting on a colon gives the date plus the
        // hour.
        long beginTimestamp = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time = format.format(new Date(beginTimestamp));
        tv_huitime.setText("预计回访时间：" + time.split(" ")[0]);
        tv_doctime.setText("手术时间：" + time.split(":")[0] + ":00");
        operation_time = time.split(":")[0];
        return_visit_time = time.split(" ")[0];

        // The return-visit picker starts at the current time string and reports a date with a
        // time. Only the date part is kept.
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // time 2010-01-23 20:04
                tv_huitime.setText("预计回访时间：" + time.split(" ")[0]);
                return_visit_time = time.split(" ")[0];
            }
        }, time, "2030-01-01 00:00");

        customDatePicker2.showSpecificTime(false);
        customDatePicker2.setIsLoop(false);

        // The operation picker has a fixed start bound instead of starting now. Its result is kept
        // to the hour, just like the defaults.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_doctime.setText("手术时间：" + time.split(":")[0] + ":00");
                operation_time = time.split(":")[0];
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");

        customDatePicker1.showSpecificTime(false);
        customDatePicker1.showSpecificTime2(true);
        customDatePicker1.setIsLoop(false);

    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" makes a null message show as the text "null" instead of throwing.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.tv_patname, R.id.iv_customer_manager_back, R.id.tv_send, R.id.rl_huitime, R.id.rl_operation_time, R.id.tv_bei, R.id.tv_yizhu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_customer_manager_back:
                back();
                break;
            case R.id.rl_huitime:
                // Opens the picker at the value shown after the full-width colon in the label,
                // which is the current return-visit date.
                customDatePicker2.show(tv_huitime.getText().toString().split("：")[1]);
                break;
            case R.id.rl_operation_time:
                customDatePicker1.show(tv_huitime.getText().toString().split("：")[1]);
                break;
            case R.id.tv_patname:
                // Search type "4" is limited to the selected hospital. Request code 200 is the one
                // that onActivityResult checks.
                Intent intent = new Intent(this, SearchUserActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("hospitalid", hospitail.getHospitalid());
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_bei:
                // type must be set before voice input starts, because doSomeThing reads it to
                // choose the target box.
                type = 1;
                btnVoice();
                break;

            case R.id.tv_yizhu:
                type = 2;
                btnVoice();
                break;
            case R.id.tv_send:
                getServers();

                break;
        }
    }

    /**
     * Asks for confirmation before leaving. This activity is the dialog's listener, so confirming
     * reaches onItemClick.
     */
    private void back() {
        BackNowDialog backNowDialog = new BackNowDialog();
        backNowDialog.setBackColor(R.color.cl_e8382f);
        backNowDialog.deleteOrder(context, "您还没有完善患者信息确认退出？", 0);
        backNowDialog.setOnClickListner(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the default back action never runs. The dialog opens
        // on key down only, which avoids showing it twice for one press.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    back();
                }
                return true;

            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a search result with code 100 is used, and it must carry a serializable "user"
        // extra.
        if (requestCode == 200 && resultCode == 100) {
            PatientListBean user = (PatientListBean) data.getSerializableExtra("user");
            patient_id = user.getId();
            patient_name = user.getUsername();
            tv_patname.setText(user.getUsername());
            tv_postnum.setText(user.getAge());
            tv_idnum.setText(user.getId_num());
            tv_chuangnum.setText(user.getBed_num());
            tv_phone.setText(user.getTelephone());
            tv_docnum.setText(user.getInhospital_num());
            // An empty or missing sex, or any value other than "2", selects 男 and code "1".
            if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                nice_spinner_shoutype_sex.setSelectedIndex(1);
                patient_sex = "2";
            } else {
                nice_spinner_shoutype_sex.setSelectedIndex(0);
                patient_sex = "1";
            }

        }
        // Always forwarded to super, including for requests this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Arguments are positional and must match the presenter's order. Text boxes are read at send
     * time, while spinner and picker choices come from fields. A fixed empty string fills the slot
     * between the third assistant and the anaesthesia code.
     */
    private void getServers() {
        presenterImpl.operationNoticePlaceOrderDetail(user.userid, user.sessionid, this.orderid, this.hospital_id, this.department_id, this.doctor_id,
                this.patient_id, this.patient_name, tv_postnum.getText().toString(), patient_sex, tv_idnum.getText().toString(),
                tv_chuangnum.getText().toString(), tv_phone.getText().toString(), this.operation_time, this.operation_type, this.hospitalized_type,
                tv_shouname.getText().toString(), tv_qie.getText().toString(), tv_zhen.getText().toString(), this.operation_level, tv_shu.getText().toString(),
                tv_zhu1.getText().toString(), tv_zhu2.getText().toString(), tv_zhu3.getText().toString(), "", this.anaesthesia, et_beizhu.getText().toString(), et_yizhu.getText().toString(), this.return_visit_time, service_company_id);

    }

    /**
     * The voice helper's callback is registered statically with this activity, and recognised text
     * arrives in doSomeThing.
     */
    private void btnVoice() {
        Xunfei vop = new Xunfei(this);
        vop.getxunfei();
        Xunfei.setCallBack(this);
    }

    @Override
    public void doSomeThing(String obj) {
        // append keeps earlier text, so several dictations add up in the same box.
        if (type == 1) {
            et_beizhu.append(obj);
        } else {
            et_yizhu.append(obj);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the company spinner from the presenter's response and preselects the first company's
     * id. The listener looks up the response's item list by spinner position, so it relies on
     * list6 holding the company names in the same order.
     */
    @Override
    public void getMessagelist(GetServiceCompanyListResponse response) {
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            service_company_id = response.getItemList().get(0).getId();
            for (int i = 0; i < response.getItemList().size(); i++) {
                list6.add(response.getItemList().get(i).getService_company());
            }
        }


        // When there are no companies the spinner is left without data and service_company_id
        // stays null.
        if (list6.size() > 0) {
            nice_spinnerfuwu.attachDataSource(list6);
            nice_spinnerfuwu.setSelectedIndex(0);
            nice_spinnerfuwu.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            nice_spinnerfuwu.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinnerfuwu.setTextSize(12);
            nice_spinnerfuwu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    service_company_id = response.getItemList().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    /**
     * Called after a successful submit. It closes this screen and also removes
     * HospitalListActivity from the app's activity stack.
     */
    @Override
    public void operationNoticePlaceOrderDetail() {
        finishActivity();
        ActivityManager.getAppManager().finishActivity(HospitalListActivity.class);

    }

    /**
     * Confirming the back dialog closes the screen without submitting anything. The position is
     * not used.
     */
    @Override
    public void onItemClick(int position) {
        finishActivity();
    }

    /**
     * Layout that holds every view bound by the annotated fields.
     */
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_placeorder;
    }
}
