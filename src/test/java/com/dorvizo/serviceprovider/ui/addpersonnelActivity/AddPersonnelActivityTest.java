/*
 * Checks the staff (跟台人员) screen of provider 13800000001: it lists the company's two staff members
 * with ten places left, and adding a third member through the detail form takes one place. The add
 * flow meets the form's checks in order: missing qualification photos are refused, two photos are
 * picked through the image picker, an already registered phone is refused, and a fresh phone is
 * accepted. The controller from openStaff is kept so pause().resume() can reload the list after
 * the form closes. The finally block removes the added user so the users table is left as found.
 */
package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.AddPersonnelDetailActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddPersonnelActivityTest extends ApiTest {

    /** What the home page's 跟台人员 icon does. */
    private static ActivityController<AddPersonnelActivity> openStaff(MainActivity main) {
        // The screen is built directly from an Intent rather than through a tap on the home page.
        return Robolectric.buildActivity(AddPersonnelActivity.class, new Intent(main, AddPersonnelActivity.class)).setup();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void staffListShowsTheCompanysStaffAndRemainingPlaces() throws Exception {
        AddPersonnelActivity list = openStaff(startLoggedIn("13800000001", "123456")).get();
        // The remaining-places label is awaited first because the list and the count load after
        // setup.
        waitFor(() -> text(list.findViewById(R.id.tv_sheng)).equals("剩余名额: 10"));
        RecyclerView rows = list.findViewById(R.id.rv_home_page);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 is read through getChildAt, so this depends on the list's first child being the
        // first staff member.
        assertEquals("跟台员： 李娜", text(rows.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("学历： 大专", text(rows.getChildAt(0).findViewById(R.id.tv_xueli)));
    }

    @Test
    public void addedStaffMemberWithPhotosJoinsTheListAndUsesAPlace() throws Exception {
        ActivityController<AddPersonnelActivity> controller = openStaff(startLoggedIn("13800000001", "123456"));
        AddPersonnelActivity list = controller.get();
        waitFor(() -> text(list.findViewById(R.id.tv_sheng)).equals("剩余名额: 10"));
        PickPhotos.tap(list.findViewById(R.id.rl_button));
        AddPersonnelDetailActivity form = (AddPersonnelDetailActivity) open(list);
        // The product-line spinner is expected to default to the first product_lines row, so its
        // name and later its id are read from the server instead of being written out.
        JSONObject firstLine = server.table("product_lines").getJSONObject(0);
        waitFor(() -> text(form.findViewById(R.id.nice_spinner_shoutype_bumen)).equals("骨科事业部")
                && text(form.findViewById(R.id.nice_spinner_line)).equals(firstLine.getString("name")));
        try {
            ((EditText) form.findViewById(R.id.tv_patname)).setText("赵敏");
            ((EditText) form.findViewById(R.id.tv_postnum)).setText("27");
            ((EditText) form.findViewById(R.id.tv_idnum)).setText("护理学");
            ((EditText) form.findViewById(R.id.tv_chuangnum)).setText("上海健康医学院");
            ((EditText) form.findViewById(R.id.nice_spinner_shoutype_nianxian)).setText("4");
            ((EditText) form.findViewById(R.id.tv_skill)).setText("跟台技术员");
            ((EditText) form.findViewById(R.id.tv_jienng)).setText("关节置换跟台");
            ((EditText) form.findViewById(R.id.tv_name)).setText("13900000011");
            ((EditText) form.findViewById(R.id.tv_pass)).setText("abc123");
            PickPhotos.tap(form.findViewById(R.id.nice_spinner_shoutype_bumen));
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Position 1 picks the second choice in each dialog, which is why department_id and
            // sex both come out as 2 below.
            choices.performItemClick(choices.getChildAt(1), 1, 1);
            PickPhotos.tap(form.findViewById(R.id.nice_spinner_shoutype_sex));
            choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(choices.getChildAt(1), 1, 1);

            // no qualification photos yet: the screen refuses to send
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            assertEquals("请添加资质图片", ShadowToast.getTextOfLatestToast());
            // The refusal must happen before any request creates the user.
            assertNull(server.find("users", "telephone", "13900000011"));

            // as in a fresh app process: the picker's shared settings start in multi mode (the profile screen turns it off)
            ImagePicker.getInstance().setMultiMode(true);
            PickPhotos.putPictures(2);
            ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            PickPhotos.chooseFromAlbum();
            PickPhotos.pickInGrid(form, 2);
            // two photos and the add tile (room for a third)
            assertEquals(3, ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            // first with a phone already registered: refused, fixed and sent again on the same screen
            ((EditText) form.findViewById(R.id.tv_name)).setText("13800000001");
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            // This refusal comes back from the server, so the test waits for the toast instead of
            // reading it at once.
            waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) form.findViewById(R.id.tv_name)).setText("13900000011");
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            waitFor(form::isFinishing);

            JSONObject staff = server.find("users", "telephone", "13900000011");
            assertEquals("赵敏", staff.getString("username"));
            assertEquals("2", staff.getString("sex"));
            assertEquals("2", staff.getString("department_id"));
            assertEquals(firstLine.getString("id"), staff.getString("product_line_id"));
            // pid 1 ties the new staff member to the logged-in provider's user row.
            assertEquals("1", staff.getString("pid"));
            assertEquals("abc123", staff.getString("password"));
            String[] photos = staff.getString("qualification_img").split(",");
            assertEquals(2, photos.length);
            // Photos are stored as a comma-separated list of full URLs under the server's uploads
            // path; here the second one is checked for that prefix.
            assertTrue(photos[1].startsWith(server.baseUrl() + "uploads/"));

            controller.pause().resume();
            // Nine places after one add shows that each staff member uses one place.
            waitFor(() -> text(list.findViewById(R.id.tv_sheng)).equals("剩余名额: 9"));
            assertEquals(3, ((RecyclerView) list.findViewById(R.id.rv_home_page)).getAdapter().getItemCount());
        } finally {
            // If the user was never created, find returns null and nothing is removed from the
            // table.
            server.table("users").remove(server.find("users", "telephone", "13900000011"));
        }
    }
}
