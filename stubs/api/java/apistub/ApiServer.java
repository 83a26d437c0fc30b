// Stand-in for the app's real API server (index.php/Api/ServiceCompany/...), for local runs and tests.
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory stand-in for the app's API server. Every API call is a POST to
 * {@code index.php/Api/ServiceCompany/api} with a form field {@code json} whose {@code method}
 * names a handler in {@link #handlers}. Answers are {"status":1|0,"info":...,"data":...}.
 * To add server methods: write a class beside this one (one per part of the app) whose
 * {@code register(ApiServer)} puts its {@link Handler}s, and call it from {@link #registerHandlers()};
 * its tables go in {@code stubs/api/seed/NAME.json}.
 */
public class ApiServer {

    public static final String API_PATH = "/index.php/Api/ServiceCompany/api";
    public static final String UPLOAD_PATH = "/index.php/Api/ServiceCompany/upload";
    public static final String FILES_PATH = "/uploads/";
    /** The privacy guide page (ServiceAgreementActivity), kept under stubs/api at the same path. */
    public static final String PRIVACY_PATH = "/Public/webHtml/xieyi/index4.html";
    /** The pay call (the app's PUT requests): plain form fields, dispatched to the handler PAY_METHOD. */
    public static final String PAY_PATH = "/index.php/Api/pay/pay";
    public static final String PAY_METHOD = "pay/pay";

    /** One server method: takes the request's JSON parameters, returns the whole answer. */
    public interface Handler {
        JSONObject handle(JSONObject params) throws Exception;
    }

    /** One web page: takes the query parameters, returns the HTML (or throws ApiException). */
    public interface Page {
        String render(Map<String, String> query) throws Exception;
    }

    /** Thrown by handlers (or {@link #requireUser}); the dispatcher answers status 0 with its message. */
    public static class ApiException extends RuntimeException {
        public final String errCode;
        public ApiException(String info) { this(info, null); }
        public ApiException(String info, String errCode) { super(info); this.errCode = errCode; }
    }

    /** Tables by name ("users", "version", ...), as fastjson JSONObjects/JSONArrays. */
    public final JSONObject db;
    /** Server method name -> handler. */
    public final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** Web pages served by GET: path -> page (its query parameters -> HTML). */
    public final Map<String, Page> pages = new LinkedHashMap<>();
    private final HttpServer http;
    private final Path uploadDir;

    private ApiServer(HttpServer http, JSONObject db, Path uploadDir) throws IOException {
        this.http = http;
        this.db = db;
        this.uploadDir = uploadDir;
        registerHandlers();
        putSeedPictures();
    }

    // ---------------------------------------------------------------- lifecycle

    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer s = new ApiServer(http, loadSeed(), Files.createTempDirectory("apistub-uploads"));
        http.createContext("/", s::serve);
        http.start(); // default executor: one thread, so handlers never run concurrently
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Puts every table back as the seed files have it. */
    public void reset() throws IOException {
        db.clear();
        db.putAll(loadSeed());
        registerHandlers(); // as at start: parts that prepare their tables when registered do so again
        putSeedPictures();
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", 8089);
        ApiServer s = start(port);
        System.out.println(s.baseUrl());
    }

    private static JSONObject loadSeed() throws IOException {
        String text;
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            } else {
                text = new String(Files.readAllBytes(Paths.get("stubs/api/seed.json")), StandardCharsets.UTF_8);
            }
        }
        JSONObject db = JSON.parseObject(text, Feature.OrderedField);
        // Each part of the app keeps its own tables in stubs/api/seed/NAME.json, merged in by table name.
        Path parts = Paths.get("stubs/api/seed");
        if (Files.isDirectory(parts)) {
            try (java.util.stream.Stream<Path> files = Files.list(parts)) {
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                    JSONObject part = JSON.parseObject(new String(Files.readAllBytes(f), StandardCharsets.UTF_8), Feature.OrderedField);
                    for (String table : part.keySet()) {
                        if (db.containsKey(table)) throw new IllegalStateException(f + ": table " + table + " is already in another seed file");
                    }
                    db.putAll(part);
                }
            }
        }
        return db;
    }

    // ---------------------------------------------------------------- handlers

    private void registerHandlers() {
        handlers.put("login", this::login);
        handlers.put("version", this::version);
        ProfileApi.register(this);
        WalletApi.register(this);
        AccountApi.register(this);
        MessagesApi.register(this);
        MedicalApi.register(this);
        StatsApi.register(this);
        FollowTableApi.register(this);
        OrderDetailApi.register(this);
        NoticeApi.register(this);
        StockApi.register(this);
        MarketApi.register(this);
        InvoiceApi.register(this);
        OrderListApi.register(this);
        ReturnVisitApi.register(this);
        HomeApi.register(this);
    }

    private JSONObject login(JSONObject p) {
        String phone = p.getString("phone"), password = p.getString("password");
        if (isEmpty(phone) || isEmpty(password)) return fail("请输入手机号和密码");
        JSONObject user = find("users", "telephone", phone);
        if (user == null) return fail("账号不存在");
        if (!password.equals(user.getString("password"))) return fail("密码错误");
        user.put("sessionid", UUID.randomUUID().toString().replace("-", ""));
        return ok("登录成功", publicUser(user));
    }

    private JSONObject version(JSONObject p) {
        JSONObject v = new JSONObject(new LinkedHashMap<>(db.getJSONObject("version")));
        v.put("url", absoluteUrl(v.getString("url")));
        return ok(null, v);
    }

    // ---------------------------------------------------------------- helpers for handlers

    public static JSONObject ok(String info, Object data) { return answer(1, info, data, null); }

    public static JSONObject fail(String info) { return answer(0, info, null, null); }

    public static JSONObject fail(String info, String errCode) { return answer(0, info, null, errCode); }

    private static JSONObject answer(int status, String info, Object data, String errCode) {
        JSONObject a = new JSONObject(true);
        a.put("status", status);
        a.put("info", info == null ? "" : info);
        a.put("data", data == null ? "" : data);
        if (errCode != null) a.put("errCode", errCode);
        return a;
    }

    /** The logged-in user for params uid + sessionid, or throws ApiException("登录已过期，请重新登录"). */
    public JSONObject requireUser(JSONObject params) {
        JSONObject user = find("users", "id", params.getString("uid"));
        String sid = params.getString("sessionid");
        if (user == null || isEmpty(sid) || !sid.equals(user.getString("sessionid"))) {
            throw new ApiException("登录已过期，请重新登录");
        }
        return user;
    }

    /** The table's array, created empty if missing. */
    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) db.put(name, t = new JSONArray());
        return t;
    }

    /** First row of the table whose field (as text) equals value, or null. */
    public JSONObject find(String table, String field, String value) {
        if (value == null) return null;
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (value.equals(row.getString(field))) return row;
        }
        return null;
    }

    /** Copy of a user row without its password. */
    public static JSONObject publicUser(JSONObject user) {
        JSONObject u = new JSONObject(new LinkedHashMap<>(user));
        u.remove("password");
        return u;
    }

    /** Turns a relative path like "uploads/x.apk" into a URL on this server; absolute URLs pass through. */
    public String absoluteUrl(String path) {
        if (path == null || path.isEmpty() || path.matches("(?i)^https?://.*")) return path;
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static boolean isEmpty(String s) { return s == null || s.trim().isEmpty(); }

    /** The rows of page p.page (1-based; missing or unreadable is 1), size rows a page; past the end, none. */
    public static JSONArray page(java.util.List<?> rows, JSONObject params, int size) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(params.getString("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) out.add(rows.get(i));
        return out;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(FILES_PATH) && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                serveFile(ex, path.substring(FILES_PATH.length()));
            } else if (pages.containsKey(path) && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                servePage(ex, pages.get(path));
            } else if (path.equals(PRIVACY_PATH) && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(Paths.get("stubs/api" + PRIVACY_PATH)));
            } else if (path.equals(API_PATH) || path.equals(UPLOAD_PATH) || path.equals(PAY_PATH)) {
                send(ex, 200, "application/json; charset=utf-8",
                        JSON.toJSONString(call(ex, path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JSONObject call(HttpExchange ex, String path) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            System.out.println("[apistub] upload");
            return upload(body, type);
        }
        if (path.equals(UPLOAD_PATH)) return fail("请使用 multipart/form-data 上传文件");
        String text = new String(body, StandardCharsets.UTF_8);
        JSONObject params;
        if (path.equals(PAY_PATH)) {
            params = new JSONObject(new LinkedHashMap<>(parseForm(text)));
            params.put("method", PAY_METHOD);
        } else try {
            String json = text.trim().startsWith("{") ? text // lenient: raw JSON body
                    : parseForm(text).getOrDefault("json", parseForm(ex.getRequestURI().getRawQuery()).get("json"));
            params = JSON.parseObject(json, Feature.OrderedField);
        } catch (Exception e) {
            params = null;
        }
        if (params == null) {
            System.out.println("[apistub] (bad request)");
            return fail("参数格式错误");
        }
        String method = params.getString("method");
        System.out.println("[apistub] " + method);
        Handler h = method == null ? null : handlers.get(method);
        if (h == null) return fail("未知接口: " + method);
        try {
            return h.handle(params);
        } catch (ApiException e) {
            return fail(e.getMessage(), e.errCode);
        } catch (Exception e) {
            e.printStackTrace();
            return fail("服务器错误: " + e);
        }
    }

    /** Stores the multipart part named "photo" and answers data {"url": ...}. */
    private JSONObject upload(byte[] body, String type) throws IOException {
        int b = type.indexOf("boundary=");
        if (b < 0) return fail("上传格式错误");
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(body, StandardCharsets.ISO_8859_1); // 1 char per byte
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = new String(part.substring(0, sep).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!head.matches("(?is).*\\bname=\"?photo\"?.*")) continue;
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,8})?\"").matcher(head);
            String ext = m.find() && m.group(1) != null ? m.group(1).toLowerCase() : "";
            String name = UUID.randomUUID().toString().replace("-", "") + ext;
            Files.write(uploadDir.resolve(name), content.getBytes(StandardCharsets.ISO_8859_1));
            JSONObject data = new JSONObject(true);
            data.put("url", baseUrl() + "uploads/" + name);
            return ok("上传成功", data);
        }
        return fail("未收到文件");
    }

    /** Puts a file into the upload folder, served at uploads/NAME. */
    void putFile(String name, byte[] content) throws IOException {
        Files.write(uploadDir.resolve(name), content);
    }

    /** Draws a picture into the upload folder as uploads/NAME: the colour with the title, 640×240, PNG or JPEG by the name. */
    void putPicture(String name, Color color, String title) throws IOException {
        BufferedImage img = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 640, 240);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
        g.drawString(title, 40, 135);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, name.toLowerCase().matches(".*\\.jpe?g") ? "jpg" : "png", out);
        putFile(name, out.toByteArray());
    }

    /** Each picture the seed data names under uploads/ that no part has drawn: a plain placeholder with its name. */
    private void putSeedPictures() throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("uploads/([A-Za-z0-9_-]+\\.(?i:png|jpe?g))").matcher(JSON.toJSONString(db));
        while (m.find()) {
            if (!Files.exists(uploadDir.resolve(m.group(1)))) putPicture(m.group(1), new Color(0x68D9B2), m.group(1));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = name.matches("[A-Za-z0-9._-]+") && !name.contains("..") ? uploadDir.resolve(name) : null;
        if (f == null || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ct = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, ct == null ? "application/octet-stream" : ct, Files.readAllBytes(f));
    }

    private void servePage(HttpExchange ex, Page page) throws Exception {
        String html;
        int code = 200;
        try {
            html = page.render(parseForm(ex.getRequestURI().getRawQuery()));
        } catch (ApiException e) {
            code = 403;
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>" + e.getMessage() + "</p></body></html>";
        }
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String s) throws IOException { // application/x-www-form-urlencoded
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
