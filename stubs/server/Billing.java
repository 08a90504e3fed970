// Stand-in for the app's backend: the billing stand-in. Orders stay unpaid unless a test calls markPaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Billing {
    static final int LIFETIME = 8;
    static final LocalDateTime LIFETIME_EXP = LocalDateTime.of(2099, 12, 31, 23, 59, 59);
    /** An unpaid order is offered again on the home page for this long. */
    static final long UNPAID_MINUTES = 30;

    static final class Order {
        final String id;
        final User user;
        final JsonObject product;
        final int payType;
        final LocalDateTime created = LocalDateTime.now();
        boolean paid;
        boolean applied;

        Order(String id, User user, JsonObject product, int payType) {
            this.id = id;
            this.user = user;
            this.product = product;
            this.payType = payType;
        }
    }

    private final StubServer server;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Random random = new Random();

    Billing(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("/keyboard/android/prepay", this::prepay);
        server.route("/keyboard/android/pay/query", this::query);
        server.route("/keyboard/member/signQuery", this::signQuery);
        server.route("/keyboard/member/config", this::memberConfig);
        server.route("/keyboard/home/info", this::home);
    }

    JsonObject product(String productId) {
        for (JsonElement e : server.data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The only way an order becomes paid: no payment provider calls back, so query answers code
     * 100 for the order until a test calls this.
     */
    void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.paid = true;
        StubServer.log("order " + orderId + " marked paid by the test");
    }

    List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** Grants the VIP time of each paid order of the user once: its type, and its days added to the expiry. */
    void settle(User user) {
        for (Order order : orders.values()) {
            if (order.user != user || !order.paid || order.applied) continue;
            order.applied = true;
            int type = order.product.get("type").getAsInt();
            if (type == LIFETIME || user.vipType == LIFETIME) {
                user.vipType = LIFETIME;
                user.exp = LIFETIME_EXP;
            } else {
                LocalDateTime now = LocalDateTime.now();
                user.exp = (user.exp.isAfter(now) ? user.exp : now).plusDays(order.product.get("days").getAsInt());
                user.vipType = type;
            }
        }
    }

    private Object prepay(Req req) {
        User user = server.users.current(req);
        JsonObject product = product(req.str("product_id"));
        if (product == null) throw new ApiError(-1, "商品不存在");
        if (user.vipType == LIFETIME) throw new ApiError(-1, "您已经开通终身会员");
        int payType = req.num("pay_type", 0);
        String id = "SO" + System.currentTimeMillis() + (orders.size() + 1);
        Order order = new Order(id, user, product, payType);
        orders.put(id, order);
        double amount = product.get("price").getAsDouble() - product.get("coupon_value").getAsDouble();
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", id);
        answer.addProperty("partnerId", "local-stand-in");
        answer.addProperty("payParam", "order_id=" + id + "&product_id=" + product.get("productId").getAsString()
                + "&total_amount=" + String.format("%.2f", amount) + "&pay_type=" + payType);
        answer.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Fixed text in place of a signature, like partnerId above, so a payment SDK handed these
        // fields would not take them for a signed order.
        answer.addProperty("sign", "unsigned-stand-in");
        StubServer.log("order " + id + " for user " + user.userId + ": " + product.get("productId").getAsString());
        return answer;
    }

    /** Code 0 only for a paid order, which then raises the buyer's VIP. */
    private Object query(Req req) {
        Order order = orders.get(req.str("prepay_id"));
        if (order == null) throw new ApiError(-1, "订单不存在");
        if (!order.paid) throw new ApiError(100, "订单未支付");
        settle(order.user);
        return null;
    }

    /** An auto-renew agreement is the order that signed it: 1 once paid, 0 before. */
    private Object signQuery(Req req) {
        Order order = orders.get(req.str("sign_no"));
        if (order == null) throw new ApiError(-1, "签约不存在");
        return order.paid ? 1 : 0;
    }

    /** The plans on sale; Alipay auto-renew plans only when Alipay is installed. */
    private Object memberConfig(Req req) {
        boolean alipay = req.num("is_install_alipay", 0) == 1;
        JsonArray members = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("plan").getAsBoolean() && (alipay || !p.has("cid2"))) members.add(p);
        }
        JsonObject answer = new JsonObject();
        answer.add("members", members);
        answer.add("comments", server.data.get("comments"));
        answer.add("permissions", server.data.get("member_permissions"));
        answer.add("broadcasts", broadcasts());
        return answer;
    }

    /** The latest purchases, as the barrage on the subscribe page shows them. */
    private JsonArray broadcasts() {
        List<Order> paid = new ArrayList<>(orders.values().stream().filter(o -> o.paid).toList());
        JsonArray list = new JsonArray();
        for (int i = paid.size() - 1; i >= 0 && list.size() < 5; i--) {
            Order o = paid.get(i);
            String uid = o.user.userId;
            JsonObject item = new JsonObject();
            item.addProperty("icon", "/static/avatar_" + uid + ".png");
            item.addProperty("title", "用户**" + uid.substring(uid.length() - 2) + " 开通了" + o.product.get("title").getAsString());
            item.addProperty("time", Duration.between(o.created, LocalDateTime.now()).toMinutes() + "分钟前");
            list.add(item);
        }
        return list;
    }

    /** The home page: the user's keyboard, and for users without a running VIP the offers in data.json. */
    private Object home(Req req) {
        User user = server.users.current(req);
        JsonObject answer = new JsonObject();
        answer.addProperty("close", user.close);
        answer.add("keyboards", server.users.keyboardJson(server.users.keyboard(user, Users.gender(req, user))));
        if (user.isVip() && !user.vipExpired()) return answer;
        boolean boughtBefore = orders.values().stream().anyMatch(o -> o.user == user);
        for (Map.Entry<String, JsonElement> slot : server.data.getAsJsonObject("home").entrySet()) {
            if (slot.getKey().equals("newbie_welfare") && (boughtBefore || !user.created.equals(LocalDate.now()))) {
                continue;
            }
            answer.add(slot.getKey(), product(slot.getValue().getAsString()));
        }
        Order unpaid = null;
        for (Order o : orders.values()) if (o.user == user && !o.paid) unpaid = o;
        long left = unpaid == null ? 0 : UNPAID_MINUTES * 60 - Duration.between(unpaid.created, LocalDateTime.now()).toSeconds();
        if (left > 0) {
            JsonObject p = unpaid.product;
            JsonObject noPaid = new JsonObject();
            noPaid.addProperty("pay_type", unpaid.payType);
            for (String key : new String[] {"productId", "title", "price", "coupon_value", "discount", "sign_type", "type"}) {
                if (p.has(key)) noPaid.add(key, p.get(key));
            }
            noPaid.add("countdown", p.get("discount_countdown"));
            noPaid.addProperty("expire", left);
            answer.add("no_paid", noPaid);
        }
        return answer;
    }
}
