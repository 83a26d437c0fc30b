/*
 * Covers the screen that completes a new order with patient and operation details. It is opened in
 * two ways: straight after placing an order, and from the list of orders waiting to be completed.
 * placeOrder builds the place-order request itself, calls the server handler directly, and returns
 * the new order id. Server tables are snapshotted and restored around each test through Notice.
 * The tests assert that submitted fields land on the stored order, and that a completed order
 * leaves the waiting list.
 */
package com.dorvizo.serviceprovider.ui.placeorderActivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.perfectorderActivity.PerfectorderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.tap;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.doctorPicked;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pick;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class PlaceOrderActivityTest extends ApiTest {

    /**
     * Snapshot of the server tables, restored after each test.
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

    /** An order placed through the stand-in as the notice screen places it: 北京协和医院 / 骨科 / 王建国, one goods row. */
    public static String placeOrder(String hospitalId, String departmentId, String doctorId) throws Exception {
        // The request uses the id and sessionid of user 13800000001, the user the tests log in as.
        JSONObject user = server.find("users", "telephone", "13800000001");
        JSONObject p = new JSONObject();
        p.put("uid", user.getString("id"));
        p.put("sessionid", user.getString("sessionid"));
        p.put("type", "1");
        p.put("hospital_id", hospitalId);
        p.put("department_id", departmentId);
        p.put("doctor_id", doctorId);
        JSONObject row = new JSONObject();
        row.put("service_company_id", "1");
        row.put("brand_id", "2");
        row.put("product_line_id", "3");
        row.put("tool_package_id", "2");
        row.put("consumables_package_id", "3");
        // The order gets a single goods row with fixed company, brand, product line and package
        // ids.
        p.put("orderinfo", new JSONArray(java.util.Collections.singletonList(row)));
        JSONObject answer = server.handlers.get("preciousConsumablePlaceOrder").handle(p);
        // A status of 1 is taken as success. The whole answer is the failure message, so a refusal
        // shows the server's reason.
        assertEquals(answer.toJSONString(), 1, answer.getIntValue("status"));
        return answer.getJSONObject("data").getString("order_id");
    }

    static String text(PlaceOrderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void completeANewOrdersPatientAndOperation() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // The hospital list screen is the context of the intent and is expected to finish together
        // with this screen after sending.
        HospitalListActivity hl = doctorPicked(main);
        String orderId = placeOrder("1", "11", "101");
        HospitailAllBean hospitail = new HospitailAllBean();
        hospitail.setHospitalid("1");
        hospitail.setHospitalname("北京协和医院");
        hospitail.setDepartmentid("11");
        hospitail.setDepartmentname("骨科");
        hospitail.setDocid("101");
        hospitail.setDocname("王建国");
        hospitail.setPostname("主任医师");
        // 手术通知单下单后打开本页的那个 intent
        PlaceOrderActivity place = Robolectric.buildActivity(PlaceOrderActivity.class, new Intent(hl, PlaceOrderActivity.class)
                .putExtra("orderid", orderId).putExtra("hospitail", hospitail)).setup().get();
        assertEquals("职务：主任医师", text(place, R.id.tv_postname));
        // The service company spinner is filled by an asynchronous load, so the test waits for its
        // text.
        waitFor(() -> "北京康达医疗服务有限公司".equals(text(place, R.id.nice_spinnerfuwu)));

        // 没选患者就提交：服务器拒绝
        tap(place.findViewById(R.id.tv_send));
        waitFor(() -> "请选择患者".equals(ShadowToast.getTextOfLatestToast()));

        pick(place, place.findViewById(R.id.tv_patname), "钱大海");
        // Picking a patient fills in that patient's fields, such as the value in tv_postnum and
        // the phone.
        assertEquals("68", text(place, R.id.tv_postnum));
        assertEquals("13911110002", text(place, R.id.tv_phone));
        ((EditText) place.findViewById(R.id.tv_shouname)).setText("全膝关节置换术");
        ((EditText) place.findViewById(R.id.tv_zhen)).setText("左膝骨关节炎");
        ((EditText) place.findViewById(R.id.tv_shu)).setText("王建国");
        // 语音录入连不上语音服务，备注照样能打字
        tap(place.findViewById(R.id.tv_bei));
        ((EditText) place.findViewById(R.id.et_beizhu)).setText("备血400ml");
        tap(place.findViewById(R.id.tv_send));
        waitFor(place::isFinishing);
        // A successful send finishes the hospital list screen too.
        assertTrue(hl.isFinishing());

        JSONObject order = server.find("orders", "id", orderId);
        // The picked patient is stored by id and full name.
        assertEquals("2", order.getString("patient_id"));
        assertEquals("钱大海", order.getString("patient_name_all"));
        assertEquals("全膝关节置换术", order.getString("operation_name"));
        assertEquals("左膝骨关节炎", order.getString("diagnosis"));
        assertEquals("备血400ml", order.getString("remark"));
        // 手术类型、住院类型没动过：第0项（骨科手术 / 住院手术）对应 "2"
        assertEquals("2", order.getString("operation_type"));
        assertEquals("2", order.getString("hospitalized_type"));
        assertEquals("1", order.getString("service_company_id"));
        // The stored time has four year digits, two month, two day, a space and two hour digits.
        assertTrue(order.getString("operation_time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}"));
    }

    @Test
    public void listOrdersWaitingToBeCompletedAndCompleteOne() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // Hospital 3 is the hospital that needs the patient's confirmation.
        String orderId = placeOrder("3", "31", "311");
        // 中日友好医院要患者确认：其他手术通知记下患者，订单等完善
        JSONObject user = server.find("users", "telephone", "13800000001");
        JSONObject p = new JSONObject();
        p.put("uid", "1");
        p.put("sessionid", user.getString("sessionid"));
        p.put("plan", "右髋置换");
        p.put("order_id", orderId);
        p.put("patient_id", "5");
        p.put("type_id", "1");
        // The other-surgery notice is added through its server handler directly and must return
        // status 1.
        assertEquals(1, server.handlers.get("operationNoticePlaceOrder").handle(p).getIntValue("status"));

        // 首页“完善手术订单”
        PerfectorderActivity list = Robolectric.buildActivity(PerfectorderActivity.class, new Intent(main, PerfectorderActivity.class)).setup().get();
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.rc_image);
        // The waiting list loads asynchronously; at least one row must arrive before the empty
        // view is checked.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(android.view.View.GONE, list.findViewById(R.id.inc_empty).getVisibility());
        // Taps the row whose name text shows this patient, through the text view's parent.
        tap((android.view.View) rowView(rows, R.id.tv_name, "患者姓名： 吴敏").getParent());
        PlaceOrderActivity place = (PlaceOrderActivity) open(list);
        assertEquals("吴敏", text(place, R.id.tv_patname));
        // The opened screen is filled from the waiting order, with patient and hospital already
        // set.
        assertEquals("医院名称：中日友好医院", text(place, R.id.tv_hosname));
        ((EditText) place.findViewById(R.id.tv_shouname)).setText("全髋关节置换术");
        waitFor(() -> "北京康达医疗服务有限公司".equals(text(place, R.id.nice_spinnerfuwu)));
        tap(place.findViewById(R.id.tv_send));
        waitFor(place::isFinishing);
        // Sending stores the typed operation name on the order.
        assertEquals("全髋关节置换术", server.find("orders", "id", orderId).getString("operation_name"));

        // 完善过的订单不再等完善
        PerfectorderActivity again = Robolectric.buildActivity(PerfectorderActivity.class, new Intent(main, PerfectorderActivity.class)).setup().get();
        android.support.v7.widget.RecyclerView rows2 = again.findViewById(R.id.rc_image);
        // The list may now be empty, so the wait accepts either the empty view being shown or at
        // least one row.
        waitFor(() -> again.findViewById(R.id.inc_empty).getVisibility() == android.view.View.VISIBLE || rows2.getAdapter().getItemCount() > 0);
        com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.rows(rows2);
        // No laid-out row may still show this patient.
        for (int i = 0; i < rows2.getChildCount(); i++) {
            assertNotEquals("患者姓名： 吴敏", ((TextView) rows2.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
    }
}
