// Part of the stand-in for the app's API server: SMS codes, register, reset and change a password, help topics and feedback.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Tables: "sms_codes" rows {telephone, code} (the last code sent to each phone, used once),
 * "help" rows {id, title, content}, "feedback" rows {id, uid, cont, create_time (seconds)};
 * new accounts go into "users".
 */
public class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer s) {
        s.handlers.put("verification", p -> verification(s, p));
        s.handlers.put("register", p -> register(s, p));
        s.handlers.put("forgetPassword", p -> forgetPassword(s, p));
        s.handlers.put("changePassword", p -> changePassword(s, p));
        s.handlers.put("helpList", p -> helpList(s));
        s.handlers.put("feedback", p -> feedback(s, p));
        s.handlers.put("feedbackList", p -> feedbackList(s, p));
    }

    /** Makes a 6-digit code for the phone and keeps it (a real server would send it by SMS). */
    private static JSONObject verification(ApiServer s, JSONObject p) {
        String phone = p.getString("phone");
        if (!isPhone(phone)) return ApiServer.fail("请输入有效的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject row = s.find("sms_codes", "telephone", phone);
        if (row == null) {
            row = new JSONObject(true);
            row.put("telephone", phone);
            s.table("sms_codes").add(row);
        }
        row.put("code", code);
        return ApiServer.ok("验证码已发送", null);
    }

    private static JSONObject register(ApiServer s, JSONObject p) {
        String phone = p.getString("phone"), password = p.getString("password");
        if (!isPhone(phone)) return ApiServer.fail("请输入有效的手机号");
        if (!isPassword(password)) return ApiServer.fail("请输入6-18位密码");
        if (s.find("users", "telephone", phone) != null) return ApiServer.fail("该手机号已注册");
        useCode(s, phone, p.getString("smscode"));
        int id = 0;
        for (int i = 0; i < s.table("users").size(); i++) {
            id = Math.max(id, s.table("users").getJSONObject(i).getIntValue("id"));
        }
        JSONObject user = new JSONObject(true);
        user.put("id", String.valueOf(id + 1));
        user.put("username", phone);
        user.put("telephone", phone);
        user.put("password", password);
        user.put("sessionid", "");
        user.put("head_img", "");
        user.put("role", "1");
        user.put("pid", "0");
        user.put("service_pid", "0");
        user.put("status", "0"); // 未认证
        user.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.table("users").add(user);
        return ApiServer.ok("注册成功", null);
    }

    private static JSONObject forgetPassword(ApiServer s, JSONObject p) {
        String phone = p.getString("phone"), password = p.getString("password");
        if (!isPassword(password)) return ApiServer.fail("请输入6-18位密码");
        JSONObject user = s.find("users", "telephone", phone);
        if (user == null) return ApiServer.fail("账号不存在");
        useCode(s, phone, p.getString("smscode"));
        user.put("password", password);
        return ApiServer.ok("密码重置成功", null);
    }

    private static JSONObject changePassword(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        if (!String.valueOf(p.getString("password")).equals(user.getString("password"))) {
            return ApiServer.fail("原密码错误");
        }
        if (!isPassword(p.getString("newpassword"))) return ApiServer.fail("请输入6-18位密码");
        user.put("password", p.getString("newpassword"));
        return ApiServer.ok("修改成功", null);
    }

    private static JSONObject helpList(ApiServer s) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < s.table("help").size(); i++) {
            JSONObject row = s.table("help").getJSONObject(i), item = new JSONObject(true);
            item.put("id", row.getString("id"));
            item.put("title", row.getString("title"));
            item.put("content", row.getString("content"));
            list.add(item);
        }
        return ApiServer.ok(null, list);
    }

    private static JSONObject feedback(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        String cont = p.getString("cont");
        if (ApiServer.isEmpty(cont)) return ApiServer.fail("反馈内容不能为空");
        JSONArray t = s.table("feedback");
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(t.size() + 1));
        row.put("uid", user.getString("id"));
        row.put("cont", cont);
        row.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        t.add(row);
        return ApiServer.ok("提交成功", null);
    }

    /** The user's feedback, newest first. */
    private static JSONObject feedbackList(ApiServer s, JSONObject p) {
        String uid = p.getString("uid");
        JSONArray list = new JSONArray();
        JSONArray t = s.table("feedback");
        for (int i = t.size() - 1; i >= 0; i--) {
            JSONObject row = t.getJSONObject(i);
            if (uid != null && uid.equals(row.getString("uid"))) {
                JSONObject item = new JSONObject(true);
                item.put("id", row.getString("id"));
                item.put("cont", row.getString("cont"));
                item.put("create_time", row.getString("create_time"));
                list.add(item);
            }
        }
        return ApiServer.ok(null, list);
    }

    /** Takes the phone's last code if it matches, else refuses. */
    static void useCode(ApiServer s, String phone, String code) {
        JSONObject row = s.find("sms_codes", "telephone", phone);
        if (row == null || ApiServer.isEmpty(code) || !code.equals(row.getString("code"))) {
            throw new ApiServer.ApiException("验证码错误");
        }
        s.table("sms_codes").remove(row);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static boolean isPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 18;
    }
}
