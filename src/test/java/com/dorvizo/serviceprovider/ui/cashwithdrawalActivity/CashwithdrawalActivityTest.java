/*
 * Checks a withdrawal from the wallet of provider 13800000001. The withdraw screen shows the
 * stored balance and bank card, and an empty amount is refused with no record written. A
 * withdrawal of 300 lowers the wallet by that amount and appends a record of type 2 with the
 * amount in two decimals. openWithdraw waits for the balance and bank name to load so later reads
 * see no blanks. withdraw resets toasts so each wait ends on the toast of its own request.
 */
package com.dorvizo.serviceprovider.ui.cashwithdrawalActivity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CashwithdrawalActivityTest extends ApiTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String balance(String uid) {
        JSONObject w = server.find("wallets", "uid", uid);
        // A user without a wallets row counts as 0.00, the same text the screens are compared
        // with.
        return w == null ? "0.00" : w.getString("wallet");
    }

    /** 我的 ▸ 钱包 ▸ 提现，等余额和银行卡载入 */
    private static CashwithdrawalActivity openWithdraw(MainActivity main, String uid) throws Exception {
        Activity wallet = openMineRow(main, "钱包");
        String stored = balance(uid);
        // The wallet page fills in its balance after loading, so the test waits until it matches
        // the stored value.
        waitFor(() -> stored.equals(text(wallet, R.id.tv_price)));
        wallet.findViewById(R.id.tv_title_text_right).performClick();
        CashwithdrawalActivity cash = (CashwithdrawalActivity) open(wallet);
        assertEquals("可提现余额¥" + stored, text(cash, R.id.tv_keprice));
        // tv_yue holds the bank name, which loads after the screen opens.
        waitFor(() -> !text(cash, R.id.tv_yue).isEmpty());
        return cash;
    }

    private static void withdraw(CashwithdrawalActivity cash, String money) throws Exception {
        ShadowToast.reset();
        ((EditText) cash.findViewById(R.id.et_money)).setText(money);
        cash.findViewById(R.id.tv_end).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void withdrawLowersTheBalanceAndAddsAnOutgoingRecord() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        CashwithdrawalActivity cash = openWithdraw(main, "1");
        assertEquals("中国工商银行", text(cash, R.id.tv_yue));
        // Only the card's last four digits are shown, in brackets.
        assertEquals("[7890]", text(cash, R.id.tv_number));
        BigDecimal before = new BigDecimal(balance("1"));
        int records = server.table("wallet_records").size();

        withdraw(cash, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // The refused request must not add a wallet record.
        assertEquals(records, server.table("wallet_records").size());

        withdraw(cash, "300");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(cash.isFinishing());
        // BigDecimal keeps the expected string exact; for example, a balance of 1000.00 minus 300
        // gives 700.00.
        assertEquals(before.subtract(new BigDecimal("300")).toPlainString(), balance("1"));
        JSONArray t = server.table("wallet_records");
        // The new record is taken as the table's last row, so this depends on records being
        // appended.
        JSONObject added = t.getJSONObject(t.size() - 1);
        assertEquals("1", added.getString("uid"));
        assertEquals("2", added.getString("type"));
        assertEquals("300.00", added.getString("money"));
    }
}
