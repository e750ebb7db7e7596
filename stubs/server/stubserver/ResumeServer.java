// Stands in for the app's own server (app.php?c=Controller&a=action), which can't be had: an in-memory store seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResumeServer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final ServerSocket socket;
    private final ExecutorService pool;
    private final Thread acceptor = new Thread(this::acceptLoop, "resume-server-accept");
    private final JsonObject seed;
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private final Map<String, JsonObject> plans = new LinkedHashMap<>();
    private final Map<String, String> hobbyTitles = new HashMap<>();
    private final Set<String> seededImages = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextUserId = 1;
    private int nextRecordId = 1;
    private int nextOrderSeq = 1;

    private static class User {
        String id, phone, nickname, av = "";
        LocalDateTime endtime;
        int downTimes, avatarCount;
        final Map<String, Map<String, String>> records = new HashMap<>();
    }

    private static class Order {
        String id, money, priceId, title, addtime;
        int days, status;
        User user;
    }

    /** A failed action: answered as code 1 with this message. */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One request's fields: form or multipart text fields, file parts, and the token. */
    private static class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> fileBytes = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String headerToken;

        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        String token() {
            String t = fields.get("token");
            return t == null || t.isEmpty() ? headerToken : t;
        }
    }

    private ResumeServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                ResumeServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            articles.put(a.get("article_id").getAsString(), a);
            if (!a.get("img").getAsString().isEmpty()) {
                seededImages.add(a.get("img").getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("speciality_templates").entrySet()) {
            for (JsonElement t : e.getValue().getAsJsonArray()) {
                seededImages.add(t.getAsJsonObject().get("img").getAsString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("vip_plans")) {
            plans.put(e.getAsJsonObject().get("price_id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("hobby_items")) {
            hobbyTitles.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("title").getAsString());
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "resume-server");
            t.setDaemon(true);
            return t;
        });
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public static ResumeServer start(int port) {
        try {
            ResumeServer s = new ResumeServer(port);
            s.acceptor.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            socket.close();
            acceptor.join();
        } catch (IOException | InterruptedException ignored) {
            // stopping anyway
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ResumeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.baseUrl());
    }

    // ---- test-only hooks (not reachable over HTTP)

    /** Sets the order paid and extends its user's VIP end time by the plan's days. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        o.status = 1;
        LocalDateTime from = vip(o.user) ? o.user.endtime : LocalDateTime.now().withNano(0);
        o.user.endtime = from.plusDays(o.days);
    }

    public synchronized void giveDownTimes(String token, int n) {
        User u = usersByToken.get(token);
        if (u == null) {
            throw new IllegalArgumentException("no user for token " + token);
        }
        u.downTimes += n;
    }

    // ---- HTTP (a small HTTP/1.1 server on a plain socket, one request per connection: the JDK's
    // com.sun.net.httpserver refuses a request line like "POST //app.php?c=..", which the app sends)

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                if (socket.isClosed()) {
                    c.close();
                } else {
                    pool.execute(() -> serve(c));
                }
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket c) {
        try (Socket conn = c) {
            InputStream in = new BufferedInputStream(conn.getInputStream());
            OutputStream out = conn.getOutputStream();
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                        n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    all.write(in.readNBytes(n));
                    readLine(in);
                }
                body = all.toByteArray();
            } else {
                String length = headers.get("content-length");
                body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
            }
            Object[] answer;
            try {
                answer = respond(requestLine[1], headers, body);
            } catch (Exception e) {
                e.printStackTrace();
                answer = new Object[]{500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8)};
            }
            byte[] bytes = (byte[]) answer[2];
            out.write(("HTTP/1.1 " + answer[0] + ((int) answer[0] == 200 ? " OK" : " Error") + "\r\nContent-Type: "
                    + answer[1] + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("connection closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /** {status, content type, bytes} for the request target (path and query), headers and body. */
    private Object[] respond(String target, Map<String, String> headers, byte[] body) throws IOException {
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceFirst("^/+", "");
        if (path.equals("app.php") || path.startsWith("app.php/")) {
            Req req = new Req();
            parseUrlEncoded(q < 0 ? null : target.substring(q + 1), req.fields);
            req.headerToken = headers.get("token");
            String type = headers.get("content-type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Matcher m = BOUNDARY.matcher(type);
                m.find();
                parseMultipart(body, m.group(1), req);
            } else {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.fields);
            }
            String action;
            if (path.length() > "app.php/".length()) {
                action = path.substring("app.php/".length()).replaceAll("/+$", "");
            } else {
                action = req.get("c") + "/" + req.get("a");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (this) {
                    data = dispatch(action, req);
                }
                answer.put("code", 0);
                answer.put("msg", "ok");
                answer.put("data", data);
            } catch (Fail f) {
                answer.put("code", 1);
                answer.put("msg", f.getMessage());
                answer.put("data", null);
            }
            return new Object[]{200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8)};
        }
        path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        byte[] bytes = file(path);
        if (bytes == null) {
            return new Object[]{404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8)};
        }
        String lower = path.toLowerCase();
        return new Object[]{200, lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".png") ? "image/png" : "application/octet-stream", bytes};
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlfDelim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                return;
            }
            pos += 2; // CRLF after the boundary line
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) {
                return;
            }
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int start = headEnd + 4;
            int end = indexOf(body, crlfDelim, start);
            if (end < 0) {
                return;
            }
            Matcher name = DISPOSITION_NAME.matcher(head);
            if (name.find()) {
                Matcher file = DISPOSITION_FILE.matcher(head);
                byte[] content = java.util.Arrays.copyOfRange(body, start, end);
                if (file.find()) {
                    req.fileBytes.put(name.group(1), content);
                    req.fileNames.put(name.group(1), file.group(1));
                } else {
                    req.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** An uploaded file, or a solid-colour PNG (one colour per path) for a seeded image path. */
    private synchronized byte[] file(String path) throws IOException {
        byte[] bytes = files.get(path);
        if (bytes == null && seededImages.contains(path)) {
            BufferedImage img = new BufferedImage(240, 140, BufferedImage.TYPE_INT_RGB);
            float hue = Integer.toUnsignedLong(path.hashCode() * 0x9E3779B9) / 4294967296f;
            int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            files.put(path, bytes);
        }
        return bytes;
    }

    // ---- actions

    private Object dispatch(String action, Req r) {
        switch (action) {
            case "User/login":
                return login(r);
            case "User/getUserMsg":
                return userMsg(user(r));
            case "User/logout":
                user(r);
                usersByToken.remove(r.token());
                return new JsonObject();
            case "User/editResumeAvatar":
                return editAvatar(user(r), r);
            case "User/getDownTimes":
                return map("down_times", downTimes(user(r)));
            case "User/addDownTimes": {
                User u = user(r);
                if (!vip(u)) {
                    if (u.downTimes <= 0) {
                        throw new Fail("下载次数不足");
                    }
                    u.downTimes--;
                }
                return map("down_times", downTimes(u));
            }
            case "Index/getKfMsg":
                return map("msg", map("wex", seed.get("kf_wex").getAsString()));
            case "Article/getArticleCat": {
                String parent = r.get("parent_id").isEmpty() ? "0" : r.get("parent_id");
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("categories")) {
                    if (c.getAsJsonObject().get("parent_id").getAsString().equals(parent)) {
                        list.add(c);
                    }
                }
                return map("catlist", list);
            }
            case "Article/getArticleList": {
                List<JsonObject> all = articlesOf(r.get("cat_id"));
                int p = r.get("p").isEmpty() ? 1 : Integer.parseInt(r.get("p"));
                int per = r.get("per").isEmpty() ? 10 : Integer.parseInt(r.get("per"));
                int from = Math.min(Math.max(p - 1, 0) * per, all.size());
                return map("list", all.subList(from, Math.min(from + per, all.size())), "count", all.size());
            }
            case "Article/getBannerList":
                return map("list", articlesOf(r.get("cat_id")));
            case "Article/getArticleMsg": {
                JsonObject a = article(r.get("article_id"));
                a.addProperty("clicknum", String.valueOf(a.get("clicknum").getAsInt() + 1));
                return map("article_msg", a.deepCopy());
            }
            case "Article/likesArticle": {
                user(r);
                JsonObject a = article(r.get("article_id"));
                a.addProperty("likesnum", String.valueOf(a.get("likesnum").getAsInt() + 1));
                return map("likesnum", a.get("likesnum").getAsString());
            }
            case "SpecialityTemplate/getMsg": {
                JsonElement list = seed.getAsJsonObject("speciality_templates").get(r.get("id"));
                return map("list", list == null ? new JsonArray() : list);
            }
            case "Hobby/getHobbyCat":
                return map("catlist", seed.getAsJsonArray("hobby_categories"));
            case "Hobby/getHobbyList": {
                JsonArray list = new JsonArray();
                for (JsonElement h : seed.getAsJsonArray("hobby_items")) {
                    if (h.getAsJsonObject().get("cat_id").getAsString().equals(r.get("cat_id"))) {
                        list.add(h);
                    }
                }
                return map("list", list);
            }
            case "Hobby/getHobbyInfo": {
                Map<String, String> h = user(r).records.get("hobby");
                if (h == null) {
                    return null;
                }
                List<Object> list1 = new ArrayList<>();
                for (String id : splitNonEmpty(h.get("hobby_str_id"), ",")) {
                    list1.add(map("id", id, "title", hobbyTitles.getOrDefault(id, "")));
                }
                Map<String, Object> m = new LinkedHashMap<>(h);
                m.put("list1", list1);
                return m;
            }
            case "Hobby/addHobby":
                return addRecord(user(r), "hobby", r, "hobby_str", "hobby_str_id");
            case "Hobby/editHobby":
                return editRecord(user(r), "hobby", r, "hobby_str", "hobby_str_id");
            case "Hobby/delHobby":
                return delRecord(user(r), "hobby");
            case "Honor/getHonorInfo": {
                Map<String, String> h = user(r).records.get("honor");
                if (h == null) {
                    return null;
                }
                Map<String, Object> m = new LinkedHashMap<>(h);
                m.put("list", honorList(h.get("honor_str")));
                return m;
            }
            case "Honor/addHonor":
                return addRecord(user(r), "honor", r, "honor_str");
            case "Honor/editHonor":
                return editRecord(user(r), "honor", r, "honor_str");
            case "Honor/delHonor":
                return delRecord(user(r), "honor");
            case "Work/getWorkInfo":
                return user(r).records.get("work");
            case "Work/addWork":
            case "Work/editWork": {
                User u = user(r);
                if (r.get("company_name").isEmpty()) {
                    throw new Fail("请输入公司名称");
                }
                String[] keys = {"company_name", "position", "start_time", "end_time", "work_type", "content"};
                return action.endsWith("addWork") ? addRecord(u, "work", r, keys) : editRecord(u, "work", r, keys);
            }
            case "Work/delWork":
                return delRecord(user(r), "work");
            case "Resume/getResumeInfo":
                return resumeInfo(user(r));
            case "Vip/getVipList":
                return map("list", new ArrayList<>(plans.values()));
            case "Order/addOrder":
                return addOrder(user(r), r.get("price_id"));
            case "Order/getOrderList": {
                User u = user(r);
                List<Object> list = new ArrayList<>();
                for (Order o : orders.values()) {
                    if (o.user == u) {
                        list.add(0, map("order_id", o.id, "pay_num", o.id, "order_money", o.money, "price_id", o.priceId,
                                "status", String.valueOf(o.status), "addtime", o.addtime, "title", o.title));
                    }
                }
                return map("list", list);
            }
            case "Order/getOrderPayInfo":
                return payInfo(user(r), r.get("order_id"), r.get("pay_type"));
            default:
                throw new Fail("接口不存在: " + action);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static List<String> splitNonEmpty(String s, String regex) {
        List<String> out = new ArrayList<>();
        for (String part : s.split(regex)) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    private User user(Req r) {
        String token = r.token();
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) {
            throw new Fail("请先登录");
        }
        return u;
    }

    private Object login(Req r) {
        String phone = r.get("phone").trim();
        if (phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUserId++);
            u.phone = phone;
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            usersByPhone.put(phone, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        return map("token", token, "nickname", u.nickname, "av", u.av, "phone", u.phone);
    }

    private static boolean vip(User u) {
        return u.endtime != null && u.endtime.isAfter(LocalDateTime.now());
    }

    /** A VIP uses every template freely while it lasts, so it always has a time to download with. */
    private static int downTimes(User u) {
        return vip(u) ? Math.max(u.downTimes, 1) : u.downTimes;
    }

    private Object userMsg(User u) {
        return map("user_id", u.id, "phone", u.phone, "nickname", u.nickname, "av", u.av,
                "endtime", u.endtime == null ? null : TIME.format(u.endtime), "down_times", u.downTimes);
    }

    private Object editAvatar(User u, Req r) {
        byte[] bytes = r.fileBytes.get("resume_avatar");
        if (bytes == null) {
            throw new Fail("请选择头像");
        }
        String name = r.fileNames.get("resume_avatar");
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "png" : name.substring(dot + 1).toLowerCase();
        String path = "uploads/avatar_" + u.id + "_" + (++u.avatarCount) + "." + ext;
        files.put(path, bytes);
        u.av = path;
        return map("av", path);
    }

    private List<JsonObject> articlesOf(String catId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (a.get("cat_id").getAsString().equals(catId)) {
                JsonObject item = a.deepCopy();
                item.remove("content");
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject article(String id) {
        JsonObject a = articles.get(id);
        if (a == null) {
            throw new Fail("文章不存在");
        }
        return a;
    }

    private Object addRecord(User u, String kind, Req r, String... keys) {
        if (u.records.containsKey(kind)) {
            throw new Fail("已添加过，请编辑");
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put(kind + "_id", String.valueOf(nextRecordId++));
        for (String k : keys) {
            m.put(k, r.get(k));
        }
        u.records.put(kind, m);
        return null;
    }

    private Object editRecord(User u, String kind, Req r, String... keys) {
        Map<String, String> m = u.records.get(kind);
        if (m == null) {
            throw new Fail("记录不存在");
        }
        for (String k : keys) {
            m.put(k, r.get(k));
        }
        return null;
    }

    private Object delRecord(User u, String kind) {
        if (u.records.remove(kind) == null) {
            throw new Fail("记录不存在");
        }
        return null;
    }

    /** honor_str is JSON objects {"type":..,"name":..} joined by "|" (split only between "}" and "{"). */
    private static List<Object> honorList(String honorStr) {
        List<Object> list = new ArrayList<>();
        for (String item : splitNonEmpty(honorStr, "(?<=\\})\\|(?=\\{)")) {
            JsonObject o = JsonParser.parseString(item).getAsJsonObject();
            list.add(map("type", o.has("type") ? o.get("type").getAsString() : "",
                    "name", o.has("name") ? o.get("name").getAsString() : ""));
        }
        return list;
    }

    private Object resumeInfo(User u) {
        JsonObject d = seed.getAsJsonObject("resume_defaults");
        List<String> hobbies = new ArrayList<>();
        List<Object> workList = new ArrayList<>();
        List<Object> honorList = new ArrayList<>();
        Map<String, String> h = u.records.get("hobby");
        if (h != null) {
            hobbies.addAll(splitNonEmpty(h.get("hobby_str"), ","));
            for (String id : splitNonEmpty(h.get("hobby_str_id"), ",")) {
                if (hobbyTitles.containsKey(id)) {
                    hobbies.add(hobbyTitles.get(id));
                }
            }
        }
        Map<String, String> w = u.records.get("work");
        if (w != null) {
            workList.add(map("company_name", w.get("company_name"), "position", w.get("position"),
                    "start_time", w.get("start_time"), "end_time", w.get("end_time"), "content", w.get("content")));
        }
        Map<String, String> hn = u.records.get("honor");
        if (hn != null) {
            honorList = honorList(hn.get("honor_str"));
        }
        return map("name", u.nickname, "job", d.get("job").getAsString(), "phone", u.phone,
                "email", d.get("email").getAsString(), "comment", d.get("comment").getAsString(), "avatar", u.av,
                "course", d.get("course").getAsString(), "hobby", String.join("、", hobbies),
                "work_list", workList, "honor_list", honorList, "edu_list", d.get("edu_list").deepCopy(),
                "project_list", new ArrayList<>(), "school_list", new ArrayList<>(), "skill_list", new ArrayList<>());
    }

    private Object addOrder(User u, String priceId) {
        JsonObject plan = plans.get(priceId);
        if (plan == null) {
            throw new Fail("套餐不存在");
        }
        Order o = new Order();
        LocalDateTime now = LocalDateTime.now();
        o.id = DateTimeFormatter.ofPattern("yyyyMMdd").format(now) + String.format("%06d", nextOrderSeq++);
        o.money = plan.get("price_val").getAsString();
        o.priceId = priceId;
        o.title = plan.get("title").getAsString();
        o.days = plan.get("days").getAsInt();
        o.addtime = TIME.format(now);
        o.user = u;
        orders.put(o.id, o);
        return map("order_id", o.id, "pay_num", o.id, "order_money", o.money);
    }

    /** Billing stand-in: builds pay parameters in the providers' shapes; nothing ever pays. */
    private Object payInfo(User u, String orderId, String payType) {
        Order o = orders.get(orderId);
        if (o == null || o.user != u) {
            throw new Fail("订单不存在");
        }
        if (o.status == 1) {
            throw new Fail("订单已支付");
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType.equals("alipay")) {
            String biz = GSON.toJson(map("out_trade_no", o.id, "total_amount", o.money, "subject", "简历会员-" + o.title,
                    "product_code", "QUICK_MSECURITY_PAY"));
            // Although sign_type reads RSA2, the sign appended below is a base64 SHA-256 digest of
            // this string, unlike Alipay's RSA2, which is an RSA signature over SHA-256 made with
            // the app's private key.
            String unsigned = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(TIME.format(LocalDateTime.now()))
                    + "&version=1.0";
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", unsigned));
            return map("pay_info", unsigned + "&sign=" + enc(sign));
        }
        if (payType.equals("wxpay")) {
            Map<String, String> p = new TreeMap<>();
            p.put("appid", "wx0000000000000000");
            p.put("partnerid", "1900000109");
            // The prepay id is made up here from the order number and the time, unlike WeChat Pay,
            // where the unified order API returns it.
            p.put("prepayid", "wx" + o.id + timestamp);
            p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.put("timestamp", timestamp);
            p.put("package", "Sign=WXPay");
            StringBuilder s = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            s.append("key=stubserverkey");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest("MD5", s.toString())) {
                hex.append(String.format("%02X", b));
            }
            Map<String, Object> params = new LinkedHashMap<>(p);
            params.put("sign", hex.toString());
            return map("pay_parameters", params);
        }
        throw new Fail("支付方式错误");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, String s) {
        try {
            return MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
