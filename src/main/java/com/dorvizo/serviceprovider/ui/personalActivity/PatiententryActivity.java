/*
 * Collects a new patient's details on one screen and sends them through the presenter's addPatient
 * call. Hospital and department are chosen on SearchUserActivity, started with request codes 200
 * and 300, and their ids come back through onActivityResult. Picking a new hospital clears the
 * department, and the department search refuses to open until a hospital is shown. A birth-date
 * picker fills the age label, but the age actually submitted is built from the year and month
 * boxes. checkData must pass before anything is sent, and the addPatient view callback closes the
 * screen.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.DoctorListBean;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;
import com.dorvizo.serviceprovider.network.domain.HospitalListBean;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.util.AgeUtils;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.angmarch.views.NiceSpinner;

public class PatiententryActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView {
    TextView tvTitle;
    RelativeLayout rl_hos;
    TextView tv_sehosname;   //选择医院名称
    RelativeLayout rl_depter;
    TextView tv_sedepter;  //选择科室名称
    TextView tv_postage;  //就诊年龄
    EditText tv_patienname;  //患者姓名
    EditText tv_postnum;  //患者电话
    EditText tv_zhuyaunid; //住院编号
    EditText tv_idnumid;  //ID编号
    EditText tv_bedid;  //床位编号
    EditText et_year;//岁
    EditText et_month;  //月
    NiceSpinner nice_hen; //患者性别选择
    /**
     * Set only from onActivityResult; it is also passed to the department search so that only that
     * hospital's departments are listed.
     */
    private String hospitalid;
    /**
     * Reset to "" whenever a new hospital is chosen, so it never keeps a department from the
     * previous hospital.
     */
    private String departmentid;
    private String docid;
    /**
     * Gender code sent to the server: spinner index 0 ("男") gives "1" and index 1 ("女") gives "2".
     * The default "1" matches the index 0 selected in onSetEntry.
     */
    private String xing = "1";
    /**
     * Last picked date-time in "yyyy-MM-dd HH:mm". It starts as the current time and is the
     * position the picker opens at.
     */
    private String ptime;
    private CustomDatePicker customDatePicker1;
    private List<String> list4;
    private String confirm;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_patiententry;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("患者信息录入");
    }

    @Override
    protected void onSetEntry() {
        // ptime is given the current time before the picker is built, so the first tap on the age
        // label has a valid starting value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date nowDate = new Date();
        ptime = simpleDateFormat.format(nowDate);
        initDatePicker();


        //患者性别选择下拉
        list4 = new ArrayList<>();
        list4.add("男");
        list4.add("女");
        nice_hen.attachDataSource(list4);
        nice_hen.setSelectedIndex(0);
        nice_hen.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_hen.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_hen.setTextSize(12.0f);
        nice_hen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to a 1-based code, for example position 1 gives "2".
                xing = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void receiveUser(JavaCommonResponse homeBean) {

    }

    @Override
    public void showErrMsg(String text) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtils.show("" + text);
    }

    @Override
    public void receiveUserPhoto() {

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    /**
     * Single click handler for every view that the binding class wires to this activity,
     * dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.rl_hos://医院
                Intent intent = new Intent(this, SearchUserActivity.class);
                intent.putExtra("type", "1");
                // Request code 200 is matched in onActivityResult to read the chosen
                // HospitalListBean.
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_depter:  //选择科室
                // The department search depends on hospitalid, so an empty hospital label stops it
                // with a toast.
                if (TextUtils.isEmpty(tv_sehosname.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择医院");
                    break;
                }
                Intent intentdepter = new Intent(this, SearchUserActivity.class);
                intentdepter.putExtra("type", "2");
                intentdepter.putExtra("hospitalid", hospitalid);
                startActivityForResult(intentdepter, 300);
                break;
            case R.id.tv_postage:
                customDatePicker1.show(ptime);
                break;
            case R.id.tv_down:
                if (checkData()) {
                    // An empty box counts as 0, so a patient can be entered with only years or
                    // only months.
                    int monthage = Integer.parseInt(TextUtils.isEmpty(et_month.getText().toString().trim()) ? "0" : et_month.getText().toString().trim());
                    int yearage = Integer.parseInt(TextUtils.isEmpty(et_year.getText().toString().trim()) ? "0" : et_year.getText().toString().trim());
                    String age = "";
                    // Zero parts are dropped. For example, year "3" and month "6" give "3岁6个月",
                    // year "0" and month "5" give "5个月", and both "0" gives "".
                    age = yearage <= 0 ? "" : et_year.getText().toString().trim() + "岁";
                    age = age + (monthage <= 0 ? "" : et_month.getText().toString().trim() + "个月");
                    presenterImpl.addPatient(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, tv_patienname.getText().toString(), tv_postnum.getText().toString(), age, xing, tv_idnumid.getText().toString()
                            , tv_bedid.getText().toString(), tv_zhuyaunid.getText().toString(), hospitalid, departmentid);
                }
                break;
        }
    }

    /**
     * Builds the birth-date picker, limited to 1910-01-01 00:00 through the current time. Its
     * handler stores the choice in ptime and shows an age computed by AgeUtils from the date part.
     */
    private void initDatePicker() {
        String now;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date nowDate = new Date();
        now = simpleDateFormat.format(nowDate);
        customDatePicker1 = new CustomDatePicker(PatiententryActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                ptime = time;
                // Keeps the date before the space, for example "1990-05-12 00:00" becomes
                // "1990-05-12".
                String birthday = ptime.split(" ")[0];
                String age = AgeUtils.getAge(birthday);
                tv_postage.setText(age);
            }
        }, "1910-01-01 00:00", now);
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
        customDatePicker1.settitle("请选择出生日期");
    }

    /**
     * Checks name, phone, age, ID/outpatient number and bed, in that order. The first empty one
     * shows its toast and returns false. Age passes if either the year or the month box has text.
     */
    private boolean checkData() {
        String name = tv_patienname.getText().toString().trim();
        String bianhao = tv_postnum.getText().toString().trim();//患者电话
        String age = tv_postage.getText().toString().trim();
        String zhuyaunid = tv_zhuyaunid.getText().toString().trim();
        String bodhao = tv_idnumid.getText().toString().trim();//ID号/门诊号
        String chaungwei = tv_bedid.getText().toString().trim();//床位
        String agey = et_year.getText().toString().trim();//岁
        String agem = et_month.getText().toString().trim();//月
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请填写患者姓名");
            return false;
        }
        if (TextUtils.isEmpty(bianhao)) {
            ToastUtil.showToast(this, "请填写患者电话");
            return false;
        }
        if (TextUtils.isEmpty(agey) && TextUtils.isEmpty(agem)) {
            ToastUtil.showToast(this, "请填写病人年龄");
            return false;
        }
        if (TextUtils.isEmpty(bodhao)) {
            ToastUtil.showToast(this, "请填写ID号/门诊号");
            return false;
        }
        if (TextUtils.isEmpty(chaungwei)) {
            ToastUtil.showToast(this, "请填写床位");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the result code that SearchUserActivity returns with a selection. Any other code
        // leaves the current choices unchanged.
        if (requestCode == 200 && resultCode == 100) {
            HospitalListBean homeBean = (HospitalListBean) data.getSerializableExtra("user");
            hospitalid = homeBean.getId();
            confirm = homeBean.getPatient_confirm();
            tv_sehosname.setText(homeBean.getHospital_name());
            // A department belongs to one hospital, so changing the hospital empties both the
            // department label and its id.
            tv_sedepter.setText("");
            departmentid = "";
        } else if (requestCode == 300 && resultCode == 100) {//科室
            HospitalDepartmentBean homeBean = (HospitalDepartmentBean) data.getSerializableExtra("user");
            tv_sedepter.setText(homeBean.getTitle());
            departmentid = homeBean.getId();
        } else if (requestCode == 400 && resultCode == 100) {
            DoctorListBean homeBean = (DoctorListBean) data.getSerializableExtra("user");//医生
            docid = homeBean.getId();
        }

        // Called after the local handling, so the selections are already stored when any
        // base-class handling runs.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success callback for the submit: the screen simply closes.
     */
    @Override
    public void addPatient(AddPatResponse homeBean) {
        finishActivity();
    }
}
