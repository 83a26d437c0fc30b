/*
 * Checks the bank-card screen reached from the wallet for uid 2. A save with an empty card number
 * is refused and writes nothing, a full save stores the card, and reopening shows the stored card
 * and saves a changed branch. FIELDS fixes the order in which fill writes its values, so every
 * values list must follow it: holder, card number, bank, branch, then the fifth field.
 */
package com.dorvizo.serviceprovider.ui.addbankActivity;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddBankActivityTest extends ApiTest {

    private static final int[] FIELDS = {R.id.tv_patname, R.id.tv_card, R.id.tv_bank, R.id.tv_kaibank, R.id.tv_bankaddress};

    /** 我的 ▸ 钱包 ▸ 银行卡图标 */
    private static AddBankActivity openAddBank(MainActivity main) {
        Activity wallet = openMineRow(main, "钱包");
        wallet.findViewById(R.id.iv_bank).performClick();
        return (AddBankActivity) open(wallet);
    }

    /**
     * fill needs at least FIELDS.length values; values[i] goes into FIELDS[i].
     */
    private static void fill(Activity a, String... values) {
        for (int i = 0; i < FIELDS.length; i++) ((TextView) a.findViewById(FIELDS[i])).setText(values[i]);
    }

    private static void save(Activity a) throws Exception {
        // Resetting first means the wait below ends only on the toast this save produces, not on
        // one left over from an earlier step.
        ShadowToast.reset();
        a.findViewById(R.id.tv_end).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void addThenEditTheBankCard() throws Exception {
        MainActivity main = startLoggedIn("13800000002", "123456");
        AddBankActivity add = openAddBank(main);
        // Opening the screen is expected to raise a toast before the form is used; waiting for it
        // keeps that toast apart from the first save's result.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("", ((TextView) add.findViewById(R.id.tv_card)).getText().toString());

        fill(add, "李娜", "", "中国建设银行", "北京海淀支行", "110108199501012345");
        save(add);
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // A refused save must leave no bank_cards row for uid 2.
        assertNull(server.find("bank_cards", "uid", "2"));

        fill(add, "李娜", "6217001234567890123", "中国建设银行", "北京海淀支行", "110108199501012345");
        save(add);
        assertTrue(add.isFinishing());
        assertEquals("6217001234567890123", server.find("bank_cards", "uid", "2").getString("bankno"));

        // 再次打开时带出已存的卡，改支行后保存
        AddBankActivity edit = openAddBank(main);
        TextView branch = edit.findViewById(R.id.tv_kaibank);
        // The branch field fills from the stored card after the screen opens, so the test waits on
        // it before reading the card number.
        waitFor(() -> "北京海淀支行".contentEquals(branch.getText()));
        assertEquals("6217001234567890123", ((TextView) edit.findViewById(R.id.tv_card)).getText().toString());
        branch.setText("北京中关村支行");
        save(edit);
        assertTrue(edit.isFinishing());
        JSONObject card = server.find("bank_cards", "uid", "2");
        assertEquals("北京中关村支行", card.getString("sub_bank"));
        // The holder name survives the edit, showing that the update keeps fields that were not
        // changed.
        assertEquals("李娜", card.getString("uname"));
    }
}
