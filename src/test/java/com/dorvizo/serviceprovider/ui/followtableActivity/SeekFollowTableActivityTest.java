/*
 * Seeds the server with a submitted follow table for one goods row, its two goods, a supplement
 * table and a scrap report. It then walks the read-only screens in order and checks that each
 * shows the saved values. The seeded rows are linked by id: both goods name track 32, and the
 * supplement and the scrap report both name goods row 102. Image cells are checked through the
 * intents they start, with touch delivering a down and up pair through the list for the
 * certificate image.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PhotoActivity;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.followtable2Activity.SeekFollowTable2Activity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.messageActivity.ImageSwitchActivity;
import com.dorvizo.serviceprovider.ui.scrapActivity.SeekScrapActivity;
import com.dorvizo.serviceprovider.ui.supplementtableActivity.SeekSupplementtableActivity;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeekFollowTableActivityTest extends ApiTest {

    static JSONObject row(String json) {
        // fastjson parses these lenient literals with single quotes and bare keys.
        return JSON.parseObject(json);
    }

    /** A finger down and up on view, which sits in a row of list. */
    static void touch(RecyclerView list, View view) {
        int[] at = new int[2], listAt = new int[2];
        view.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        // The view's centre in screen coordinates; offsetLocation below makes it relative to the
        // list.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one timestamp, so the pair reads as an instant tap.
            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
            e.offsetLocation(-listAt[0], -listAt[1]);
            // Sent to the list rather than the view, so touch listeners on the RecyclerView see
            // it.
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        PickPhotos.tap(list);
    }

    @Test
    public void viewSubmittedFollowTableChain() throws Exception {
        // goods row 102's follow table, goods used, supplement table and scrap report, as the steps saved them
        server.table("order_tracks").add(row("{id:'32',order_id:'1',order_good_id:'102',name:'股骨干骨折切开复位内固定术',address:'二号手术室',"
                + "diagnosis:'股骨干骨折',operator:'刘洋',operation_stage_main:'李娜',operation_stage_synergy:'',charge_agreed:'1',patient_name:'孙小梅',"
                + "patient_telephone:'13911110003',patient_id_num:'110101198001011234',patient_sex:'2',patient_age:'45',operation_type:'2',"
                + "assistant3:'',assistant2:'',operation_stage_sub:'',nurse_operation:'',nurse_tour:'',anesthetist:'',total_money:'9200',charge_money:'8000'}"));
        // Both goods rows point at track 32 through track_id.
        server.table("track_goods").add(row("{id:'321',track_id:'32',brand_name:'正天',product_line_name:'创伤接骨板',product_name:'锁定加压接骨板',"
                + "specification:'8孔',practical_num:'1',charge_num:'1',univalence:'6800',amount:'6800',unit:'块',serial_number:'',product_batch_number:'P1',remark:''}"));
        server.table("track_goods").add(row("{id:'322',track_id:'32',brand_name:'正天',product_line_name:'创伤接骨板',product_name:'锁定螺钉',"
                + "specification:'3.5×30mm',practical_num:'6',charge_num:'4',univalence:'400',amount:'2400',unit:'枚',serial_number:'',product_batch_number:'P2',remark:''}"));
        // Two certificate paths give the supplement two images; the second is opened below.
        server.table("stage_supplements").add(row("{id:'32',order_good_id:'102',start_time:'2026-09-05 09:00',end_time:'2026-09-05 11:30',duration:'2小时30分',"
                + "coach:'1',difficulty:'3',estimate:'1',apparatus_return:'2',consumable_estimate:'',report:'1',screenage:'1',order_track:'1',"
                + "certificate_case:'1',certificate:'uploads/cert1.png,uploads/cert2.png',information_collection:'已采集',operation_stage_main:'李娜'}"));
        // stage_id 32 ties the scrap report to the supplement above, and its two images back the
        // pager check at the end.
        server.table("product_scraps").add(row("{id:'32',order_good_id:'102',stage_id:'32',name:'复位钳',specification:'大号',num:'1',type:'2',"
                + "reason:'钳口松动',img:'uploads/scrap1.png,uploads/scrap2.png'}"));

        MainActivity main = startLoggedIn("13800000001", "123456");
        Intent intent = new Intent().putExtra("order", FollowTableActivityTest.order("1")).putExtra("id", "102");
        SeekFollowTableActivity header = FollowTableActivityTest.start(main, SeekFollowTableActivity.class, intent);
        // The patient name appearing in tv_docnum shows that the saved track has loaded.
        waitFor(() -> "孙小梅".equals(((EditText) header.findViewById(R.id.tv_docnum)).getText().toString()));
        // operation_type 2 is shown as 骨科手术.
        assertEquals("骨科手术", ((TextView) header.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("股骨干骨折切开复位内固定术", ((EditText) header.findViewById(R.id.tv_shu)).getText().toString());

        PickPhotos.tap(header.findViewById(R.id.tv_down));
        SeekFollowTable2Activity goods = (SeekFollowTable2Activity) open(header);
        RecyclerView rows = goods.findViewById(R.id.rv_home_page);
        // One row for each seeded track_goods entry.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("锁定螺钉", ((TextView) rows.getChildAt(1).findViewById(R.id.nice_shop)).getText().toString());
        // The stored total appears as saved, with no decimals added.
        assertEquals("合计金额：9200", ((TextView) goods.findViewById(R.id.tv_allprice)).getText().toString());

        PickPhotos.tap(goods.findViewById(R.id.tv_down));
        SeekSupplementtableActivity supplement = (SeekSupplementtableActivity) open(goods);
        assertEquals("2小时30分", ((TextView) supplement.findViewById(R.id.tv_patname)).getText().toString());
        assertTrue(((CheckBox) supplement.findViewById(R.id.cb_cek2)).isChecked());
        assertTrue(((CheckBox) supplement.findViewById(R.id.cb_nan3)).isChecked());
        RecyclerView images = supplement.findViewById(R.id.rvImages);
        waitFor(() -> images.getChildCount() == 2);
        // The second image (index 1) is touched; the intent it starts lists both full URLs.
        touch(images, images.getChildAt(1).findViewById(R.id.ivImageWidth));
        Intent photos = shadowOf(supplement).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
        // Stored paths are prefixed with the server's base URL.
        assertEquals(server.baseUrl() + "uploads/cert2.png", photos.getStringArrayListExtra("images").get(1));
        // Drops the next queued start as well, so only the PhotoActivity intent above is
        // relaunched.
        shadowOf(supplement).getNextStartedActivity();
        // Relaunched from the supplement so open can build the photo screen from it.
        supplement.startActivity(photos);
        PhotoActivity photo = (PhotoActivity) open(supplement);
        // 2 / 2 means it opened on the second of two images.
        assertEquals("2 / 2", ((TextView) photo.findViewById(R.id.tv_photo_count)).getText().toString());

        PickPhotos.tap(supplement.findViewById(R.id.tv_down));
        SeekScrapActivity scrap = (SeekScrapActivity) open(supplement);
        RecyclerView scraps = scrap.findViewById(R.id.rv_home_page);
        waitFor(() -> scraps.getChildCount() == 1);
        assertEquals("复位钳", ((TextView) scraps.getChildAt(0).findViewById(R.id.tv_postnum)).getText().toString());
        // The scrap's type 2 shows as the cb_cek2 box checked.
        assertTrue(((CheckBox) scraps.getChildAt(0).findViewById(R.id.cb_cek2)).isChecked());
        PickPhotos.tap(scraps.getChildAt(0).findViewById(R.id.iv_image2));
        Intent pager = shadowOf(scrap).getNextStartedActivity();
        assertEquals(ImageSwitchActivity.class.getName(), pager.getComponent().getClassName());
        // Tapping iv_image2 opens the pager at index 1, the second scrap image.
        assertEquals(1, pager.getIntExtra("image_index", -1));
        assertEquals(server.baseUrl() + "uploads/scrap2.png", ((ArrayList<?>) pager.getSerializableExtra("image_list")).get(1));
    }
}
