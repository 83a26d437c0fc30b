/*
 * Fills the other-surgery-notice screen for a freshly placed order and checks what the server
 * stores from it. Tables are snapshotted before and restored after each test through Notice, so
 * the added order and notice do not reach other tests. The test places an order through the server
 * handler and opens the screen with that order id and a hospital bean whose confirm is "1". It
 * then picks a patient, types a cost, and submits twice: the first submit is refused for a missing
 * plan, the second is accepted.
 */
package com.dorvizo.serviceprovider.ui.otherorderAcitivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.tap;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pick;
import static com.dorvizo.serviceprovider.ui.placeorderActivity.PlaceOrderActivityTest.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OtherOrderActivityTest extends ApiTest {

    /**
     * Snapshot of the server tables taken in saveTables and handed back in restoreTables.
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
    public void sendAnOtherSurgeryNoticeForAnOrder() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        String orderId = placeOrder("3", "31", "311");
        HospitailAllBean hospitail = new HospitailAllBean();
        hospitail.setHospitalid("3");
        hospitail.setConfirm("1");
        // 要患者确认的医院，手术通知单下单后打开本页的那个 intent
        OtherOrderActivity other = Robolectric.buildActivity(OtherOrderActivity.class, new Intent(main, OtherOrderActivity.class)
                .putExtra("orderid", orderId).putExtra("hospitail", hospitail)).setup().get();
        // The notice count before sending, used below as the index of the new notice.
        int notices = server.table("other_notices").size();

        pick(other, other.findViewById(R.id.tv_shouname), "吴敏");
        // Picking a patient fills in that patient's phone number.
        assertEquals("13911110005", ((TextView) other.findViewById(R.id.tv_sphone)).getText().toString());
        // 费用只留两位小数
        ((EditText) other.findViewById(R.id.tv_patname)).setText("3500.5");
        ((EditText) other.findViewById(R.id.tv_patname)).append("6");
        ((EditText) other.findViewById(R.id.tv_patname)).append("7");
        // The cost field keeps at most two decimals. "3500.5" plus "6" becomes "3500.56", and the
        // later "7" is dropped.
        assertEquals("3500.56", ((EditText) other.findViewById(R.id.tv_patname)).getText().toString());
        // 没写方案：服务器拒绝
        tap(other.findViewById(R.id.tv_down));
        // The refusal for the missing plan comes back from the server as a toast, so the test
        // waits for it.
        waitFor(() -> "请输入手术方案".equals(ShadowToast.getTextOfLatestToast()));

        tap(other.findViewById(R.id.tv_bei)); // 语音不可用，照样打字
        ((EditText) other.findViewById(R.id.et_beizhu)).setText("右侧全髋关节置换");
        tap(other.findViewById(R.id.nice_spinner));
        // Item 1 of the spinner's list dialog is the imported choice, stored below as type_id "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 进口
        tap(other.findViewById(R.id.tv_down));
        waitFor(other::isFinishing);

        // The new notice is the one appended at the index counted before sending.
        JSONObject n = server.table("other_notices").getJSONObject(notices);
        assertEquals(orderId, n.getString("order_id"));
        assertEquals("右侧全髋关节置换", n.getString("plan"));
        assertEquals("3500.56", n.getString("cost"));
        assertEquals("5", n.getString("patient_id"));
        assertEquals("2", n.getString("type_id"));
        // Submitting also writes the chosen patient's name onto the order.
        assertEquals("吴敏", server.find("orders", "id", orderId).getString("patient_name_all"));
    }
}
