/*
 * Drives the return-visit screen under Robolectric against the server set up by ApiTest. The first
 * test checks the rows of both tabs and the dial intent sent from a row's phone field. The second
 * fills in a pending visit's form and checks the stored record. The third opens a done visit's
 * read-only detail. The list helper pulls a tab page's RecyclerView out of the ViewPager adapter's
 * fragment, waits for rows and lays it out so that getChildAt returns them. The second test
 * changes the server's visit record 4 in place and puts its fields back in finally, so the other
 * tests see the seeded data.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.returnvisidetailActivity.EdittextReturnvisitDetailActivity;
import com.dorvizo.serviceprovider.ui.returnvisidetailActivity.ReturnvisitDetailActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReturnVisitActivityTest extends ApiTest {

    /** The list of a tab's page (0 待回访, 1 已回访) once it shows rows. */
    private static RecyclerView list(ReturnVisitActivity screen, int page) throws Exception {
        ViewPager pager = screen.findViewById(R.id.myViewPager);
        // Reads the view of the fragment that getItem returns; that view must already exist, or
        // getView gives null and the findViewById below throws.
        View root = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        RecyclerView rows = root.findViewById(R.id.rv_home_page);
        // The adapter can report items while the RecyclerView still has no child views, so the
        // wait only checks the adapter count; the layout below then creates the rows.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Measuring and laying out with exact screen-sized specs makes the RecyclerView bind the
        // rows that fit, so getChildAt(0) is the first row rather than null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the row
     * lacks it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPendingAndDoneVisitsAndDialsThePatient() throws Exception {
        ReturnVisitActivity screen = (ReturnVisitActivity) openMineRow(startLoggedIn("13800000001", "123456"), "回访");
        // 待回访: the provider's own orders only, latest operation first
        RecyclerView pending = list(screen, 0);
        // Three pending visits are expected for this account.
        assertEquals(3, pending.getAdapter().getItemCount());
        View first = pending.getChildAt(0);
        assertEquals("病人姓名：孙丽", text(first, R.id.tv_name));
        // The date label keeps only the hour, with no minutes.
        assertEquals("手术日期：2026-10-09 14", text(first, R.id.tv_bumen));

        PickPhotos.tap(first.findViewById(R.id.tv_phone));
        // getNextStartedActivity hands back the intent Robolectric recorded for the tap;
        // ACTION_DIAL only opens the dialer with the number filled in.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110003", dial.getDataString());

        PickPhotos.tap(screen.findViewById(R.id.tv_returnyes));
        // Tapping the 已回访 header moves the pager to page 1 before that page's list is read.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.myViewPager)).getCurrentItem());
        RecyclerView done = list(screen, 1);
        assertEquals(2, done.getAdapter().getItemCount());
        assertEquals("病人姓名：吴敏", text(done.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void fillsInPendingVisitWithPhotoAndItIsDone() throws Exception {
        // The live record is kept so that the assertions further down read what the screen's
        // submit wrote into it.
        JSONObject visit = server.find("return_visits", "id", "4");
        // A shallow copy in key order, used in finally to restore the seeded fields.
        JSONObject saved = new JSONObject(new LinkedHashMap<>(visit));
        try {
            MainActivity main = startLoggedIn("13800000001", "123456");
            // as the 我的 row 回访 opens it
            ActivityController<ReturnVisitActivity> back = Robolectric.buildActivity(ReturnVisitActivity.class, new Intent(main, ReturnVisitActivity.class)).setup();
            ReturnVisitActivity screen = back.get();
            RecyclerView pending = list(screen, 0);
            ((SmartRefreshLayout) ((View) pending.getParent()).findViewById(R.id.swip_to_refresh)).autoLoadmore(); // page 2: empty
            PickPhotos.tap(pending.getChildAt(0).findViewById(R.id.rl_logistics));
            // open(screen) returns the activity the row tap started, here the editable form for
            // the pending visit.
            ReturnvisitDetailActivity form = (ReturnvisitDetailActivity) open(screen);
            assertEquals("2026-10-09 14", ((TextView) form.findViewById(R.id.tv_postnum)).getText().toString());
            ((EditText) form.findViewById(R.id.et_yizhu)).setText("术后三周：伤口愈合，可下地行走。");
            PickPhotos.tap(form.findViewById(R.id.sw_message));

            // no photo yet: the screen refuses to send
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            assertEquals("请添回访图片", ShadowToast.getTextOfLatestToast());
            // Status still "0" shows the refused submit wrote nothing.
            assertEquals("0", visit.getString("status"));

            PickPhotos.putPictures(1);
            ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            PickPhotos.chooseFromAlbum();
            PickPhotos.pickInGrid(form, 1);
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            // The form finishes only after a successful save, so the record is read after that.
            waitFor(form::isFinishing);

            assertEquals("1", visit.getString("status"));
            // return_visit_time is expected to be today's date in yyyy-MM-dd form.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), visit.getString("return_visit_time"));
            assertEquals("术后三周：伤口愈合，可下地行走。", visit.getString("content"));
            assertEquals("1", visit.getString("synchronization"));
            // img holds a full URL under the test server's uploads/ path.
            assertTrue(visit.getString("img").startsWith(server.baseUrl() + "uploads/"));
            back.pause().stop().restart().start().resume(); // back on the list: the visit is no longer pending
            // pending is the RecyclerView found earlier, so the wait depends on that same view
            // getting the reloaded rows.
            waitFor(() -> pending.getAdapter().getItemCount() == 2);
        } finally {
            // clear then putAll restores the same object, which the server table still holds,
            // instead of swapping in the copy.
            visit.clear();
            visit.putAll(saved);
        }
    }

    @Test
    public void showsDoneVisit() throws Exception {
        ReturnVisitActivity screen = (ReturnVisitActivity) openMineRow(startLoggedIn("13800000001", "123456"), "回访");
        PickPhotos.tap(screen.findViewById(R.id.tv_returnyes));
        RecyclerView done = list(screen, 1);
        // Index 1 is the second done row, whose visit has the content and dates checked below.
        PickPhotos.tap(done.getChildAt(1).findViewById(R.id.rl_logistics));
        EdittextReturnvisitDetailActivity detail = (EdittextReturnvisitDetailActivity) open(screen);
        TextView content = detail.findViewById(R.id.tv_content);
        // The detail fills its fields after a request, so the content is read only once it is
        // non-empty.
        waitFor(() -> content.length() > 0);
        assertEquals("术后一周回访：伤口愈合良好，可扶拐行走。", content.getText().toString());
        assertEquals("2026-09-09", ((TextView) detail.findViewById(R.id.tv_huitime)).getText().toString());
        assertEquals("2026-09-02 09", ((TextView) detail.findViewById(R.id.tv_postnum)).getText().toString());
        // The done visit has one image in its gallery.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rc_image)).getAdapter().getItemCount());
    }
}
