/*
 * Robolectric test of the three-step operation record sheet for one order goods row. It fills each
 * step, checks what each submit stores in operation_records and operation_record_goods, and then
 * reopens the sheet once read-only and once for editing. Each following step is reached through
 * open on the screen before it. Pickers are driven through FollowTableActivityTest's search and
 * dialog helpers and through PickPhotos.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RecordTableActivityTest extends ApiTest {

    /**
     * Works for EditText fields as well, since EditText is a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fillOperationRecordSheetInThreeStepsThenViewIt() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // order 4 at 北京积水潭医院, goods row 401 (威高骨科 椎间融合器); the order has two brands
        Intent intent = new Intent().putExtra("id", "401").putExtra("type", "1").putExtra("item", FollowTableActivityTest.order("4"));
        // Type "1" opens the sheet for filling in. "item" carries order 4 as
        // FollowTableActivityTest builds it.
        RecordTableActivity step1 = FollowTableActivityTest.start(main, RecordTableActivity.class, intent);
        // With no saved record yet, the screen says so in a toast, and the department starts at
        // one of the hospital's departments.
        waitFor(() -> "暂无手术记录单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("脊柱外科", text(step1, R.id.tv_kehsi));
        PickPhotos.tap(step1.findViewById(R.id.tv_kehsi));
        // Index 2 selects the third department, which is stored below with department id "23".
        FollowTableActivityTest.pickInSearch(step1, "2", 2); // the hospital's departments: 创伤骨科, 脊柱外科, 手术室
        assertEquals("手术室", text(step1, R.id.tv_kehsi));
        ((EditText) step1.findViewById(R.id.tv_qixie)).setText("北京康达医疗服务有限公司");
        ((EditText) step1.findViewById(R.id.tv_changjia)).setText("威高骨科");
        ((EditText) step1.findViewById(R.id.tv_xiaodu)).setText("供应室");
        ((EditText) step1.findViewById(R.id.tv_shuliang)).setText("2");
        PickPhotos.tap(step1.findViewById(R.id.tv_down));
        waitFor(step1::isFinishing);
        // record is the stored row. The test reads it again after step three and after the edit,
        // so it relies on those saves changing this same object.
        JSONObject record = server.find("operation_records", "order_good_id", "401");
        assertEquals("手术室", record.getString("department_name"));
        assertEquals("23", record.getString("department_id"));
        assertEquals("供应室", record.getString("disinfect_address"));

        RecordTable2Activity step2 = (RecordTable2Activity) open(step1);
        RecyclerView rows = step2.findViewById(R.id.rv_home_page);
        waitFor(() -> rows.getChildCount() == 1);
        // no brand or line chosen: the screen refuses
        PickPhotos.tap(step2.findViewById(R.id.tv_down));
        // Submitting with no brand or product line chosen is refused with a toast asking for a
        // brand.
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());
        PickPhotos.tap(rows.getChildAt(0).findViewById(R.id.nice_spinner_shouchan));
        waitFor(() -> FollowTableActivityTest.dialogShows("选择品牌"));
        FollowTableActivityTest.pickInDialog("选择品牌", 0); // 威高骨科
        PickPhotos.tap(rows.getChildAt(0).findViewById(R.id.nice_spinner_shouma));
        waitFor(() -> FollowTableActivityTest.dialogShows("选择产品线"));
        FollowTableActivityTest.pickInDialog("选择产品线", 0);
        PickPhotos.tap(rows.getChildAt(0).findViewById(R.id.nice_spinner_shouhao));
        // Searching "7" in the product picker and taking the first hit selects the product checked
        // on the next line.
        FollowTableActivityTest.pickInSearch(step2, "7", 0);
        assertEquals("骨水泥", text(step2, R.id.nice_spinner_shouhao));
        PickPhotos.tap(rows.getChildAt(0).findViewById(R.id.tv_gui2));
        waitFor(() -> FollowTableActivityTest.dialogShows("选择规格"));
        FollowTableActivityTest.pickInDialog("选择规格", 0);
        ((EditText) rows.getChildAt(0).findViewById(R.id.tv_enum)).setText("1");
        PickPhotos.tap(step2.findViewById(R.id.tv_down));
        waitFor(step2::isFinishing);
        // The used product is stored under the step-one record's id, which links the two tables.
        JSONObject used = server.find("operation_record_goods", "record_id", record.getString("id"));
        assertEquals("骨水泥", used.getString("product_name"));
        assertEquals("40g", used.getString("spec"));
        assertEquals("威高骨科", used.getString("brand_name"));

        RecordTable3Activity step3 = (RecordTable3Activity) open(step2);
        ((EditText) step3.findViewById(R.id.tv_qixie)).setText("500");
        ((EditText) step3.findViewById(R.id.tv_changjia)).setText("6");
        ((EditText) step3.findViewById(R.id.tv_shuliang)).setText("200");
        ((EditText) step3.findViewById(R.id.tv_niao)).setText("300");
        ((EditText) step3.findViewById(R.id.tv_xiaodu)).setText("张敏");
        PickPhotos.tap(step3.findViewById(R.id.rl_operation_time)); // start: a year ago
        Dialog picker = ShadowDialog.getLatestDialog();
        // Sets the NumberPicker that find returns to the current year minus one. "确定" then
        // confirms the dialog.
        PickPhotos.find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(Calendar.getInstance().get(Calendar.YEAR) - 1);
        PickPhotos.tap(PickPhotos.findText(picker.getWindow().getDecorView(), "确定"));
        PickPhotos.tap(step3.findViewById(R.id.tv_down));
        waitFor(step3::isFinishing);
        // Step three's fields are written onto the same record row as step one's.
        assertEquals("200", record.getString("blood_volume"));
        assertEquals("张敏", record.getString("tour"));

        // opened again read-only: the saved sheet, step by step
        RecordTableActivity view1 = FollowTableActivityTest.start(main, RecordTableActivity.class,
                new Intent().putExtra("id", "401").putExtra("type", "2").putExtra("item", FollowTableActivityTest.order("4")));
        // Type "2" opens the saved sheet read-only, and its department comes from the stored
        // record.
        waitFor(() -> "手术室".equals(text(view1, R.id.tv_kehsi)));
        // The culture field was never set in step one, so it shows its default of none.
        assertEquals("有无培养：无", text(view1, R.id.tv_peiyang));
        PickPhotos.tap(view1.findViewById(R.id.tv_down));
        RecordTable2Activity view2 = (RecordTable2Activity) open(view1);
        RecyclerView saved = view2.findViewById(R.id.rv_home_page);
        waitFor(() -> saved.getChildCount() == 1 && "骨水泥".equals(((TextView) saved.getChildAt(0).findViewById(R.id.nice_spinner_shouhao)).getText().toString()));
        PickPhotos.tap(view2.findViewById(R.id.tv_down));
        RecordTable3Activity view3 = (RecordTable3Activity) open(view2);
        assertEquals("300", text(view3, R.id.tv_niao));
        // Read-only step three fields cannot take focus.
        assertFalse(view3.findViewById(R.id.tv_niao).isFocusable());
        // The start time is shown as the stored start_time behind a label.
        assertEquals("开始时间: " + record.getString("start_time"), text(view3, R.id.tv_doctime));

        // opened again to edit: sent on without touching the pickers, the sheet keeps its own department
        RecordTableActivity edit = FollowTableActivityTest.start(main, RecordTableActivity.class, intent);
        // The first intent, with type "1", reopens the existing sheet for editing.
        waitFor(() -> "手术室".equals(text(edit, R.id.tv_kehsi)));
        PickPhotos.tap(edit.findViewById(R.id.tv_down));
        waitFor(edit::isFinishing);
        // The department stays "23" rather than being reset to the department the screen starts
        // with.
        assertEquals("23", record.getString("department_id"));
    }
}
