package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.scrapActivity.ScrapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** What the stand-in refuses on these steps, as the screens show it. */
public class FollowTableRefusalsTest extends ApiTest {

    @Test
    public void recordSheetWithoutPatientNameAndScrapWithoutSupplementAreRefused() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // the record sheet's first step with the patient's name cleared
        RecordTableActivity step1 = FollowTableActivityTest.start(main, RecordTableActivity.class,
                new Intent().putExtra("id", "402").putExtra("type", "1").putExtra("item", FollowTableActivityTest.order("4")));
        waitFor(() -> "暂无手术记录单".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) step1.findViewById(R.id.et_name)).setText("");
        PickPhotos.tap(step1.findViewById(R.id.tv_down));
        waitFor(() -> "请填写病人姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(step1.isFinishing());
        assertNull(server.find("operation_records", "order_good_id", "402"));

        // a scrap report for a stage that the goods row's supplement table does not hold
        ScrapActivity scrap = FollowTableActivityTest.start(main, ScrapActivity.class,
                new Intent().putExtra("stage_id", "999").putExtra("order_good_id", "402"));
        RecyclerView rows = scrap.findViewById(R.id.rv_home_page);
        waitFor(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.tv_postnum)).setText("椎弓根螺钉");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_popnum)).setText("1");
        PickPhotos.tap(scrap.findViewById(R.id.tv_down));
        waitFor(() -> "请先填写跟台补充表".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scrap.isFinishing());
    }
}
