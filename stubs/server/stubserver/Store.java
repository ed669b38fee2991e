// Replacement for the app's backend (stand-in): the in-memory state behind AppServer, seeded from
// stubs/server/seed.json; every answer is computed from this state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {

    static class Pricing {
        double serviceFeeRate;
        List<Double> periodRates;
        int payMinutes;
    }

    static class App {
        String version;
        String url;
        String content;
    }

    static class Address {
        String name, telephone, province, city, area, address;
    }

    static class Project {
        int id;
        String type, name, icon, remark, introduction, processIds, reportIds;
        double price, additionalPrice;
        int defaultNum;
        JsonElement scope, tips, modification;
    }

    static class Sampling {
        int id;
        String name, icon, num, tool, example;
        JsonElement step, note;
    }

    static class News {
        int id;
        String title, cover, content, createTime;
    }

    static class Faq {
        int id;
        String title, content;
    }

    static class Appraiser {
        int id;
        String name, telephone, province, city, area, address, latitude, longitude;
    }

    static class Message {
        int id;
        String phone, title, content;
        int minutesAgo;
        boolean read;
        long time;
    }

    static class Order {
        int id;
        String orderNumber, owner;
        int projectId;
        int minutesAgo;
        String realName, phone, relation, periodType, expectDate, expectAddress;
        String reportProvince, reportCity, reportArea, reportAddress;
        int peopleNumber;
        boolean metachysis, marrow, operation;
        /** Order status: PRIVATE 1,3,4,5; JUDICIAL 2,4,5; both 6 closed, 7 cancelled, 99 deleted. */
        int status;
        /** Service status = the report's step: PRIVATE 0 (unpaid), 1-8, 11; JUDICIAL 0, 9-11. */
        int serviceStatus;
        /** The step at which a closed (6) or cancelled (7) order stopped; null while open. */
        Integer closeCancelStatus;
        boolean refund;
        String sampleCourierCompany, sampleCourierNumber, reportCourierCompany, reportCourierNumber;
        int appraiserId;
        String subscribeTime;
        String type, projectName, icon;
        long createMillis, updateMillis;
        double serviceFee, projectTotalCost, periodCost, projectSumCost, orderTotalCost;
        double refundServiceFree, refundPayCost;
    }

    static class Dissent {
        String orderNumber, content, telephone, owner;
        long time;
    }

    static class Feedback {
        String phone, content;
        long time;
    }

    static class Seed {
        Pricing pricing;
        App app;
        Address mailingAddress;
        List<String> express;
        List<Project> projects;
        List<Sampling> samplings;
        List<News> news;
        List<Faq> faq;
        List<Appraiser> appraisers;
        List<Message> messages;
        List<Order> orders;
    }

    final Seed seed;
    final List<Order> orders;
    final List<Message> messages;
    final List<Dissent> dissents = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    private int nextOrderId;
    private static final Gson GSON = new Gson();

    Store(File seedFile) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, Seed.class);
        }
        long now = System.currentTimeMillis();
        orders = new ArrayList<>(seed.orders);
        for (Order o : orders) {
            Project p = project(o.projectId);
            o.type = p.type;
            o.projectName = p.name;
            o.icon = p.icon;
            o.createMillis = now - o.minutesAgo * 60000L;
            o.updateMillis = o.createMillis;
            o.expectDate = relativeDate(o.expectDate, now);
            o.subscribeTime = relativeDate(o.subscribeTime, now);
            price(o, p);
            if (o.refund) refundPaid(o);
            nextOrderId = Math.max(nextOrderId, o.id);
        }
        messages = new ArrayList<>(seed.messages);
        for (Message m : messages) {
            m.time = now - m.minutesAgo * 60000L;
        }
    }

    // ---------------------------------------------------------------- look-ups

    Project project(int id) {
        for (Project p : seed.projects) if (p.id == id) return p;
        return null;
    }

    Sampling sampling(int id) {
        for (Sampling s : seed.samplings) if (s.id == id) return s;
        return null;
    }

    Appraiser appraiser(int id) {
        for (Appraiser a : seed.appraisers) if (a.id == id) return a;
        return null;
    }

    Order order(String owner, int id) {
        for (Order o : orders) if (o.id == id && o.owner.equals(owner)) return expire(o);
        return null;
    }

    Order orderByNumber(String owner, String orderNumber) {
        for (Order o : orders)
            if (o.orderNumber.equals(orderNumber) && o.owner.equals(owner)) return expire(o);
        return null;
    }

    Order orderByReport(String owner, int reportId) {
        for (Order o : orders) if (reportId(o) == reportId && o.owner.equals(owner)) return expire(o);
        return null;
    }

    /** The caller's orders that are not deleted, newest first. */
    List<Order> orders(String owner) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.owner.equals(owner) && expire(o).status != 99) list.add(o);
        Collections.sort(list, new Comparator<Order>() {
            @Override
            public int compare(Order a, Order b) {
                if (a.createMillis != b.createMillis) return a.createMillis > b.createMillis ? -1 : 1;
                return b.id - a.id;
            }
        });
        return list;
    }

    List<Message> messages(String owner) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) if (m.phone.equals(owner)) list.add(m);
        Collections.sort(list, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                if (a.time != b.time) return a.time > b.time ? -1 : 1;
                return b.id - a.id;
            }
        });
        return list;
    }

    static int reportId(Order o) {
        return 100 + o.id;
    }

    static boolean isPrivate(Order o) {
        return "PRIVATE".equals(o.type);
    }

    static boolean closed(Order o) {
        return o.status == 6 || o.status == 7;
    }

    // ---------------------------------------------------------------- pricing and state changes

    /**
     * standard = price + (people beyond defaultNum) x additionalPrice; serviceFee = standard x
     * serviceFeeRate; urgency (PRIVATE only) = standard x periodRates[periodType]. PRIVATE pays the
     * service fee first and standard + urgency second; JUDICIAL pays the whole total at once.
     */
    double[] quote(Project p, int number, int periodType) {
        double standard = p.price + Math.max(0, number - p.defaultNum) * p.additionalPrice;
        double serviceFee = round(standard * seed.pricing.serviceFeeRate);
        double period = 0;
        if ("PRIVATE".equals(p.type) && periodType >= 0 && periodType < seed.pricing.periodRates.size())
            period = round(standard * seed.pricing.periodRates.get(periodType));
        double sum = round(standard + period);
        return new double[]{serviceFee, round(standard), period, sum, round(serviceFee + sum)};
    }

    private void price(Order o, Project p) {
        double[] q = quote(p, o.peopleNumber, parseInt(o.periodType));
        o.serviceFee = q[0];
        o.projectTotalCost = q[1];
        o.periodCost = q[2];
        o.projectSumCost = q[3];
        o.orderTotalCost = q[4];
    }

    /** Seed dates written as "+N rest" / "-N rest" are N days from the start: "+2 09:30". */
    static String relativeDate(String s, long now) {
        if (s == null || !s.matches("[+-]\\d+ .*")) return s;
        int sp = s.indexOf(' ');
        int days = Integer.parseInt(s.substring(s.charAt(0) == '+' ? 1 : 0, sp));
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + days * 86400000L)) + s.substring(sp);
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    Order addOrder(String owner, Project p, Order o) {
        o.id = ++nextOrderId;
        o.owner = owner;
        o.projectId = p.id;
        o.type = p.type;
        o.projectName = p.name;
        o.icon = p.icon;
        o.createMillis = System.currentTimeMillis();
        o.updateMillis = o.createMillis;
        o.orderNumber = "BF" + new SimpleDateFormat("yyMMddHHmmss").format(new Date(o.createMillis)) + String.format("%04d", o.id);
        o.status = "PRIVATE".equals(p.type) ? 1 : 2;
        o.serviceStatus = 0;
        price(o, p);
        orders.add(o);
        return o;
    }

    /** Seconds left to pay an order that waits for its first payment (0 otherwise). */
    long payLeft(Order o) {
        if (o.status != 1 && o.status != 2) return 0;
        long left = (o.createMillis + seed.pricing.payMinutes * 60000L - System.currentTimeMillis()) / 1000;
        return Math.max(0, left);
    }

    /** An order whose first payment time ran out is closed (status 6, nothing paid). */
    private Order expire(Order o) {
        if ((o.status == 1 || o.status == 2) && payLeft(o) == 0) close(o, 6);
        return o;
    }

    private void close(Order o, int status) {
        o.closeCancelStatus = o.serviceStatus;
        o.status = status;
        o.updateMillis = System.currentTimeMillis();
    }

    /** Refunds what was paid before the order stopped. */
    private void refundPaid(Order o) {
        int step = o.closeCancelStatus == null ? 0 : o.closeCancelStatus;
        if (step > 0) o.refundServiceFree = isPrivate(o) ? o.serviceFee : o.orderTotalCost;
        if (isPrivate(o) && step >= 6) o.refundPayCost = o.projectSumCost;
    }

    static boolean cancellable(Order o) {
        return o.status == 1 || o.status == 2 || o.status == 3 || (o.status == 4 && o.serviceStatus == 9);
    }

    static boolean deletable(Order o) {
        return o.status == 5 || o.status == 6 || o.status == 7 || (o.status == 4 && o.serviceStatus == 11);
    }

    void cancel(Order o) {
        close(o, 7);
        refundPaid(o);
    }

    void delete(Order o) {
        o.status = 99;
        o.updateMillis = System.currentTimeMillis();
    }

    /** The amount the next payment of this order is for, or -1 when nothing is payable. */
    static double payable(Order o) {
        if (isPrivate(o) && o.status == 1) return o.serviceFee;
        if (isPrivate(o) && o.status == 3 && o.serviceStatus == 5) return o.projectSumCost;
        if (!isPrivate(o) && o.status == 2) return o.orderTotalCost;
        return -1;
    }

    /** Moves the order past the stage just paid. */
    void paid(Order o) {
        if (isPrivate(o) && o.status == 1) {
            o.status = 3;
            o.serviceStatus = 1;
        } else if (isPrivate(o) && o.status == 3 && o.serviceStatus == 5) {
            o.status = 4;
            o.serviceStatus = 6;
        } else if (!isPrivate(o) && o.status == 2) {
            o.status = 4;
            o.serviceStatus = 9;
        }
        o.updateMillis = System.currentTimeMillis();
    }

    /** Applies a report edit; answers null when done, else the reason it is refused. */
    String edit(Order o, int status, String company, String number) {
        if (closed(o) || o.status == 99) return "订单已关闭，无法修改";
        int step = o.serviceStatus;
        if (status == 2 && isPrivate(o) && step == 1) {
            o.serviceStatus = 2;
        } else if (status == 3 && isPrivate(o) && (step == 2 || step == 3)) {
            if (company == null || company.trim().isEmpty() || number == null || number.trim().isEmpty())
                return "请填写快递公司和快递单号";
            o.sampleCourierCompany = company.trim();
            o.sampleCourierNumber = number.trim();
            o.serviceStatus = 3;
        } else if (status == 11 && isPrivate(o) && step == 7) {
            o.serviceStatus = 11;
            o.status = 5;
        } else {
            return "当前状态不可修改";
        }
        o.updateMillis = System.currentTimeMillis();
        return null;
    }

    /** Records a dissent on a sent report and moves the report to dissent review (step 8). */
    String dissent(Order o, String content, String telephone) {
        if (!isPrivate(o) || o.serviceStatus != 7 || closed(o)) return "当前状态不可提出异议";
        Dissent d = new Dissent();
        d.orderNumber = o.orderNumber;
        d.content = content;
        d.telephone = telephone;
        d.owner = o.owner;
        d.time = System.currentTimeMillis();
        dissents.add(d);
        o.serviceStatus = 8;
        o.updateMillis = d.time;
        return null;
    }

    // ---------------------------------------------------------------- texts computed from the codes

    static String orderMsg(Order o) {
        switch (o.status) {
            case 1: return "待支付服务费";
            case 2: return "待付款";
            case 3: return o.serviceStatus == 5 ? "待支付鉴定费" : "鉴定中";
            case 4:
                if (o.serviceStatus == 9) return "预约中";
                if (o.serviceStatus == 10) return "已预约";
                if (o.serviceStatus == 11) return "鉴定完成";
                return "鉴定中";
            case 5: return "已完成";
            case 6: return "已关闭";
            case 7: return "已取消";
            case 99: return "已删除";
            default: return "";
        }
    }

    static String stepMsg(int step) {
        switch (step) {
            case 0: return "待支付";
            case 1: return "已受理";
            case 2: return "采样中";
            case 3: return "样本寄送中";
            case 4: return "检测中";
            case 5: return "待支付鉴定费";
            case 6: return "待发报告";
            case 7: return "已寄报告";
            case 8: return "异议处理中";
            case 9: return "预约中";
            case 10: return "已预约";
            case 11: return "已完成";
            default: return "";
        }
    }

    static String scheduleTip(int step) {
        switch (step) {
            case 0: return "订单尚未支付";
            case 1: return "订单已受理，请按采样说明采集样本";
            case 2: return "采样完成，请寄出样本并录入邮寄单号";
            case 3: return "样本已寄出，等待实验室签收";
            case 4: return "实验室检测中，请耐心等待";
            case 5: return "检测完成，请支付鉴定费";
            case 6: return "鉴定报告出具中，即将寄出";
            case 7: return "鉴定报告已寄出，请确认鉴定结果";
            case 8: return "异议审核中，工作人员将与您联系";
            case 9: return "正在为您预约鉴定人员，请保持电话畅通";
            case 10: return "预约成功，请按预约时间前往鉴定地点";
            case 11: return "鉴定已完成";
            default: return "";
        }
    }

    static String mainTip(Order o) {
        switch (o.status) {
            case 1: return "等待支付服务费";
            case 2: return "等待付款";
            case 3: return o.serviceStatus == 5 ? "等待支付鉴定费" : "鉴定进行中";
            case 4: return o.serviceStatus == 11 ? "鉴定已完成" : isPrivate(o) ? "鉴定进行中" : stepMsg(o.serviceStatus);
            case 5: return "订单已完成";
            case 6: return "订单已关闭";
            case 7: return "订单已取消";
            case 99: return "订单已删除";
            default: return "";
        }
    }

    static String subTip(Order o, long payLeft) {
        switch (o.status) {
            case 1:
            case 2: return "请在" + (payLeft + 59) / 60 + "分钟内完成支付，超时订单将自动关闭";
            case 3:
            case 4: return o.serviceStatus == 11 ? "" : scheduleTip(o.serviceStatus);
            case 5: return "感谢您的信任";
            case 6: return o.closeCancelStatus != null && o.closeCancelStatus == 0 ? "超时未支付，订单已关闭" : "订单已关闭";
            case 7: return o.refundServiceFree > 0 || o.refundPayCost > 0 ? "已支付的费用将原路退回" : "";
            default: return "";
        }
    }

    // ---------------------------------------------------------------- JSON shapes (keys = bean fields)

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : GSON.toJson(e);
    }

    static Map<String, Object> status(int code, String msg, String scheduleTip, String subTip) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("scheduleTip", scheduleTip);
        m.put("subTip", subTip);
        return m;
    }

    Map<String, Object> projectInfo(Order o, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", o.type);
        m.put("name", o.projectName);
        m.put("icon", url(base, o.icon));
        return m;
    }

    Map<String, Object> appraisal(Order o) {
        Appraiser a = appraiser(o.appraiserId);
        if (a == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", a.name);
        m.put("telephone", a.telephone);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("area", a.area);
        m.put("address", a.address);
        m.put("latitude", a.latitude);
        m.put("longitude", a.longitude);
        return m;
    }

    Map<String, Object> closeCancel(Order o) {
        if (o.closeCancelStatus == null) return null;
        String msg = orderMsg(o);
        return status(o.closeCancelStatus, msg, o.status == 7 ? "订单已取消" : "订单已关闭", msg);
    }

    Map<String, Object> orderRow(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderNumber", o.orderNumber);
        m.put("type", o.type);
        m.put("projectName", o.projectName);
        m.put("createTime", time(o.createMillis));
        m.put("orderTotalCost", o.orderTotalCost);
        m.put("status", status(o.status, orderMsg(o), "", ""));
        return m;
    }

    Map<String, Object> orderDetail(Order o, String base) {
        long left = payLeft(o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderNumber", o.orderNumber);
        m.put("createTime", time(o.createMillis));
        m.put("projectName", o.projectName);
        m.put("realName", o.realName);
        m.put("peopleNumber", o.peopleNumber);
        m.put("relation", o.relation);
        m.put("phone", o.phone);
        m.put("expectDate", o.expectDate);
        m.put("expectAddress", o.expectAddress);
        m.put("isMetachysis", o.metachysis);
        m.put("isMarrow", o.marrow);
        m.put("isOperation", o.operation);
        m.put("serviceFee", o.serviceFee);
        m.put("orderTotalCost", o.orderTotalCost);
        m.put("projectSumCost", o.projectSumCost);
        m.put("projectTotalCost", o.projectTotalCost);
        m.put("periodCost", o.periodCost);
        m.put("periodType", o.periodType);
        m.put("refundServiceFree", o.refundServiceFree);
        m.put("refundPayCost", o.refundPayCost);
        m.put("reportProvince", o.reportProvince);
        m.put("reportCity", o.reportCity);
        m.put("reportArea", o.reportArea);
        m.put("reportAddress", o.reportAddress);
        m.put("projectInfo", projectInfo(o, base));
        String sub = subTip(o, left);
        m.put("status", status(o.status, orderMsg(o), scheduleTip(o.serviceStatus), sub));
        m.put("serviceStatus", status(o.serviceStatus, stepMsg(o.serviceStatus), scheduleTip(o.serviceStatus), ""));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("surplusPayServiceFeeTime", left);
        params.put("subscribeTime", o.subscribeTime);
        params.put("mainTip", mainTip(o));
        params.put("subTip", sub);
        params.put("closeCancelStatus", closeCancel(o));
        m.put("params", params);
        m.put("subscribeAppraisal", appraisal(o));
        return m;
    }

    /** One appraisal report (JdDetailsBean.data and MyDetailsBean.rows[]). */
    Map<String, Object> report(Order o, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", reportId(o));
        m.put("orderNumber", o.orderNumber);
        m.put("createTime", time(o.createMillis));
        m.put("updateTime", time(o.updateMillis));
        m.put("subscribeTime", o.subscribeTime);
        m.put("sampleCourierCompany", o.sampleCourierCompany);
        m.put("sampleCourierNumber", o.sampleCourierNumber);
        m.put("reportCourierCompany", o.reportCourierCompany);
        m.put("reportCourierNumber", o.reportCourierNumber);
        m.put("orderStatus", status(o.status, orderMsg(o), "", ""));
        String msg = closed(o) ? orderMsg(o) : stepMsg(o.serviceStatus);
        m.put("status", status(o.serviceStatus, msg, scheduleTip(o.serviceStatus), ""));
        m.put("closeCancelStatus", closeCancel(o));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("peopleNumber", o.peopleNumber);
        params.put("projectTotalCost", o.projectSumCost);
        params.put("subscribeTime", o.subscribeTime);
        m.put("params", params);
        m.put("projectInfo", projectInfo(o, base));
        m.put("appraisal", appraisal(o));
        return m;
    }

    Map<String, Object> projectItem(Project p, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("icon", url(base, p.icon));
        m.put("type", p.type);
        m.put("price", p.price);
        m.put("remark", p.remark);
        return m;
    }

    Map<String, Object> projectDetail(Project p, String base) {
        Map<String, Object> m = projectItem(p, base);
        m.put("introduction", p.introduction);
        m.put("processIds", url(base, p.processIds));
        m.put("scope", text(p.scope));
        m.put("tips", text(p.tips));
        m.put("modification", text(p.modification));
        m.put("reportIds", url(base, p.reportIds));
        m.put("defaultNum", p.defaultNum);
        m.put("additionalPrice", p.additionalPrice);
        return m;
    }

    Map<String, Object> samplingDetail(Sampling s, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("name", s.name);
        m.put("icon", url(base, s.icon));
        m.put("num", s.num);
        m.put("tool", s.tool);
        m.put("step", text(s.step));
        m.put("note", text(s.note));
        m.put("example", url(base, s.example));
        return m;
    }

    /** Seed paths such as /static/x.png (comma-separated lists too) are served under the base URL. */
    static String url(String base, String paths) {
        if (paths == null || paths.isEmpty()) return paths == null ? "" : paths;
        StringBuilder sb = new StringBuilder();
        for (String p : paths.split(",")) {
            if (sb.length() > 0) sb.append(',');
            sb.append(p.startsWith("/") ? base + p : p);
        }
        return sb.toString();
    }
}
