// Part of the stand-in for the app's API server: the profile (avatar, phone number), provider certification and staff (跟台人员).
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

import static apistub.ApiServer.fail;
import static apistub.ApiServer.isEmpty;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.publicUser;

/**
 * userInfo, changeHead, changeTelephone, authentication, getEmployeeList, getProductLineList,
 * getDepartmentList, addEmployee over the tables users, sms_codes (AccountApi's verification), departments and (medical.json's) product_lines.
 * A company is its owner's user row (pid "0"); staff rows have pid = the owner's id. The owner's
 * staff_num is the company's staff quota.
 */
class ProfileApi {

    static void register(ApiServer s) {
        s.handlers.put("userInfo", p -> ok(null, publicUser(s.requireUser(p))));

        s.handlers.put("changeHead", p -> {
            JSONObject user = s.requireUser(p);
            if (isEmpty(p.getString("head_img"))) return fail("请上传头像");
            user.put("head_img", p.getString("head_img"));
            return ok("修改成功", null);
        });

        s.handlers.put("changeTelephone", p -> {
            JSONObject user = s.requireUser(p);
            String phone = p.getString("telephone"), code = p.getString("smscode");
            if (isEmpty(phone) || !phone.matches("1\\d{10}")) return fail("请输入有效的手机号");
            JSONObject other = s.find("users", "telephone", phone);
            if (other != null && other != user) return fail("该手机号已注册");
            AccountApi.useCode(s, phone, code);
            user.put("telephone", phone);
            return ok("更改手机号成功", publicUser(user));
        });

        s.handlers.put("authentication", p -> {
            JSONObject user = s.requireUser(p);
            if (isEmpty(p.getString("service_company"))) return fail("请输入公司名称");
            if (isEmpty(p.getString("business_license"))) return fail("请上传营业执照");
            for (String key : new String[]{"service_company", "start_time", "business_license", "insurance", "staff_num", "service_scope"}) {
                user.put(key, p.getString(key) == null ? "" : p.getString(key));
            }
            user.put("status", "1");
            return ok("提交成功", publicUser(user));
        });

        s.handlers.put("getEmployeeList", p -> {
            JSONObject company = company(s, s.requireUser(p));
            JSONArray list = new JSONArray();
            for (JSONObject staff : staff(s, company)) {
                JSONObject e = publicUser(staff);
                JSONObject dept = s.find("departments", "id", staff.getString("department_id"));
                e.put("department", dept == null ? "" : dept.getString("title"));
                list.add(e);
            }
            JSONObject data = new JSONObject(true);
            data.put("user_list", list);
            data.put("user_count", String.valueOf(remaining(s, company)));
            return ok(null, data);
        });

        s.handlers.put("getDepartmentList", p -> {
            JSONObject user = s.find("users", "id", p.getString("uid"));
            if (user == null) return fail("用户不存在");
            String companyId = company(s, user).getString("id");
            JSONArray list = new JSONArray();
            for (int i = 0; i < s.table("departments").size(); i++) {
                JSONObject d = s.table("departments").getJSONObject(i);
                if (companyId.equals(d.getString("service_company_id"))) list.add(d);
            }
            return ok(null, list);
        });

        s.handlers.put("getProductLineList", p -> {
            // brand_id "0" (or none) means every brand
            String brand = p.getString("brand_id");
            JSONArray list = new JSONArray();
            for (int i = 0; i < s.table("product_lines").size(); i++) {
                JSONObject line = s.table("product_lines").getJSONObject(i);
                if (isEmpty(brand) || "0".equals(brand) || brand.equals(line.getString("brand_id"))) list.add(line);
            }
            return ok(null, list);
        });

        s.handlers.put("addEmployee", p -> {
            JSONObject company = company(s, s.requireUser(p));
            String phone = p.getString("telephone");
            if (isEmpty(p.getString("username"))) return fail("请输入姓名");
            if (isEmpty(phone) || !phone.matches("1\\d{10}")) return fail("请输入有效的手机号");
            if (isEmpty(p.getString("password"))) return fail("请输入密码");
            if (s.find("users", "telephone", phone) != null) return fail("该手机号已注册");
            if (remaining(s, company) <= 0) return fail("剩余名额不足");
            JSONObject staff = new JSONObject(true);
            int id = 0;
            for (int i = 0; i < s.table("users").size(); i++) {
                id = Math.max(id, s.table("users").getJSONObject(i).getIntValue("id"));
            }
            staff.put("id", String.valueOf(id + 1));
            for (String key : new String[]{"username", "telephone", "password", "sex", "age", "product_line_id", "edu",
                    "professional", "graduate_institution", "work_year", "department_id", "position", "skill", "qualification_img"}) {
                staff.put(key, p.getString(key) == null ? "" : p.getString(key));
            }
            for (String key : new String[]{"service_company", "start_time", "qualification", "business_license",
                    "insurance", "staff_num", "service_scope"}) {
                staff.put(key, company.getString(key));
            }
            staff.put("sessionid", "");
            staff.put("head_img", "");
            staff.put("role", "2");
            staff.put("pid", company.getString("id"));
            staff.put("service_pid", company.getString("id"));
            staff.put("status", "1");
            staff.put("is_dispatch", "0");
            staff.put("is_logistics", "0");
            staff.put("number", "SC" + UUID.randomUUID().toString().substring(0, 4).toUpperCase());
            staff.put("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            s.table("users").add(staff);
            return ok("添加成功", null);
        });
    }

    /** The company (owner row) a user belongs to. */
    private static JSONObject company(ApiServer s, JSONObject user) {
        if ("0".equals(user.getString("pid"))) return user;
        JSONObject owner = s.find("users", "id", user.getString("pid"));
        return owner == null ? user : owner;
    }

    private static java.util.List<JSONObject> staff(ApiServer s, JSONObject company) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (int i = 0; i < s.table("users").size(); i++) {
            JSONObject u = s.table("users").getJSONObject(i);
            if (company.getString("id").equals(u.getString("pid"))) list.add(u);
        }
        return list;
    }

    /** Staff places left: the company's staff_num less its staff. */
    private static int remaining(ApiServer s, JSONObject company) {
        int quota;
        try {
            quota = Integer.parseInt(company.getString("staff_num").trim());
        } catch (Exception e) {
            quota = 0;
        }
        return Math.max(0, quota - staff(s, company).size());
    }
}
