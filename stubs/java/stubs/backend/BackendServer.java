// Stands in for the app's backend server (the POST /app/... API and the GET /upload/... files) on loopback.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the data of backend-seed.json in memory and answers every request with HTTP 200 and
 * {"code","msg","result"}; code "0000" means success. Bodies are form-urlencoded or multipart.
 */
public class BackendServer {
    private static final String OK = "0000";
    private static final String FAIL = "1001";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long CODE_LIFE = 5 * 60 * 1000;

    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final JSONObject mDb;
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private int mSeq = 1000;

    /** One multipart file part. */
    private static class Part {
        String fileName;
        byte[] data;
    }

    /** The fields of a request and its file parts. */
    private static class Req {
        final Map<String, String> fields = new HashMap<>();
        final List<Part> files = new ArrayList<>();

        String get(String key) {
            return fields.get(key);
        }

        boolean has(String key) {
            return fields.containsKey(key);
        }

        int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(fields.get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private BackendServer(int port) throws IOException, JSONException {
        mDb = new JSONObject(new String(readAll(BackendServer.class.getResourceAsStream("/backend-seed.json")),
                StandardCharsets.UTF_8));
        JSONObject files = mDb.optJSONObject("files");
        if (files != null) {
            for (Iterator<String> it = files.keys(); it.hasNext(); ) {
                String name = it.next();
                mFiles.put(name, Base64.getDecoder().decode(files.getString(name)));
            }
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mExecutor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException("backend-seed.json", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** The last SMS code sent to this phone (the stand-in's SMS inbox), or null. */
    public synchronized String smsCode(String phone) {
        JSONObject sms = find("smsCodes", "phone", phone);
        return sms == null ? null : str(sms, "code");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/upload/")) {
                byte[] data;
                synchronized (this) {
                    data = mFiles.get(path.substring("/upload/".length()));
                }
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), data);
                }
                return;
            }
            JSONObject reply;
            try {
                Req req = parse(ex, body);
                synchronized (this) {
                    reply = route(path, req);
                }
            } catch (Exception e) {
                reply = envelope("9999", "服务器错误：" + e, null);
            }
            send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req req = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), req);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundary(type), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void parseForm(String s, Req req) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                req.fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String boundary(String type) {
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart without boundary");
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null;
            String fileName = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                }
            }
            if (fileName != null) {
                Part part = new Part();
                part.fileName = fileName;
                part.data = data;
                req.files.add(part);
            } else if (name != null) {
                req.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    // ------------------------------------------------------------------ store helpers

    private static JSONObject envelope(String code, String msg, Object result) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
            o.put("result", result == null ? JSONObject.NULL : result);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static JSONObject ok(String msg, Object result) {
        return envelope(OK, msg, result);
    }

    private static JSONObject fail(String msg, Object result) {
        return envelope(FAIL, msg, result);
    }

    /** The string value of a key, null for a missing or JSON null value. */
    private static String str(JSONObject o, String key) {
        Object v = o.opt(key);
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private JSONArray table(String name) {
        JSONArray a = mDb.optJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            put(mDb, name, a);
        }
        return a;
    }

    private List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> list = new ArrayList<>();
        if (value == null) return list;
        JSONArray a = table(table);
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o != null && (value.equals(str(o, key)))) list.add(o);
        }
        return list;
    }

    /** The latest row whose key has this value, or null. */
    private JSONObject find(String table, String key, String value) {
        List<JSONObject> list = where(table, key, value);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private void remove(String table, JSONObject row) {
        JSONArray a = table(table);
        JSONArray kept = new JSONArray();
        for (int i = 0; i < a.length(); i++) {
            if (a.opt(i) != row) kept.put(a.opt(i));
        }
        put(mDb, table, kept);
    }

    private static JSONObject put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** A copy holding exactly these keys (JSON null for those the row lacks). */
    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) put(o, k, row == null ? null : row.opt(k));
        return o;
    }

    private String newId(String prefix) {
        return prefix + (++mSeq);
    }

    private static JSONArray array(List<JSONObject> list) {
        JSONArray a = new JSONArray();
        for (JSONObject o : list) a.put(o);
        return a;
    }

    private static List<JSONObject> sorted(List<JSONObject> list, String timeKey) {
        list.sort(Comparator.comparingLong(o -> o.optLong(timeKey, 0)));
        return list;
    }

    private static boolean contains(String value, String keyword) {
        return empty(keyword) || (value != null && value.contains(keyword));
    }

    /** One page of rows: pageNo is 1-based, pageSize 0 means all rows. */
    private static JSONObject page(List<JSONObject> rows, Req req) {
        int size = Math.max(0, req.getInt("pageSize", 0));
        int no = Math.max(1, req.getInt("pageNo", 1));
        int total = rows.size();
        List<JSONObject> slice = rows;
        if (size > 0) {
            int from = Math.min(total, (no - 1) * size);
            slice = rows.subList(from, Math.min(total, from + size));
        }
        JSONObject o = new JSONObject();
        put(o, "totalItems", total);
        put(o, "totalPages", size == 0 ? (total > 0 ? 1 : 0) : (total + size - 1) / size);
        put(o, "pageNo", no);
        put(o, "pageSize", size);
        put(o, "result", array(slice));
        return o;
    }

    /** Keeps uploaded files under /upload/ and returns their relative URLs. */
    private JSONArray keepFiles(Req req, String prefix) {
        JSONArray urls = new JSONArray();
        for (Part part : req.files) {
            int dot = part.fileName.lastIndexOf('.');
            String ext = dot >= 0 ? part.fileName.substring(dot).toLowerCase() : ".jpg";
            String name = prefix + "_" + (++mSeq) + ext;
            mFiles.put(name, part.data);
            urls.put("/upload/" + name);
        }
        return urls;
    }

    // ------------------------------------------------------------------ views of rows

    private JSONObject company(JSONObject c) {
        JSONObject o = pick(c, "id", "name", "cameraUsername", "cameraPassword");
        return put(o, "cameraCount", where("devices", "comId", str(c, "id")).size());
    }

    private JSONObject project(JSONObject p) {
        JSONObject o = pick(p, "id", "cusId", "comId", "address", "decoration", "planStartTime", "planEndTime");
        JSONObject customer = find("customers", "id", str(p, "cusId"));
        put(o, "customerName", customer == null ? null : str(customer, "name"));
        return put(o, "cameraCount", where("devices", "proId", str(p, "id")).size());
    }

    private static JSONObject procedure(JSONObject s) {
        return pick(s, "id", "proId", "name", "process", "status", "procStartTime", "procEndTime", "accept",
                "timeAssess", "rejectContent");
    }

    private JSONObject progress(JSONObject g) {
        JSONObject o = pick(g, "id", "procId", "created", "schedule", "type");
        JSONObject r = find("progressRecords", "progId", str(g, "id"));
        return put(o, "progressRecord", r == null ? null : pick(r, "id", "progId", "promptMsg", "promptTime",
                "replyContent", "replyTime", "status", "timeAssess"));
    }

    private static JSONObject device(JSONObject d) {
        return pick(d, "id", "serialNumber", "name", "comId", "proId");
    }

    private List<JSONObject> procedures(String proId) {
        return sorted(where("procedures", "proId", proId), "procStartTime");
    }

    // ------------------------------------------------------------------ endpoints

    private JSONObject route(String path, Req q) {
        switch (path) {
            // ---- account
            case "/app/user/login": {
                if (empty(q.get("phone")) || empty(q.get("password"))) return fail("请输入手机号和密码", null);
                JSONObject u = find("users", "phone", q.get("phone"));
                if (u == null) return fail("该手机号未注册", null);
                if (!q.get("password").equals(str(u, "password"))) return fail("密码错误", null);
                return ok("登录成功", pick(u, "id", "phone", "name", "type", "comId"));
            }
            case "/app/user/sendCode": {
                String phone = q.get("phone");
                if (empty(phone)) return fail("请输入手机号", null);
                if (find("users", "phone", phone) == null) return fail("该手机号未注册", null);
                for (JSONObject old : where("smsCodes", "phone", phone)) remove("smsCodes", old);
                String code = String.format("%06d", mRandom.nextInt(1000000));
                JSONObject sms = put(put(new JSONObject(), "phone", phone), "code", code);
                table("smsCodes").put(put(sms, "expires", System.currentTimeMillis() + CODE_LIFE));
                // No SMS is sent: the code exists only in smsCodes and on standard output, and
                // smsCode() reads it back.
                System.out.println("[BackendServer] 短信验证码 " + phone + ": " + code);
                return ok("验证码已发送", null);
            }
            case "/app/user/resetPassword": {
                JSONObject u = find("users", "phone", q.get("phone"));
                if (u == null) return fail("该手机号未注册", null);
                JSONObject sms = find("smsCodes", "phone", q.get("phone"));
                if (sms == null || q.get("code") == null || !q.get("code").equals(str(sms, "code"))
                        || sms.optLong("expires") < System.currentTimeMillis()) {
                    return fail("验证码错误或已过期", null);
                }
                if (empty(q.get("password"))) return fail("请输入新密码", null);
                put(u, "password", q.get("password"));
                remove("smsCodes", sms);
                return ok("密码修改成功", null);
            }
            // ---- customer side
            case "/app/customer/queryList": {
                JSONObject c = find("customers", "phone", q.get("phone"));
                if (c != null) return ok("查询成功", pick(c, "id", "name", "phone"));
                if (find("users", "phone", q.get("phone")) != null) return ok("该用户不是业主", null);
                return fail("该手机号未注册", null);
            }
            case "/app/project/query": {
                JSONObject p = find("projects", "cusId", q.get("cusId"));
                return p == null ? fail("暂无装修项目", null) : ok("查询成功", project(p));
            }
            case "/app/procedure/queryList": {
                JSONArray list = new JSONArray();
                for (JSONObject s : procedures(q.get("proId"))) list.put(procedure(s));
                return ok("查询成功", put(put(new JSONObject(), "totalItems", list.length()), "result", list));
            }
            case "/app/progress/queryListAll": {
                JSONArray list = new JSONArray();
                for (JSONObject s : procedures(q.get("proId"))) {
                    JSONArray items = new JSONArray();
                    for (JSONObject g : sorted(where("progress", "procId", str(s, "id")), "created")) {
                        items.put(progress(g));
                    }
                    list.put(put(procedure(s), "progressList", items));
                }
                return ok("查询成功", put(put(new JSONObject(), "totalItems", list.length()), "result", list));
            }
            case "/app/progress/queryList": {
                if (find("procedures", "id", q.get("procId")) == null) return fail("该阶段不存在", new JSONArray());
                JSONArray list = new JSONArray();
                for (JSONObject g : sorted(where("progress", "procId", q.get("procId")), "created")) {
                    list.put(progress(g));
                }
                return ok("查询成功", list);
            }
            case "/app/progressRecord/modifyById": {
                JSONObject r = empty(q.get("id")) ? find("progressRecords", "progId", q.get("progId"))
                        : find("progressRecords", "id", q.get("id"));
                if (r == null) return fail("该记录不存在", null);
                int status = q.getInt("status", 0);
                if (status != 2 && status != 3) return fail("回复状态错误", null);
                if (r.optInt("status") != 1) return fail("该记录已处理", null);
                put(r, "status", status);
                put(r, "replyContent", q.get("replyContent"));
                put(r, "replyTime", System.currentTimeMillis());
                JSONObject g = find("progress", "id", str(r, "progId"));
                JSONObject s = g == null ? null : find("procedures", "id", str(g, "procId"));
                int days = r.optInt("timeAssess");
                if (status == 2 && s != null && g.optInt("type") == 2 && days > 0) {
                    put(s, "timeAssess", s.optInt("timeAssess") + days);
                    put(s, "procEndTime", s.optLong("procEndTime") + days * DAY);
                }
                return ok("提交成功", null);
            }
            case "/app/procedure/modifyById": {
                JSONObject s = find("procedures", "id", q.get("id"));
                if (s == null) return fail("该阶段不存在", null);
                if (q.has("accept")) put(s, "accept", q.getInt("accept", s.optInt("accept")));
                if (q.has("rejectContent")) put(s, "rejectContent", q.get("rejectContent"));
                return ok("提交成功", null);
            }
            case "/app/decorationTeam/queryListByProId": {
                JSONArray list = new JSONArray();
                for (JSONObject t : where("team", "proId", q.get("proId"))) {
                    list.put(pick(t, "id", "proId", "comId", "name", "phone", "module"));
                }
                return ok("查询成功", list);
            }
            case "/app/changeRecord/queryByProId": {
                JSONArray list = new JSONArray();
                for (JSONObject s : procedures(q.get("proId"))) {
                    if (s.optInt("accept") == 3) continue;
                    JSONArray records = new JSONArray();
                    for (JSONObject d : where("changeRecords", "procId", str(s, "id"))) {
                        JSONObject o = pick(d, "id", "procId", "changeContent", "changeTime", "changeReply", "replyTime");
                        JSONArray urls = d.optJSONArray("changeRecordUrls");
                        records.put(put(o, "changeRecordUrls", urls == null ? new JSONArray() : urls));
                    }
                    list.put(put(pick(s, "id", "proId", "name", "procStartTime", "procEndTime"), "changeRecordList", records));
                }
                return list.length() == 0 ? fail("暂无需求记录", list) : ok("查询成功", list);
            }
            case "/app/changeRecord/add": {
                if (find("procedures", "id", q.get("procId")) == null) return fail("该阶段不存在", null);
                String id = newId("d");
                JSONObject d = pick(null, "changeReply", "replyTime");
                put(put(put(d, "id", id), "procId", q.get("procId")), "changeContent", q.get("changeContent"));
                put(put(d, "changeTime", System.currentTimeMillis()), "changeRecordUrls", keepFiles(q, id));
                table("changeRecords").put(d);
                return ok("提交成功", null);
            }
            case "/app/feedback/add": {
                String id = newId("fb");
                JSONObject fb = pick(new JSONObject(q.fields), "userId", "content", "question");
                put(put(put(fb, "id", id), "images", keepFiles(q, id)), "created", System.currentTimeMillis());
                table("feedback").put(fb);
                return ok("提交成功，感谢您的反馈", null);
            }
            case "/app/document/queryList": {
                JSONObject p = find("projects", "cusId", q.get("cusId"));
                if (p == null) return fail("暂无装修项目", new JSONArray());
                JSONArray list = new JSONArray();
                for (JSONObject f : sorted(where("documents", "proId", str(p, "id")), "created")) {
                    if (empty(q.get("docType")) || q.get("docType").equals(str(f, "docType"))) {
                        list.put(pick(f, "id", "proId", "docType", "url", "created"));
                    }
                }
                return ok("查询成功", list);
            }
            case "/app/document/upload": {
                JSONObject p = find("projects", "cusId", q.get("cusId"));
                if (p == null) return fail("暂无装修项目", null);
                int docType = q.getInt("docType", 0);
                if (docType != 1 && docType != 2) return fail("文件类型错误", null);
                JSONArray urls = keepFiles(q, "doc");
                for (int i = 0; i < urls.length(); i++) {
                    JSONObject f = put(put(new JSONObject(), "id", newId("f")), "proId", str(p, "id"));
                    put(put(put(f, "docType", docType), "url", urls.opt(i)), "created", System.currentTimeMillis());
                    table("documents").put(f);
                }
                return ok("上传成功", urls);
            }
            // ---- companies and cameras
            case "/app/project/queryListForCamera": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject p : where("projects", "comId", q.get("comId"))) {
                    if (contains(str(p, "decoration"), q.get("decoration"))) rows.add(project(p));
                }
                return ok("查询成功", page(rows, q));
            }
            case "/app/decorationCompany/queryList": {
                List<JSONObject> rows = new ArrayList<>();
                JSONArray all = table("companies");
                for (int i = 0; i < all.length(); i++) {
                    JSONObject c = all.optJSONObject(i);
                    if (contains(str(c, "name"), q.get("name"))) rows.add(company(c));
                }
                return ok("查询成功", page(rows, q));
            }
            case "/app/decorationCompany/queryOne": {
                JSONObject c = find("companies", "id", q.get("id"));
                return c == null ? fail("该公司不存在", new JSONObject()) : ok("查询成功", company(c));
            }
            case "/app/decorationCompany/queryBySerialNumber": {
                JSONObject d = find("devices", "serialNumber", q.get("serialNumber"));
                JSONObject c = d == null ? null : find("companies", "id", str(d, "comId"));
                return c == null ? fail("该设备未绑定公司", new JSONObject()) : ok("查询成功", company(c));
            }
            case "/app/decorationCompany/modifyById": {
                JSONObject c = find("companies", "id", q.get("id"));
                if (c == null) return fail("该公司不存在", null);
                for (String k : new String[]{"name", "cameraUsername", "cameraPassword"}) {
                    if (q.has(k)) put(c, k, q.get(k));
                }
                return ok("修改成功", null);
            }
            case "/app/deviceAllocation/queryComIdAndProId": {
                JSONArray list = new JSONArray();
                for (JSONObject d : where("devices", "proId", q.get("proId"))) {
                    if (q.get("comId") != null && q.get("comId").equals(str(d, "comId"))) list.put(device(d));
                }
                return ok("查询成功", list);
            }
            case "/app/deviceAllocation/queryByComId": {
                JSONArray list = new JSONArray();
                for (JSONObject d : where("devices", "comId", q.get("comId"))) list.put(device(d));
                return ok("查询成功", list);
            }
            case "/app/deviceAllocation/add": {
                String sn = q.get("serialNumber");
                if (empty(sn)) return fail("请输入设备序列号", null);
                if (find("companies", "id", q.get("comId")) == null) return fail("该公司不存在", null);
                if (find("devices", "serialNumber", sn) != null) return fail("该设备已被绑定", null);
                JSONObject d = put(put(new JSONObject(), "id", newId("dv")), "serialNumber", sn);
                String name = q.get("name");
                put(put(put(d, "name", empty(name) ? null : name), "comId", q.get("comId")), "proId", null);
                table("devices").put(d);
                return ok("添加成功", device(d));
            }
            case "/app/deviceAllocation/modifyById": {
                JSONObject d = find("devices", "serialNumber", q.get("serialNumber"));
                if (d == null) return fail("该设备不存在，请先添加到公司", null);
                if (q.has("proId")) {
                    String proId = q.get("proId");
                    JSONObject p = empty(proId) ? null : find("projects", "id", proId);
                    if (!empty(proId) && p == null) return fail("该项目不存在", null);
                    if (p != null && !str(p, "comId").equals(str(d, "comId"))) return fail("该设备不属于本公司", null);
                    if (p != null && proId.equals(str(d, "proId"))) return fail("该设备已在本项目中", null);
                    put(d, "proId", p == null ? null : proId);
                }
                if (q.has("name")) put(d, "name", q.get("name"));
                return ok("修改成功", null);
            }
            case "/app/deviceAllocation/unbindProject": {
                JSONObject d = find("devices", "serialNumber", q.get("serialNumber"));
                if (d == null) return fail("该设备不存在", null);
                if (empty(str(d, "proId"))) return fail("该设备未分配到项目", null);
                put(d, "proId", null);
                return ok("解绑成功", null);
            }
            case "/app/deviceAllocation/remove": {
                JSONObject d = find("devices", "serialNumber", q.get("serialNumber"));
                if (d == null) return fail("该设备不存在", null);
                remove("devices", d);
                return ok("解绑成功", null);
            }
            default:
                return envelope("1404", "接口不存在：" + path, null);
        }
    }
}
