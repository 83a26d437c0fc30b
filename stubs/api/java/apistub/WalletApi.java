// Part of the stand-in for the app's API server: the provider's wallet (balance, income and outgoing records) and bank card.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tables (seed/wallet.json): wallets {uid, wallet}, wallet_records {id, uid, title, money, type "1" income /
 * "2" outgoing, status, time in seconds}, bank_cards {uid, bankname, uname, sub_bank, bankno, id_card}.
 */
final class WalletApi {

    private WalletApi() {
    }

    static void register(ApiServer s) {
        // month "yyyy-MM", type "0" all, "1" income, "2" outgoing -> {wallet, list} newest first
        s.handlers.put("incomeAndOutgoing", p -> {
            JSONObject user = s.requireUser(p);
            String month = p.getString("month"), type = p.getString("type");
            if (month == null || !month.matches("\\d{4}-\\d{2}")) return ApiServer.fail("月份格式错误");
            SimpleDateFormat monthOf = new SimpleDateFormat("yyyy-MM");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : records(s, user.getString("id"))) {
                boolean typeOk = type == null || "0".equals(type) || type.equals(r.getString("type"));
                if (typeOk && month.equals(monthOf.format(new Date(r.getLongValue("time") * 1000)))) list.add(item(r));
            }
            list.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
            JSONObject data = new JSONObject(true);
            data.put("wallet", wallet(s, user.getString("id")).getString("wallet"));
            data.put("list", list);
            return ApiServer.ok(null, data);
        });
        s.handlers.put("bankCardDetail", p -> {
            JSONObject card = s.find("bank_cards", "uid", s.requireUser(p).getString("id"));
            if (card == null) return ApiServer.fail("请先添加银行卡");
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"bankname", "uname", "sub_bank", "bankno", "id_card"}) data.put(k, card.getString(k));
            return ApiServer.ok(null, data);
        });
        s.handlers.put("editBankCard", p -> {
            String uid = s.requireUser(p).getString("id");
            String[] keys = {"bankname", "uname", "sub_bank", "bankno", "id_card"};
            for (String k : keys) {
                if (ApiServer.isEmpty(p.getString(k))) return ApiServer.fail("请填写完整的银行卡信息");
            }
            JSONObject card = s.find("bank_cards", "uid", uid);
            if (card == null) {
                card = new JSONObject(true);
                card.put("uid", uid);
                s.table("bank_cards").add(card);
            }
            for (String k : keys) card.put(k, p.getString(k).trim());
            return ApiServer.ok("保存成功", null);
        });
        // lowers the balance and adds an outgoing record
        s.handlers.put("withdraw", p -> {
            String uid = s.requireUser(p).getString("id");
            BigDecimal money;
            try {
                money = new BigDecimal(p.getString("money").trim());
            } catch (RuntimeException e) {
                return ApiServer.fail("请输入正确的提现金额");
            }
            if (money.signum() <= 0 || money.scale() > 2) return ApiServer.fail("请输入正确的提现金额");
            if (s.find("bank_cards", "uid", uid) == null) return ApiServer.fail("请先添加银行卡");
            JSONObject wallet = wallet(s, uid);
            BigDecimal balance = new BigDecimal(wallet.getString("wallet"));
            if (money.compareTo(balance) > 0) return ApiServer.fail("提现金额不能大于可提现余额");
            wallet.put("wallet", balance.subtract(money).setScale(2, RoundingMode.UNNECESSARY).toPlainString());
            JSONObject r = new JSONObject(true);
            r.put("id", String.valueOf(s.table("wallet_records").size() + 1));
            r.put("uid", uid);
            r.put("title", "提现到银行卡");
            r.put("money", money.setScale(2, RoundingMode.UNNECESSARY).toPlainString());
            r.put("type", "2");
            r.put("status", "提现中");
            r.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            s.table("wallet_records").add(r);
            return ApiServer.ok("提现申请已提交", null);
        });
    }

    /** The user's wallet row, created with a zero balance if missing. */
    private static JSONObject wallet(ApiServer s, String uid) {
        JSONObject w = s.find("wallets", "uid", uid);
        if (w == null) {
            w = new JSONObject(true);
            w.put("uid", uid);
            w.put("wallet", "0.00");
            s.table("wallets").add(w);
        }
        return w;
    }

    private static List<JSONObject> records(ApiServer s, String uid) {
        List<JSONObject> mine = new ArrayList<>();
        JSONArray t = s.table("wallet_records");
        for (int i = 0; i < t.size(); i++) {
            if (uid.equals(t.getJSONObject(i).getString("uid"))) mine.add(t.getJSONObject(i));
        }
        return mine;
    }

    private static JSONObject item(JSONObject r) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "title", "money", "type", "status", "time"}) o.put(k, r.get(k));
        return o;
    }
}
