/*
 * Drives the add-patient flow against the test API server: the patient list (SearchUserActivity
 * with type "4" and hospitalid "1") opens PatiententryActivity, whose form is submitted until it
 * is accepted. The test then has the list fetch again and pick the new row. The JSONObject from
 * Notice.save before each test is handed to Notice.restore after it, so the patient added here is
 * not left in the server's tables for other tests.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.tap;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pick;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class PatiententryActivityTest extends ApiTest {

    /**
     * Filled by saveTables and read by restoreTables, so it is set for the length of each test.
     */
    private JSONObject saved;

    @Before
    public void saveTables() {
        saved = Notice.save(server);
    }

    @After
    public void restoreTables() {
        Notice.restore(server, saved);
    }

    @Test
    public void addAPatientAndPickItFromThePatientList() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // 完善信息页的患者列表（北京协和医院）
        ActivityController<SearchUserActivity> controller = Robolectric.buildActivity(SearchUserActivity.class,
                new Intent(main, SearchUserActivity.class).putExtra("type", "4").putExtra("hospitalid", "1")).setup();
        SearchUserActivity patients = controller.get();
        RecyclerView list = patients.findViewById(R.id.rc_image);
        // The adapter fills only after the patient fetch answers, so rows are counted once waitFor
        // sees at least one.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Baseline count that the refetch check further down expects to grow by exactly one.
        int shown = list.getAdapter().getItemCount();

        View add = patients.findViewById(R.id.tv_title_text_right); // 添加患者, white: its bar is not
        // The cast to ColorDrawable assumes the title bar has a plain colour background; any other
        // drawable throws ClassCastException here.
        assertNotEquals(Color.WHITE, ((ColorDrawable) ((View) add.getParent()).getBackground()).getColor());
        tap(add);
        PatiententryActivity entry = (PatiententryActivity) open(patients);
        // Read before any submit, so it proves both refused submits stored nothing and gives the
        // index at which the accepted row is appended.
        int count = server.table("patients").size();
        tap(entry.findViewById(R.id.tv_down));
        // With every field blank, the name check fires first.
        assertEquals("请填写患者姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.tv_patienname)).setText("何芳");
        ((EditText) entry.findViewById(R.id.tv_postnum)).setText("13911110099");
        tap(entry.findViewById(R.id.tv_down));
        // With name and phone filled in, age is the next required field.
        assertEquals("请填写病人年龄", ShadowToast.getTextOfLatestToast());
        assertEquals(count, server.table("patients").size());

        pick(entry, entry.findViewById(R.id.rl_hos), "北京协和医院");
        pick(entry, entry.findViewById(R.id.rl_depter), "骨科");
        ((EditText) entry.findViewById(R.id.et_year)).setText("52");
        ((EditText) entry.findViewById(R.id.tv_idnumid)).setText("MZ20261213");
        ((EditText) entry.findViewById(R.id.tv_bedid)).setText("16");
        ((EditText) entry.findViewById(R.id.tv_zhuyaunid)).setText("ZY0099");
        // The hospital and department pickers are set above because the expected row stores their
        // ids as hospital_id "1" and department_id "11".
        tap(entry.findViewById(R.id.tv_down));
        waitFor(entry::isFinishing);
        // The new row is appended, so it sits at index count, the size before the submit.
        JSONObject added = server.table("patients").getJSONObject(count);
        assertEquals("何芳", added.getString("username"));
        // The "52" typed into the form reaches the server as "52岁".
        assertEquals("52岁", added.getString("age"));
        assertEquals("1", added.getString("uid"));
        assertEquals("1", added.getString("hospital_id"));
        assertEquals("11", added.getString("department_id"));

        // 回到患者列表：重新拉取，新患者可选
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == shown + 1);
        // Tapping the row whose name is 何芳 should close the list and return that patient in the
        // result intent's "user" extra.
        tap(rowView(list, R.id.tv_name, "何芳"));
        assertTrue(patients.isFinishing());
        assertEquals(added.getString("id"), ((com.dorvizo.serviceprovider.network.domain.PatientListBean)
                org.robolectric.Shadows.shadowOf(patients).getResultIntent().getSerializableExtra("user")).getId());
    }
}
