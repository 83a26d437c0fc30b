// Part of the stand-in for the app's API server: electronic invoices (invoicing information, the orders that can be invoiced, issued invoices and their images).
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Tables (seed/invoice.json), all kept per provider ({@link OrdersApi#company}):
 * invoice_information {id, uid, type "1" seller / "2" buyer, mc name, nsrsbh tax number, dzdh "address,phone",
 * yhzh "bank,account"}; invoices {id, uid, order_id (order ids, comma-joined), ordersn, xsf and gmf (the seller's
 * and buyer's information as it stood when issued), kpr, skr, fhr, xmmc, amount (total incl. tax), shuidian (tax
 * rate in %), dzfzsn (invoice number), createtime}. The orders come from the shared "orders" table: the provider's
 * orders that are not cancelled and are on no invoice yet can be invoiced.
 */
final class InvoiceApi {

    private static final String[] INFO_KEYS = {"mc", "nsrsbh", "dzdh", "yhzh"};
    private static String fontFamily;

    private InvoiceApi() {
    }

    static void register(ApiServer s) {
        // every entry of the provider; the screen keeps the type it asked for
        s.handlers.put("getInvoiceInformation", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            JSONArray list = new JSONArray();
            for (JSONObject row : rows(s, "invoice_information", company)) list.add(row);
            return ApiServer.ok(null, list);
        });
        s.handlers.put("saveInvoiceInformation", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            String type = p.getString("type");
            if (!"1".equals(type) && !"2".equals(type)) return ApiServer.fail("请选择用户类型");
            for (String k : INFO_KEYS) {
                String v = p.getString(k);
                if (ApiServer.isEmpty(v) || v.trim().startsWith(",") || v.trim().endsWith(",")) return ApiServer.fail("请填写完整的开票信息");
            }
            if (!p.getString("nsrsbh").trim().matches("[0-9A-Za-z]{15,20}")) return ApiServer.fail("纳税人识别号格式错误");
            JSONObject row = new JSONObject(true);
            row.put("id", nextId(s.table("invoice_information")));
            row.put("uid", company);
            row.put("type", type);
            for (String k : INFO_KEYS) row.put(k, p.getString(k).trim());
            s.table("invoice_information").add(row);
            return ApiServer.ok("添加成功", null);
        });
        // the screen reads data "false" as a refusal
        s.handlers.put("delInvoiceInformation", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            JSONObject row = s.find("invoice_information", "id", p.getString("informationid"));
            if (row == null || !company.equals(row.getString("uid"))) return ApiServer.ok("开票信息不存在", false);
            s.table("invoice_information").remove(row);
            return ApiServer.ok("删除成功", true);
        });
        s.handlers.put("getInvoice", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            JSONArray list = new JSONArray();
            for (JSONObject order : invoiceable(s, company)) {
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"id", "ordersn", "patient_name", "hospital_name", "operation_name"}) item.put(k, order.getString(k));
                item.put("create_time", time.format(new Date(order.getLongValue("create_time") * 1000)));
                list.add(item);
            }
            return ApiServer.ok(null, list);
        });
        s.handlers.put("addInvoice", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            List<JSONObject> open = invoiceable(s, company);
            Set<String> ids = new LinkedHashSet<>(Arrays.asList(String.valueOf(p.getString("orderid")).split(",")));
            List<String> sns = new ArrayList<>();
            for (String id : ids) {
                JSONObject order = null;
                for (JSONObject o : open) if (o.getString("id").equals(id.trim())) order = o;
                if (order == null) return ApiServer.fail("订单不存在或已开过发票");
                sns.add(order.getString("ordersn"));
            }
            JSONObject seller = information(s, company, p.getString("xsf_information_id"), "1");
            if (seller == null) return ApiServer.fail("请选择销售方");
            JSONObject buyer = information(s, company, p.getString("gmf_information_id"), "2");
            if (buyer == null) return ApiServer.fail("请选择购买方");
            for (String k : new String[]{"kpr", "skr", "fhr", "xmmc"}) {
                if (ApiServer.isEmpty(p.getString(k))) return ApiServer.fail("请填写开票人、收款人、复核人和商品名称");
            }
            BigDecimal amount = decimal(p.getString("jshj")), rate = decimal(p.getString("shuidian"));
            if (amount == null || amount.signum() <= 0 || amount.scale() > 2) return ApiServer.fail("请输入正确的开票金额");
            if (rate == null || rate.signum() < 0 || rate.compareTo(BigDecimal.valueOf(100)) > 0) return ApiServer.fail("请输入正确的税率");
            JSONObject inv = new JSONObject(true);
            String id = nextId(s.table("invoices"));
            Date now = new Date();
            inv.put("id", id);
            inv.put("uid", company);
            inv.put("order_id", String.join(",", ids));
            inv.put("ordersn", String.join(",", sns));
            inv.put("xsf", seller);
            inv.put("gmf", buyer);
            for (String k : new String[]{"kpr", "skr", "fhr", "xmmc"}) inv.put(k, p.getString(k).trim());
            inv.put("amount", amount.setScale(2, RoundingMode.UNNECESSARY).toPlainString());
            inv.put("shuidian", rate.stripTrailingZeros().toPlainString());
            inv.put("dzfzsn", new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%04d", Integer.parseInt(id)));
            inv.put("createtime", new SimpleDateFormat("yyyy-MM-dd").format(now));
            s.table("invoices").add(inv);
            return ApiServer.ok("开票成功", null);
        });
        // newest first
        s.handlers.put("getInvoicelist", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            JSONArray list = new JSONArray();
            for (JSONObject inv : rows(s, "invoices", company)) {
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"id", "order_id", "amount", "dzfzsn", "createtime"}) item.put(k, inv.getString(k));
                list.add(0, item);
            }
            return ApiServer.ok(null, list);
        });
        // the invoice image: a PNG drawn from the invoice's own data, as "data:image/png;base64,..."
        s.handlers.put("getInvoicelistdetail", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            JSONObject inv = s.find("invoices", "id", p.getString("invoiceid"));
            if (inv == null || !company.equals(inv.getString("uid"))) return ApiServer.fail("发票不存在");
            JSONObject data = new JSONObject(true);
            data.put("baseimg", "data:image/png;base64," + Base64.getEncoder().encodeToString(render(inv)));
            return ApiServer.ok(null, data);
        });
    }

    private static List<JSONObject> rows(ApiServer s, String table, String company) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.table(table)) {
            if (company.equals(((JSONObject) o).getString("uid"))) list.add((JSONObject) o);
        }
        return list;
    }

    /** The provider's orders that are not cancelled and on none of its invoices. */
    private static List<JSONObject> invoiceable(ApiServer s, String company) {
        Set<String> done = new LinkedHashSet<>();
        for (JSONObject inv : rows(s, "invoices", company)) done.addAll(Arrays.asList(inv.getString("order_id").split(",")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : rows(s, "orders", company)) {
            if (!"0".equals(o.getString("status")) && !done.contains(o.getString("id"))) list.add(o);
        }
        return list;
    }

    /** A copy of the provider's information entry of that type (without id and owner), or null. */
    private static JSONObject information(ApiServer s, String company, String id, String type) {
        JSONObject row = s.find("invoice_information", "id", id);
        if (row == null || !company.equals(row.getString("uid")) || !type.equals(row.getString("type"))) return null;
        JSONObject copy = new JSONObject(true);
        for (String k : INFO_KEYS) copy.put(k, row.getString(k));
        return copy;
    }

    private static String nextId(JSONArray table) {
        int max = 0;
        for (Object o : table) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return String.valueOf(max + 1);
    }

    private static BigDecimal decimal(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- the invoice image

    static byte[] render(JSONObject inv) throws IOException {
        BigDecimal total = new BigDecimal(inv.getString("amount"));
        BigDecimal rate = new BigDecimal(inv.getString("shuidian"));
        BigDecimal net = total.divide(BigDecimal.ONE.add(rate.movePointLeft(2)), 2, RoundingMode.HALF_UP);
        BufferedImage img = new BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 600);
        Color brown = new Color(0x8B4A2B);
        g.setColor(brown);
        g.setFont(font(Font.BOLD, 28));
        String title = "电子发票（普通发票）";
        g.drawString(title, (900 - g.getFontMetrics().stringWidth(title)) / 2, 50);
        g.setFont(font(Font.PLAIN, 15));
        g.drawString("发票号码：" + inv.getString("dzfzsn"), 620, 85);
        g.drawString("开票日期：" + inv.getString("createtime"), 620, 108);
        g.setStroke(new BasicStroke(2));
        g.drawRect(30, 120, 840, 410);
        g.drawLine(30, 230, 870, 230);
        g.drawLine(30, 320, 870, 320);
        g.drawLine(30, 370, 870, 370);
        party(g, "购买方", inv.getJSONObject("gmf"), 130);
        g.drawString("项目名称", 50, 252);
        g.drawString("金额", 420, 252);
        g.drawString("税率", 580, 252);
        g.drawString("税额", 720, 252);
        g.setColor(Color.BLACK);
        g.drawString(inv.getString("xmmc"), 50, 290);
        g.drawString(net.toPlainString(), 420, 290);
        g.drawString(inv.getString("shuidian") + "%", 580, 290);
        g.drawString(total.subtract(net).toPlainString(), 720, 290);
        g.setColor(brown);
        g.drawString("价税合计", 50, 350);
        g.setColor(Color.BLACK);
        g.drawString("¥" + total.toPlainString(), 420, 350);
        g.setColor(brown);
        party(g, "销售方", inv.getJSONObject("xsf"), 370);
        g.drawLine(30, 480, 870, 480);
        g.drawString("备注", 50, 510);
        g.setColor(Color.BLACK);
        g.drawString("订单号：" + inv.getString("ordersn"), 140, 510);
        g.setColor(brown);
        g.drawString("收款人：" + inv.getString("skr") + "      复核人：" + inv.getString("fhr")
                + "      开票人：" + inv.getString("kpr"), 50, 565);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** 名称, 纳税人识别号, 地址电话, 开户行及账号 of one party, in four lines from top. */
    private static void party(Graphics2D g, String who, JSONObject info, int top) {
        Color label = g.getColor();
        g.drawString(who, 50, top + 22);
        String[][] lines = {{"名称", "mc"}, {"纳税人识别号", "nsrsbh"}, {"地址、电话", "dzdh"}, {"开户行及账号", "yhzh"}};
        for (int i = 0; i < lines.length; i++) {
            g.setColor(label);
            g.drawString(lines[i][0] + "：", 140, top + 22 + i * 24);
            g.setColor(Color.BLACK);
            g.drawString(String.valueOf(info.getString(lines[i][1])), 250, top + 22 + i * 24);
        }
        g.setColor(label);
    }

    /** A font that shows Chinese when the machine has one; else the default (the glyphs may then be missing). */
    private static Font font(int style, int size) {
        if (fontFamily == null) {
            fontFamily = Font.DIALOG;
            for (String f : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
                if (new Font(f, Font.PLAIN, 12).canDisplayUpTo("电子发票") == -1) {
                    fontFamily = f;
                    break;
                }
            }
        }
        return new Font(fontFamily, style, size);
    }
}
