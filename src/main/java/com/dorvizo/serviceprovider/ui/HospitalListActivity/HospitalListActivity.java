/*
 * Collects a hospital, department and doctor into one HospitailAllBean, each picked through
 * SearchUserActivity, then sends that bean to OperationNoticeActivity. Each pick starts
 * SearchUserActivity with type 1, 2 or 3 and its own request code, and onActivityResult copies the
 * returned row into the bean and the matching label. A department needs a hospital and a doctor
 * needs a department, and a new hospital or department clears what depends on it. The page
 * registers with ActivityStackManager on creation and unregisters on destruction.
 */
package com.dorvizo.serviceprovider.ui.HospitalListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.DoctorListBean;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;
import com.dorvizo.serviceprovider.network.domain.HospitalListBean;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.OperationNoticeActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.util.ActivityStackManager;
import com.hjq.toast.ToastUtils;

/**
 * 下单第一步：选医院、科室、医生（都在 SearchUserActivity 里选），再到手术通知单。
 * 从草稿“完成”进来时带 hospitalName、hospitalId、draft_id，医院已选好，草稿 id 随单带上。
 * 完善信息或其他手术通知提交后，由那两页把本页关掉。
 */
public class HospitalListActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Request codes tell onActivityResult which picker answered; they are separate from the result
     * code checked there.
     */
    private static final int PICK_HOSPITAL = 100;
    private static final int PICK_DEPARTMENT = 101;
    private static final int PICK_DOCTOR = 102;

    private TextView tv_hospital, tv_department, tv_doctor;
    /**
     * The one place the selection is kept; it goes to the next page as a Serializable extra, so
     * that page gets a copy and its changes do not come back here.
     */
    private final HospitailAllBean hospitail = new HospitailAllBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().onCreated(this);
        setContentView(R.layout.activity_hospital_list);
        ((TextView) findViewById(R.id.tv_title_text)).setText("选择医生");
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_department = findViewById(R.id.tv_department);
        tv_doctor = findViewById(R.id.tv_doctor);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        tv_hospital.setOnClickListener(this);
        tv_department.setOnClickListener(this);
        tv_doctor.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);

        // 草稿续写：医院已定
        hospitail.setDraft_id(getIntent().getStringExtra("draft_id"));
        // Only the hospital is prefilled, and only when hospitalId is non-empty, while draft_id
        // above is stored even when null. The confirm value is set only by a hospital pick, so on
        // this path it keeps whatever the new bean holds.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hospitalId"))) {
            hospitail.setHospitalid(getIntent().getStringExtra("hospitalId"));
            hospitail.setHospitalname(getIntent().getStringExtra("hospitalName"));
            tv_hospital.setText(hospitail.getHospitalname());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_hospital:
                startActivityForResult(new Intent(this, SearchUserActivity.class).putExtra("type", "1"), PICK_HOSPITAL);
                break;
            case R.id.tv_department:
                // The department search is scoped by hospitalid, so it is blocked until a hospital
                // is chosen.
                if (TextUtils.isEmpty(hospitail.getHospitalid())) {
                    ToastUtils.show("请先选择医院");
                    return;
                }
                startActivityForResult(new Intent(this, SearchUserActivity.class).putExtra("type", "2")
                        .putExtra("hospitalid", hospitail.getHospitalid()), PICK_DEPARTMENT);
                break;
            case R.id.tv_doctor:
                // The doctor search is scoped by departmentid in the same way.
                if (TextUtils.isEmpty(hospitail.getDepartmentid())) {
                    ToastUtils.show("请先选择科室");
                    return;
                }
                startActivityForResult(new Intent(this, SearchUserActivity.class).putExtra("type", "3")
                        .putExtra("departmentid", hospitail.getDepartmentid()), PICK_DOCTOR);
                break;
            case R.id.tv_next:
                // Checks run in pick order, so only the first missing choice is reported; with no
                // department chosen, the message names the department even if the doctor is
                // missing too.
                if (TextUtils.isEmpty(hospitail.getHospitalid())) {
                    ToastUtils.show("请选择医院");
                } else if (TextUtils.isEmpty(hospitail.getDepartmentid())) {
                    ToastUtils.show("请选择科室");
                } else if (TextUtils.isEmpty(hospitail.getDocid())) {
                    ToastUtils.show("请选择医生");
                } else {
                    startActivity(new Intent(this, OperationNoticeActivity.class).putExtra("hospitail", hospitail));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchUserActivity 以结果码 100 带回所选的一行（"user"）
        if (resultCode != 100 || data == null) return;
        if (requestCode == PICK_HOSPITAL) {
            HospitalListBean hospital = (HospitalListBean) data.getSerializableExtra("user");
            // Clearing happens before the new id is stored, so the compare is against the old
            // hospital. Picking the same hospital again keeps department and doctor; a different
            // one empties both.
            if (!TextUtils.equals(hospital.getId(), hospitail.getHospitalid())) {
                setDepartment(null, null);
            }
            hospitail.setHospitalid(hospital.getId());
            hospitail.setHospitalname(hospital.getHospital_name());
            hospitail.setConfirm(hospital.getPatient_confirm());
            tv_hospital.setText(hospital.getHospital_name());
        } else if (requestCode == PICK_DEPARTMENT) {
            HospitalDepartmentBean department = (HospitalDepartmentBean) data.getSerializableExtra("user");
            // Re-picking the current department keeps the doctor; a different one goes through
            // setDepartment, which stores it and drops the doctor.
            if (!TextUtils.equals(department.getId(), hospitail.getDepartmentid())) {
                setDepartment(department.getId(), department.getTitle());
            }
        } else if (requestCode == PICK_DOCTOR) {
            DoctorListBean doctor = (DoctorListBean) data.getSerializableExtra("user");
            // A doctor pick changes nothing else, so hospital and department stay as they were.
            hospitail.setDocid(doctor.getId());
            hospitail.setDocname(doctor.getUsername());
            hospitail.setPostname(doctor.getPosition());
            tv_doctor.setText(doctor.getUsername());
        }
    }

    /** 换了医院或科室，已选的医生作废 */
    private void setDepartment(String id, String title) {
        // Called with nulls when the hospital changes, which also empties the department label.
        hospitail.setDepartmentid(id);
        hospitail.setDepartmentname(title);
        tv_department.setText(title);
        hospitail.setDocid(null);
        hospitail.setDocname(null);
        hospitail.setPostname(null);
        tv_doctor.setText(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the onCreated call made in onCreate.
        ActivityStackManager.getInstance().onDestroyed(this);
    }
}
