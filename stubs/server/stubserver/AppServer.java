// Replacement for the app's backend (stand-in): answers every NetService endpoint on 127.0.0.1 from
// the in-memory Store. /api/sms is the SMS gateway stand-in (it prints the code it "sends");
// /api/pay/orderPay is the billing stand-in (it answers unpaid; only a test's Billing can pay).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppServer {

    /** Billing stand-in: answers whether the order was paid. The server's own billing never pays. */
    public interface Billing {
        boolean pay(String orderNumber);
    }

    private static final Billing UNPAID = new Billing() {
        @Override
        public boolean pay(String orderNumber) {
            return false;
        }
    };

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, String> outbox = new HashMap<>();   // phone -> last SMS code sent
    private final Map<String, String> codes = new HashMap<>();    // phone -> code still valid
    private final Map<String, String> tokens = new HashMap<>();   // token -> phone
    private volatile Billing billing = UNPAID;

    private AppServer(int port) throws IOException {
        store = new Store(new File("stubs/server/seed.json"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start(int port) {
        try {
            return new AppServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS outbox: the last code "sent" to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return outbox.get(phone);
    }

    public void setBilling(Billing billing) {
        this.billing = billing == null ? UNPAID : billing;
    }

    /** The latest build /api/app/check offers; seed.json "app.version" until a test sets another. */
    public synchronized void setLatestVersion(String version) {
        store.seed.app.version = version;
    }

    /** The laboratory's side, which no app call reaches: moves an order's appraisal to the given step. */
    public synchronized void setStep(int orderId, int step) {
        for (Store.Order o : store.orders) {
            if (o.id == orderId) o.serviceStatus = step;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppServer server = start(port);
        System.out.println("stub server listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        int httpStatus = 200;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonObject body = "POST".equalsIgnoreCase(ex.getRequestMethod()) ? body(ex.getRequestBody()) : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (this) {
                answer = route(path, q, body, token);
            }
            if (answer == null) {
                httpStatus = 404;
                answer = envelope(404, "接口不存在");
            }
        } catch (RuntimeException e) {
            answer = envelope(500, "参数错误");
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        String s = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static Map<String, Object> envelope(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = envelope(200, "操作成功");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> error(String msg) {
        return envelope(500, msg);
    }

    private static Map<String, Object> page(List<?> all, int from, int size) {
        Map<String, Object> m = envelope(200, "查询成功");
        m.put("total", all.size());
        from = Math.max(0, from);
        int to = Math.min(all.size(), from + Math.max(0, size));
        m.put("rows", from < to ? new ArrayList<Object>(all.subList(from, to)) : new ArrayList<Object>());
        return m;
    }

    private static int pageStart(Map<String, String> q) {
        return (Math.max(1, num(q, "current", 1)) - 1) * num(q, "size", 10);
    }

    private static int num(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String strOr(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s;
    }

    private static int integer(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    // ---------------------------------------------------------------- endpoints

    private Object route(String path, Map<String, String> q, JsonObject body, String token) {
        String base = baseUrl();
        switch (path) {
            case "/api/sms": return sms(q.get("phone"));
            case "/api/login": return login(body);
            case "/api/app/check": return check(body, base);
            case "/api/project/list": return projects(base);
            case "/api/project/info": return project(q, base);
            case "/api/sampling/list": return samplings(base);
            case "/api/sampling/info": return sampling(q, base);
            case "/api/information/list": return news(q, base);
            case "/api/problem/list": return page(store.seed.faq, num(q, "current", 0), num(q, "size", 10));
            case "/api/mailingAddress/info": return ok(store.seed.mailingAddress);
            case "/api/order/affirm": return affirm(body);
            case "/api/feedback/add": return feedback(body, tokens.get(token == null ? "" : token));
            default: break;
        }
        if (!isUserPath(path)) return null;
        String user = token == null ? null : tokens.get(token);
        if (user == null) return envelope(401, "请重新登录");
        switch (path) {
            case "/api/order/add": return addOrder(user, body, base);
            case "/api/order/info": return orderInfo(user, q, base);
            case "/api/order/list2": return orderList(user, q);
            case "/api/order/cancel": return cancel(user, body);
            case "/api/order/delete": return delete(user, body);
            case "/api/pay/orderPay": return pay(user, body);
            case "/api/appraisalReport/list": return reports(user, q, base);
            case "/api/appraisalReport/queryByOrderNumber": return report(user, q, base);
            case "/api/appraisalReport/edit": return edit(user, body);
            case "/api/dissent/add": return dissent(user, body);
            case "/api/userMessage/list": return messages(user, q);
            case "/api/userMessage/getNoReadCount": return unread(user);
            case "/api/common/getDictDataList": return dict(q);
            default: return null;
        }
    }

    /** Endpoints the app calls with the token header (RetrofitNew.HeaderPresenter()). */
    private static boolean isUserPath(String path) {
        return path.startsWith("/api/order/") || path.startsWith("/api/appraisalReport/")
                || path.startsWith("/api/userMessage/") || path.equals("/api/pay/orderPay")
                || path.equals("/api/dissent/add") || path.equals("/api/common/getDictDataList");
    }

    private Object sms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return error("手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        outbox.put(phone, code);
        codes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return envelope(200, "验证码已发送");
    }

    private Object login(JsonObject body) {
        String phone = str(body, "phone");
        String code = str(body, "code");
        if (phone == null || code == null || !code.equals(codes.get(phone))) return error("验证码错误");
        codes.remove(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("phone", phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user", user);
        Map<String, Object> m = ok(data);
        m.put("msg", "登录成功");
        return m;
    }

    private Object check(JsonObject body, String base) {
        Store.App app = store.seed.app;
        boolean newer = compareVersions(app.version, strOr(body, "versionCode")) > 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", newer);
        if (newer) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("url", Store.url(base, app.url));
            bean.put("version", app.version);
            bean.put("content", app.content);
            data.put("bean", bean);
        }
        return ok(data);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Store.parseInt(x[i]) : 0;
            int r = i < y.length ? Store.parseInt(y[i]) : 0;
            if (p != r) return p > r ? 1 : -1;
        }
        return 0;
    }

    private Object projects(String base) {
        List<Object> priv = new ArrayList<>(), jud = new ArrayList<>();
        for (Store.Project p : store.seed.projects)
            ("PRIVATE".equals(p.type) ? priv : jud).add(store.projectItem(p, base));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PRIVATE", priv);
        data.put("JUDICIAL", jud);
        return ok(data);
    }

    private Object project(Map<String, String> q, String base) {
        Store.Project p = store.project(num(q, "id", 0));
        return p == null ? error("项目不存在") : ok(store.projectDetail(p, base));
    }

    private Object samplings(String base) {
        List<Object> list = new ArrayList<>();
        for (Store.Sampling s : store.seed.samplings) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("icon", Store.url(base, s.icon));
            m.put("name", s.name);
            list.add(m);
        }
        return ok(list);
    }

    private Object sampling(Map<String, String> q, String base) {
        Store.Sampling s = store.sampling(num(q, "id", 0));
        return s == null ? error("采样方式不存在") : ok(store.samplingDetail(s, base));
    }

    private Object news(Map<String, String> q, String base) {
        List<Object> rows = new ArrayList<>();
        for (Store.News n : store.seed.news) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("title", n.title);
            m.put("cover", Store.url(base, n.cover));
            m.put("content", n.content);
            m.put("createTime", n.createTime);
            rows.add(m);
        }
        return page(rows, pageStart(q), num(q, "size", 10));
    }

    private Map<String, Object> quoteMap(double[] q) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appraisalServiceCost", q[0]);
        m.put("standardServiceCost", q[1]);
        m.put("expeditedCost", q[2]);
        m.put("appraisalTotalCost", q[3]);
        m.put("payCost", q[4]);
        return m;
    }

    private Object affirm(JsonObject body) {
        Store.Project p = store.project(integer(body, "projectId", 0));
        if (p == null) return error("项目不存在");
        int number = integer(body, "number", p.defaultNum);
        if (number < 1) return error("鉴定人数不正确");
        return ok(quoteMap(store.quote(p, number, integer(body, "periodType", 0))));
    }

    private Object addOrder(String user, JsonObject body, String base) {
        Store.Project p = store.project(integer(body, "projectId", 0));
        if (p == null) return error("项目不存在");
        Store.Order o = new Store.Order();
        o.peopleNumber = integer(body, "number", 0);
        if (o.peopleNumber < 1) return error("鉴定人数不正确");
        o.metachysis = bool(body, "metachysis");
        o.marrow = bool(body, "marrow");
        o.operation = bool(body, "operation");
        o.periodType = str(body, "periodType") == null ? "0" : str(body, "periodType");
        o.relation = strOr(body, "relation");
        o.realName = strOr(body, "realName");
        o.phone = strOr(body, "phone");
        o.reportProvince = strOr(body, "reportProvince");
        o.reportCity = strOr(body, "reportCity");
        o.reportArea = strOr(body, "reportArea");
        o.reportAddress = strOr(body, "reportAddress");
        o.expectAddress = strOr(body, "expectAddress");
        o.expectDate = strOr(body, "expectDate");
        o = store.addOrder(user, p, o);
        Map<String, Object> m = ok(store.orderDetail(o, base));
        m.put("msg", "下单成功");
        return m;
    }

    private Object orderInfo(String user, Map<String, String> q, String base) {
        Store.Order o = store.order(user, num(q, "id", 0));
        return o == null ? error("订单不存在") : ok(store.orderDetail(o, base));
    }

    private Object orderList(String user, Map<String, String> q) {
        String type = q.get("type") == null ? "0" : q.get("type");
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : store.orders(user)) {
            boolean in;
            switch (type) {
                case "1": in = o.status == 1 || o.status == 2; break;
                case "2": in = o.status == 3 || o.status == 4; break;
                case "3": in = o.status == 5 || o.status == 6 || o.status == 7; break;
                default: in = true;
            }
            if (in) rows.add(store.orderRow(o));
        }
        return page(rows, pageStart(q), num(q, "size", 10));
    }

    private Object cancel(String user, JsonObject body) {
        Store.Order o = store.order(user, integer(body, "id", 0));
        if (o == null || o.status == 99) return error("订单不存在");
        if (!Store.cancellable(o)) return error("当前订单状态不可取消");
        store.cancel(o);
        return envelope(200, "订单已取消");
    }

    private Object delete(String user, JsonObject body) {
        Store.Order o = store.order(user, integer(body, "id", 0));
        if (o == null || o.status == 99) return error("订单不存在");
        if (!Store.deletable(o)) return error("当前订单状态不可删除");
        store.delete(o);
        return envelope(200, "订单已删除");
    }

    /** Billing stand-in: answers unpaid unless a test's Billing says the order was paid. */
    private Object pay(String user, JsonObject body) {
        Store.Order o = store.orderByNumber(user, strOr(body, "orderNumber"));
        if (o == null || o.status == 99) return error("订单不存在");
        double amount = Store.payable(o);
        if (amount < 0) return error(Store.closed(o) ? "订单已关闭" : "当前订单无需支付");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNumber", o.orderNumber);
        data.put("payInfo", "orderNumber=" + o.orderNumber + "&amount=" + amount
                + "&payClient=" + strOr(body, "payClient") + "&payType=" + strOr(body, "payType"));
        boolean paid = billing.pay(o.orderNumber);
        if (paid) store.paid(o);
        data.put("paid", paid);
        Map<String, Object> m = ok(data);
        m.put("msg", paid ? "支付成功" : "未支付");
        return m;
    }

    private Object reports(String user, Map<String, String> q, String base) {
        String type = q.get("type");
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : store.orders(user)) {
            // an appraisal exists once its first payment is made (step > 0, kept when closed later)
            boolean started = o.serviceStatus > 0;
            if (started && (type == null || type.isEmpty() || type.equals(o.type))) rows.add(store.report(o, base));
        }
        return page(rows, pageStart(q), num(q, "size", 10));
    }

    private Object report(String user, Map<String, String> q, String base) {
        Store.Order o = store.orderByNumber(user, q.get("orderNumber") == null ? "" : q.get("orderNumber"));
        return o == null || o.status == 99 ? error("鉴定报告不存在") : ok(store.report(o, base));
    }

    private Object edit(String user, JsonObject body) {
        Store.Order o = store.orderByReport(user, integer(body, "id", 0));
        if (o == null || o.status == 99) return error("鉴定报告不存在");
        String refused = store.edit(o, integer(body, "status", 0), str(body, "sampleCourierCompany"), str(body, "sampleCourierNumber"));
        return refused != null ? error(refused) : envelope(200, "修改成功");
    }

    private Object dissent(String user, JsonObject body) {
        Store.Order o = store.orderByNumber(user, strOr(body, "orderNum"));
        if (o == null || o.status == 99) return error("鉴定报告不存在");
        String content = strOr(body, "content").trim();
        if (content.isEmpty()) return error("请填写异议内容");
        String refused = store.dissent(o, content, strOr(body, "telephone"));
        return refused != null ? error(refused) : envelope(200, "异议已提交，请等待审核");
    }

    private Object feedback(JsonObject body, String user) {
        String content = strOr(body, "content").trim();
        if (content.isEmpty()) return error("请填写反馈内容");
        Store.Feedback f = new Store.Feedback();
        f.phone = user;
        f.content = content;
        f.time = System.currentTimeMillis();
        store.feedbacks.add(f);
        return envelope(200, "提交成功，感谢您的反馈");
    }

    private Object messages(String user, Map<String, String> q) {
        List<Store.Message> all = store.messages(user);
        List<Object> rows = new ArrayList<>();
        for (Store.Message m : all) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("title", m.title);
            row.put("content", m.content);
            row.put("createTime", Store.time(m.time));
            rows.add(row);
        }
        int from = pageStart(q), size = num(q, "size", 10);
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) all.get(i).read = true;
        return page(rows, from, size);
    }

    private Object unread(String user) {
        int n = 0;
        for (Store.Message m : store.messages(user)) if (!m.read) n++;
        return ok(n);
    }

    private Object dict(Map<String, String> q) {
        if (!"sys_express".equals(q.get("dictType"))) return ok(new ArrayList<Object>());
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < store.seed.express.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dictCode", i + 1);
            m.put("dictLabel", store.seed.express.get(i));
            m.put("dictValue", String.valueOf(i + 1));
            m.put("dictType", "sys_express");
            list.add(m);
        }
        return ok(list);
    }
}
