/*
 * Checks provider certification for 13800000001 after its user row is set to status 0. The form
 * takes company name, staff count, scope, a founding date from three number wheels and one licence
 * photo, and refuses to send without the photo. Sending writes the values into that same user row.
 * When reopened, the form must show the saved data read-only, with no send button and no photo
 * picker. The owner row is changed in place, so a copy is taken first and written back in finally.
 */
package com.dorvizo.serviceprovider.ui.authenticationActivity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AuthenticationActivityTest extends ApiTest {

    @Test
    public void uncertifiedProviderCertifiesWithLicencePhotoAndSeesItAgain() throws Exception {
        JSONObject owner = server.find("users", "telephone", "13800000001");
        // The LinkedHashMap copy keeps every original key for the restore, while owner itself
        // stays the live server row that the screen updates.
        JSONObject saved = new JSONObject(new LinkedHashMap<>(owner));
        // Status 0 makes the account uncertified, so the form opens editable.
        owner.put("status", "0");
        try {
            MainActivity main = startLoggedIn("13800000001", "123456");
            AuthenticationActivity form = (AuthenticationActivity) openMineRow(main, "服务商认证");
            ((EditText) form.findViewById(R.id.tv_postnum)).setText("上海瑞康医疗服务有限公司");
            ((EditText) form.findViewById(R.id.et_popnum)).setText("20");
            ((EditText) form.findViewById(R.id.et_yizhu)).setText("关节耗材跟台");
            PickPhotos.tap(form.findViewById(R.id.cb_cek2));
            // founding date from the date picker: year, month, day wheels, then 确定
            PickPhotos.tap(form.findViewById(R.id.rl_huitime));
            View picker = null; // the last dialog with wheels: a late loading overlay may come after it
            List<NumberPicker> wheels = new ArrayList<>();
            // Every shown dialog is scanned and the last one holding NumberPickers is kept, so the
            // date picker is found even when another dialog was opened after it.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                List<NumberPicker> found = new ArrayList<>();
                collect(shown.getWindow().getDecorView(), found);
                if (!found.isEmpty()) {
                    picker = shown.getWindow().getDecorView();
                    wheels = found;
                }
            }
            // The wheels are taken in tree order as year, month and day; the month wheel holds 3
            // for March, as the 2016-03-08 text below confirms.
            wheels.get(0).setValue(2016);
            wheels.get(1).setValue(3);
            wheels.get(2).setValue(8);
            PickPhotos.tap(PickPhotos.find(picker, TextView.class, "确定"));
            // The date is shown with zero padding: 3 and 8 become 03 and 08.
            assertEquals("成立时间：2016-03-08", ((TextView) form.findViewById(R.id.tv_huitime)).getText().toString());

            // no licence photo yet: the screen refuses to send
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            assertEquals("请添加企业资质图片", ShadowToast.getTextOfLatestToast());

            PickPhotos.putPictures(1);
            ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            PickPhotos.chooseFromAlbum();
            PickPhotos.pickInGrid(form, 1);
            assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            waitFor(form::isFinishing);

            assertEquals("上海瑞康医疗服务有限公司", owner.getString("service_company"));
            assertEquals("2016-03-08", owner.getString("start_time"));
            assertEquals("0", owner.getString("insurance"));
            assertEquals("20", owner.getString("staff_num"));
            assertEquals("关节耗材跟台", owner.getString("service_scope"));
            // The licence is stored as a full URL under the server's uploads path.
            assertTrue(owner.getString("business_license").startsWith(server.baseUrl() + "uploads/"));

            // opened again, the certification shows read-only
            AuthenticationActivity again = (AuthenticationActivity) openMineRow(main, "服务商认证");
            // The hidden send button is the sign that the saved certification has loaded.
            waitFor(() -> again.findViewById(R.id.tv_down).getVisibility() == View.GONE);
            assertEquals(View.GONE, again.findViewById(R.id.recyclerView).getVisibility()); // no picker: its add tile also holds an iv_img
            assertEquals("上海瑞康医疗服务有限公司", ((EditText) again.findViewById(R.id.tv_postnum)).getText().toString());
        } finally {
            owner.clear();
            owner.putAll(saved);
        }
    }

    /**
     * Depth-first walk that adds every NumberPicker found under view; it does not descend into a
     * NumberPicker, so a wheel's inner views are never counted.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
