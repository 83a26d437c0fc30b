package com.dorvizo.serviceprovider.ui.HospitalListActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apistub.ApiServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the ordering tests share: the pickers, the bottom dialog, lists laid out. */
public final class Notice {

    private Notice() {
    }

    /**
     * Taps a view and lets the main looper run. ButterKnife's click listeners take one tap until the
     * next frame re-enables them (a shared flag that a test ending right after a tap leaves off), so
     * the flag is set as a new frame would.
     */
    public static void tap(View v) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tables the ordering tests change, copied; {@link #restore} puts them back so later tests see the seed. */
    public static JSONObject save(ApiServer server) {
        JSONObject saved = new JSONObject();
        for (String t : new String[]{"orders", "patients", "order_drafts", "other_notices"}) {
            saved.put(t, JSON.parse(JSON.toJSONString(server.table(t))));
        }
        return saved;
    }

    public static void restore(ApiServer server, JSONObject saved) {
        // putAll replaces only the four saved tables. Any table added since is left as it is.
        server.db.putAll(saved);
    }

    /** Lays a list out so that its rows exist. */
    public static RecyclerView rows(RecyclerView list) {
        // 480 px wide and up to 6000 px high, so every row of a short list is laid out. Rows below
        // that height don't exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** The first view in the list's rows with this id whose text is the given text. */
    public static View rowView(RecyclerView list, int id, String text) {
        rows(list);
        // Only children that are laid out are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            if (v != null && text.contentEquals(v.getText())) return v;
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the trigger, picks the named row in the SearchUserActivity it opens, and hands the result back. */
    public static void pick(Activity from, View trigger, String name) throws Exception {
        tap(trigger);
        // Peeked, not taken: open() takes the same intent, and this copy is kept to answer the
        // result with.
        Intent started = shadowOf(from).peekNextStartedActivity();
        SearchUserActivity search = (SearchUserActivity) ApiTest.open(from);
        assertTrue(search.findViewById(R.id.iv_back).isShown()); // every picker keeps its title bar
        RecyclerView list = search.findViewById(R.id.rc_image);
        // The list fills from a network answer, so the wait lasts until it has rows.
        ApiTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        tap(rowView(list, R.id.tv_name, name));
        // A pick must finish the picker. Its result is then passed back to from by hand.
        assertTrue(search.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the named entry in the bottom dialog that is showing. */
    public static void pickInDialog(String name) throws Exception {
        // The dialog can appear after a network answer. The wait lasts until it is showing and its
        // list is inflated.
        ApiTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.re_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // rowView reads the view with this id as a TextView, so iv_image must be one in the row
        // layout.
        tap(rowView(dialog.findViewById(R.id.re_list), R.id.iv_image, name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page's 下单 icon: HospitalListActivity, with 北京协和医院 / 骨科 / 王建国 picked. */
    public static HospitalListActivity doctorPicked(MainActivity main) throws Exception {
        // Built directly from an intent rather than by tapping the home icon. setup runs it
        // through resume.
        HospitalListActivity hl = Robolectric.buildActivity(HospitalListActivity.class, new Intent(main, HospitalListActivity.class)).setup().get();
        pick(hl, hl.findViewById(R.id.tv_hospital), "北京协和医院");
        pick(hl, hl.findViewById(R.id.tv_department), "骨科");
        pick(hl, hl.findViewById(R.id.tv_doctor), "王建国");
        return hl;
    }
}
