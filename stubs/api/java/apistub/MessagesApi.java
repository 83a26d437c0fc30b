// Part of the stand-in for the app's API server: product messages and shielding, tender notices,
// personal letters, platform activities (sign-up, comments).
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Tables (stubs/api/seed/messages.json): manufacturers, product_messages, message_shields,
 * tenders, letters, activities, activity_applies, activity_comments. Lists are newest first;
 * paged lists answer PAGE_SIZE rows per page (page 1 first) and an empty list past the end.
 */
class MessagesApi {

    static final int PAGE_SIZE = 5;

    static void register(ApiServer s) {
        s.handlers.put("messageList", p -> messageList(s, p));
        s.handlers.put("shield", p -> shield(s, p));
        s.handlers.put("tenderMessageList", p -> tenderMessageList(s, p));
        s.handlers.put("tenderDetail", p -> tenderDetail(s, p));
        s.handlers.put("personalLetterList", p -> personalLetterList(s, p));
        s.handlers.put("personalLetterDetail", p -> personalLetterDetail(s, p));
        s.handlers.put("activityList", p -> activityList(s, p));
        s.handlers.put("activityDetail", p -> activityDetail(s, p));
        s.handlers.put("activityApply", p -> activityApply(s, p));
        s.handlers.put("commentList", p -> commentList(s, p));
        s.handlers.put("addActivityComment", p -> addActivityComment(s, p));
    }

    // ---------------------------------------------------------------- product messages

    /**
     * Messages with their manufacturer. A manufacturer the user shielded shows only its newest
     * message (flagged is_shield "1", so its switch can show it again); the rest of its messages are hidden.
     */
    static JSONObject messageList(ApiServer s, JSONObject p) {
        String uid = knownUser(s, p);
        List<JSONObject> rows = new ArrayList<>();
        List<String> shieldedSeen = new ArrayList<>();
        for (JSONObject m : newestFirst(s.table("product_messages"))) {
            String mid = m.getString("manufacturer_id");
            boolean shielded = isShielded(s, uid, mid);
            if (shielded) {
                if (shieldedSeen.contains(mid)) continue;
                shieldedSeen.add(mid);
            }
            JSONObject maker = s.find("manufacturers", "id", mid);
            JSONObject row = new JSONObject(new LinkedHashMap<>(m));
            row.put("manufacturer_name", maker == null ? "" : maker.getString("manufacturer_name"));
            row.put("head_img", maker == null ? "" : s.absoluteUrl(maker.getString("head_img")));
            List<String> imgs = new ArrayList<>();
            for (String img : m.getString("img").split(",")) {
                if (!img.isEmpty()) imgs.add(s.absoluteUrl(img));
            }
            row.put("img", String.join(",", imgs));
            row.put("is_shield", shielded ? "1" : "0");
            rows.add(row);
        }
        return ApiServer.ok(null, page(rows, p));
    }

    /** status "1" shields the manufacturer's messages for this user, "2" shows them again. */
    static JSONObject shield(ApiServer s, JSONObject p) {
        String uid = knownUser(s, p);
        String mid = p.getString("manufacturer_id");
        String status = p.getString("status");
        if (s.find("manufacturers", "id", mid) == null) return ApiServer.fail("厂商不存在");
        JSONArray shields = s.table("message_shields");
        shields.removeIf(o -> uid.equals(((JSONObject) o).getString("uid")) && mid.equals(((JSONObject) o).getString("manufacturer_id")));
        if ("1".equals(status)) {
            JSONObject row = new JSONObject(true);
            row.put("uid", uid);
            row.put("manufacturer_id", mid);
            shields.add(row);
            return ApiServer.ok("已屏蔽该厂商消息", null);
        }
        if ("2".equals(status)) return ApiServer.ok("已显示该厂商消息", null);
        return ApiServer.fail("参数错误");
    }

    static boolean isShielded(ApiServer s, String uid, String mid) {
        for (Object o : s.table("message_shields")) {
            JSONObject r = (JSONObject) o;
            if (uid.equals(r.getString("uid")) && mid.equals(r.getString("manufacturer_id"))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- tenders and letters

    static JSONObject tenderMessageList(ApiServer s, JSONObject p) {
        s.requireUser(p);
        return ApiServer.ok(null, page(newestFirst(s.table("tenders")), p));
    }

    static JSONObject tenderDetail(ApiServer s, JSONObject p) {
        s.requireUser(p);
        JSONObject t = s.find("tenders", "id", p.getString("id"));
        if (t == null) return ApiServer.fail("招标信息不存在");
        return ApiServer.ok(null, t);
    }

    /** The user's own letters. */
    static JSONObject personalLetterList(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject l : newestFirst(s.table("letters"))) {
            if (uid.equals(l.getString("uid"))) mine.add(l);
        }
        return ApiServer.ok(null, page(mine, p));
    }

    /** Reading a letter marks it read (status "1"). */
    static JSONObject personalLetterDetail(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONObject l = s.find("letters", "id", p.getString("id"));
        if (l == null || !uid.equals(l.getString("uid"))) return ApiServer.fail("站内信不存在");
        l.put("status", "1");
        return ApiServer.ok(null, l);
    }

    // ---------------------------------------------------------------- platform activities

    static JSONObject activityList(ApiServer s, JSONObject p) {
        String uid = knownUser(s, p);
        JSONArray rows = new JSONArray();
        for (JSONObject a : newestFirst(s.table("activities"))) rows.add(forUser(s, a, uid));
        return ApiServer.ok(null, rows);
    }

    static JSONObject activityDetail(ApiServer s, JSONObject p) {
        String uid = knownUser(s, p);
        JSONObject a = s.find("activities", "id", p.getString("activity_id"));
        if (a == null) return ApiServer.fail("活动不存在");
        return ApiServer.ok(null, forUser(s, a, uid));
    }

    /** Signs the user up once, while the activity is open. */
    static JSONObject activityApply(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONObject a = s.find("activities", "id", p.getString("activity_id"));
        if (a == null) return ApiServer.fail("活动不存在");
        if (applied(s, a.getString("id"), uid)) return ApiServer.fail("您已报名");
        long now = System.currentTimeMillis() / 1000;
        if (now > a.getLongValue("end_time")) return ApiServer.fail("活动已截止");
        JSONObject row = new JSONObject(true);
        row.put("activity_id", a.getString("id"));
        row.put("uid", uid);
        row.put("create_time", String.valueOf(now));
        s.table("activity_applies").add(row);
        return ApiServer.ok("报名成功", null);
    }

    static JSONObject commentList(ApiServer s, JSONObject p) {
        String aid = p.getString("activity_id");
        JSONArray rows = new JSONArray();
        for (JSONObject c : newestFirst(s.table("activity_comments"))) {
            if (c.getString("activity_id").equals(aid)) rows.add(c);
        }
        return ApiServer.ok(null, rows);
    }

    static JSONObject addActivityComment(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        String content = p.getString("content");
        if (ApiServer.isEmpty(content)) return ApiServer.fail("请输入评论内容");
        JSONObject a = s.find("activities", "id", p.getString("activity_id"));
        if (a == null) return ApiServer.fail("活动不存在");
        JSONArray comments = s.table("activity_comments");
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(comments.size() + 1));
        row.put("activity_id", a.getString("id"));
        row.put("uid", user.getString("id"));
        row.put("username", user.getString("username"));
        row.put("content", content.trim());
        row.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        comments.add(row);
        return ApiServer.ok("评论成功", null);
    }

    static JSONObject forUser(ApiServer s, JSONObject a, String uid) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(a));
        row.put("img", s.absoluteUrl(a.getString("img")));
        row.put("is_apply", applied(s, a.getString("id"), uid) ? "1" : "0");
        return row;
    }

    static boolean applied(ApiServer s, String aid, String uid) {
        for (Object o : s.table("activity_applies")) {
            JSONObject r = (JSONObject) o;
            if (aid.equals(r.getString("activity_id")) && uid.equals(r.getString("uid"))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- helpers

    /** These calls send only uid (no sessionid): the id must name a user. */
    static String knownUser(ApiServer s, JSONObject p) {
        JSONObject user = s.find("users", "id", p.getString("uid"));
        if (user == null) throw new ApiServer.ApiException("用户不存在");
        return user.getString("id");
    }

    /** Rows by create_time, newest first (later rows first on a tie). */
    static List<JSONObject> newestFirst(JSONArray table) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = table.size() - 1; i >= 0; i--) rows.add(table.getJSONObject(i));
        rows.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
        return rows;
    }

    static JSONArray page(List<JSONObject> rows, JSONObject p) {
        return ApiServer.page(rows, p, PAGE_SIZE);
    }
}
