package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.returnvisidetailActivity.EdittextReturnvisitDetailActivity;
import com.dorvizo.serviceprovider.ui.returnvisidetailActivity.ReturnvisitDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReturnVisitActivityTest extends ApiTest {

    @Test
    public void fillsInPendingVisitWithPhotoAndItIsDone() throws Exception {
        startLoggedIn("13800000001", "123456");
        // 待回访一行点开时列表所发的 intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnvisitDetailActivity.class)
                .putExtra("id", "3").putExtra("time", "2026-09-16 10");
        ReturnvisitDetailActivity form = Robolectric.buildActivity(ReturnvisitDetailActivity.class, intent).setup().get();
        assertEquals("2026-09-16 10", ((TextView) form.findViewById(R.id.tv_postnum)).getText().toString());
        ((EditText) form.findViewById(R.id.et_yizhu)).setText("术后三周：膝关节屈曲 90 度，无疼痛。");
        PickPhotos.tap(form.findViewById(R.id.sw_message));

        // no photo yet: the screen refuses to send
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        assertEquals("请添回访图片", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("return_visits", "id", "3").getString("status"));

        PickPhotos.putPictures(1);
        ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        PickPhotos.chooseFromAlbum();
        PickPhotos.pickInGrid(form, 1);
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        waitFor(form::isFinishing);

        JSONObject visit = server.find("return_visits", "id", "3");
        assertEquals("1", visit.getString("status"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), visit.getString("return_visit_time"));
        assertEquals("术后三周：膝关节屈曲 90 度，无疼痛。", visit.getString("content"));
        assertEquals("1", visit.getString("synchronization"));
        assertTrue(visit.getString("img").startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void showsDoneVisit() throws Exception {
        startLoggedIn("13800000001", "123456");
        // 已回访一行点开时列表所发的 intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EdittextReturnvisitDetailActivity.class)
                .putExtra("id", "1").putExtra("time", "2026-09-02 09");
        EdittextReturnvisitDetailActivity detail = Robolectric.buildActivity(EdittextReturnvisitDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        waitFor(() -> content.length() > 0);
        assertEquals("术后一周回访：伤口愈合良好，可扶拐行走。", content.getText().toString());
        assertEquals("2026-09-09", ((TextView) detail.findViewById(R.id.tv_huitime)).getText().toString());
        assertEquals("2026-09-02 09", ((TextView) detail.findViewById(R.id.tv_postnum)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rc_image)).getAdapter().getItemCount());
    }
}
