/*
 * Checks the ordering flow of HospitalListActivity against the test API server. A logged-in user
 * picks a hospital, a department and a doctor in turn, then changes the hospital, which clears the
 * later choices. While a step is missing, tapping the doctor field or next shows a toast naming
 * that step and starts no screen. Once all three are chosen again, next starts a screen whose
 * "hospitail" extra carries the chosen ids, the post name and the confirm flag.
 */
package com.dorvizo.serviceprovider.ui.HospitalListActivity;

import android.content.Intent;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.doctorPicked;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pick;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HospitalListActivityTest extends ApiTest {

    @Test
    public void eachStepNeedsTheOneBeforeAndANewHospitalClearsTheRest() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        HospitalListActivity hl = doctorPicked(main);

        // 换医院：科室、医生作废
        pick(hl, hl.findViewById(R.id.tv_hospital), "中日友好医院");
        // After the hospital changes, the department and doctor texts are empty, so the earlier
        // choices no longer count toward the order.
        assertEquals("", ((TextView) hl.findViewById(R.id.tv_department)).getText().toString());
        assertEquals("", ((TextView) hl.findViewById(R.id.tv_doctor)).getText().toString());
        tap(hl.findViewById(R.id.tv_doctor));
        assertEquals("请先选择科室", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hl).getNextStartedActivity());
        // With no department, next asks for the department first, even though the doctor is
        // missing too.
        tap(hl.findViewById(R.id.tv_next));
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hl).getNextStartedActivity());

        pick(hl, hl.findViewById(R.id.tv_department), "骨科");
        tap(hl.findViewById(R.id.tv_next));
        assertEquals("请选择医生", ShadowToast.getTextOfLatestToast());
        pick(hl, hl.findViewById(R.id.tv_doctor), "李文");
        tap(hl.findViewById(R.id.tv_next));
        Intent notice = shadowOf(hl).getNextStartedActivity();
        HospitailAllBean chosen = (HospitailAllBean) notice.getSerializableExtra("hospitail");
        // The ids are the ones the server's seed data gives the newly picked hospital, department
        // and doctor, not those from the first round of picks.
        assertEquals("3", chosen.getHospitalid());
        assertEquals("31", chosen.getDepartmentid());
        assertEquals("311", chosen.getDocid());
        assertEquals("主任医师", chosen.getPostname());
        assertEquals("1", chosen.getConfirm()); // 要患者确认：下单后走其他手术通知
    }
}
