/*
 * Drives the wallet screen under Robolectric after logging in and opening it from the "钱包" row. It
 * checks that the shown balance equals the stored wallet value. It then picks November 2026 in the
 * date picker and checks that month's records. Last, it filters the list by type through a popup.
 * Both helpers read rows through getChildAt, so they see only rows that are currently attached as
 * child views.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WalletActivityTest extends ApiTest {

    /**
     * getChildAt counts attached child views, not adapter positions, so row must be an index among
     * the rows already laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Opens the type popup, clicks the entry at row and returns only once the popup has closed, so
     * callers can read tv_type and the list straight away.
     */
    private static void chooseType(WalletActivity wallet, int row) throws Exception {
        wallet.findViewById(R.id.tv_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = pop.getContentView().findViewById(R.id.rv_packet_show);
        // The entries may not be attached yet when the popup appears, and getChildAt would then
        // give null.
        waitFor(() -> types.getChildCount() == 3);
        types.getChildAt(row).performClick();
        waitFor(() -> !pop.isShowing());
    }

    @Test
    public void balanceAndRecordsByMonthAndType() throws Exception {
        WalletActivity wallet = (WalletActivity) openMineRow(startLoggedIn("13800000001", "123456"), "钱包");
        TextView balance = wallet.findViewById(R.id.tv_price);
        // The value is read from the server's wallets row for uid 1. contentEquals is used because
        // getText returns a CharSequence, not a String.
        String stored = server.find("wallets", "uid", "1").getString("wallet");
        waitFor(() -> stored.contentEquals(balance.getText()));

        // 选 2026 年 11 月
        wallet.findViewById(R.id.iv_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so 10 is November, which the label at R.id.shapname must
        // show as "2026-11".
        picker.updateDate(2026, 10, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the dialog's posted callbacks run before the label is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-11", ((TextView) wallet.findViewById(R.id.shapname)).getText().toString());
        RecyclerView list = wallet.findViewById(R.id.rv_home_page);
        // Waiting for both the count and the third row's price makes sure the November records
        // have replaced the earlier list.
        waitFor(() -> list.getChildCount() == 3 && "+800.00".equals(text(list, 2, R.id.tv_price)));
        assertEquals("提现到银行卡", text(list, 0, R.id.tv_name));
        assertEquals("-1000.00", text(list, 0, R.id.tv_price));
        assertEquals("已到账", text(list, 2, R.id.tv_type));

        // 打开类型选择又点空白处：不换类型
        wallet.findViewById(R.id.tv_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clicking the popup's background dismisses it without a choice, so the label must stay
        // "全部".
        pop.getContentView().findViewById(R.id.package_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pop.isShowing());
        assertEquals("全部", ((TextView) wallet.findViewById(R.id.tv_type)).getText().toString());

        chooseType(wallet, 1);
        assertEquals("收入", ((TextView) wallet.findViewById(R.id.tv_type)).getText().toString());
        // With entry 1 ("收入") only the two positive records remain. With entry 2 only the single
        // -1000.00 record remains.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("+450.00", text(list, 0, R.id.tv_price));
        assertEquals("+800.00", text(list, 1, R.id.tv_price));

        chooseType(wallet, 2);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("-1000.00", text(list, 0, R.id.tv_price));
    }
}
