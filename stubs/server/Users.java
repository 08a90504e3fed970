// Stand-in for the app's backend: accounts (guests by device, sign-in, preset, closure) and each user's keyboard.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Users {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Status values of /user/logoff. */
    static final int CLOSE_ACCOUNT = 1;
    static final int CANCEL_CLOSE_ACCOUNT = 2;
    /** A closing account is closed for good this many days after the request. */
    static final int CLOSING_DAYS = 7;
    static final int MIN_KEYBOARD = 9;
    static final long CODE_MINUTES = 10;

    private final StubServer server;
    private final Map<String, User> guests = new HashMap<>();
    private final Map<String, User> byXid = new HashMap<>();
    /** Sign-in identities ("mobile:…", "wechat:…", "token:…") to their accounts. */
    private final Map<String, User> logins = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, LocalDateTime> codeTimes = new HashMap<>();
    private final Random random = new Random();
    private int count;

    Users(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("/keyboard/user/info", this::info);
        server.route("/keyboard/user/logoff", this::logoff);
        server.route("/keyboard/user/preset/v2", this::preset);
        server.route("/keyboard/user/skip", this::preset);
        server.route("/keyboard/user/preset/upd", this::updatePreset);
        server.route("/keyboard/user/close", this::setClose);
        server.route("/keyboard/user/code", this::sendCode);
        server.route("/keyboard/user/login/mobile/v4", this::loginMobile);
        server.route("/keyboard/user/login/mobile/v5", req -> login(req, "token:", req.str("token")));
        server.route("/keyboard/user/login/wechat/v3", req -> login(req, "wechat:", req.str("code")));
        server.route("/keyboard/user/bind/wechat/v2", this::bindWechat);
        server.route("/keyboard/user/keyboard/list", this::keyboardList);
        server.route("/keyboard/user/keyboard/add", this::addToKeyboard);
        server.route("/keyboard/user/keyboard/update/v2", this::updateKeyboard);
        server.route("/keyboard/screenshot/info", this::screenshotCategories);
    }

    /** The signed-in user named by payload.user_xid, else the guest of payload.device_id (made on first sight). */
    User current(Req req) {
        User user = byXid.get(req.id("user_xid"));
        if (user == null) {
            String device = req.id("device_id");
            user = guests.get(device);
            if (user == null) {
                user = newUser(device);
                guests.put(device, user);
                StubServer.log("new guest " + user.userId + " for device '" + device + "'");
            }
        }
        if (!req.id("version_code").isEmpty()) user.versionCode = req.id("version_code");
        return user;
    }

    private User newUser(String device) {
        User user = new User(String.valueOf(100000 + ++count), device);
        server.data.getAsJsonObject("free_uses").entrySet()
                .forEach(e -> user.free.put(e.getKey(), e.getValue().getAsInt()));
        user.close = server.data.getAsJsonObject("config").get("default_intimacy").getAsInt();
        return user;
    }

    String codeFor(String mobile) {
        return codes.get(mobile);
    }

    JsonObject account(String xid) {
        User u = byXid.get(xid);
        return u == null ? null : json(u);
    }

    JsonObject json(User u) {
        JsonObject extra = new JsonObject();
        extra.addProperty("age", u.age);
        extra.addProperty("birthday", u.birthday);
        extra.addProperty("close", u.close);
        extra.addProperty("feature", u.feature);
        extra.addProperty("gender", u.gender);
        extra.addProperty("star_sign", u.starSign);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("user_xid", u.userXid);
        o.addProperty("device_id", u.deviceId);
        o.addProperty("user_name", u.mobile.isEmpty() ? (u.userXid.isEmpty() ? "" : "用户" + u.userId)
                : "用户" + u.mobile.substring(u.mobile.length() - 4));
        o.addProperty("avatar", "/static/avatar_" + u.userId + ".png");
        o.addProperty("mobile", u.mobile);
        o.addProperty("wechat", u.wechat);
        o.addProperty("huawei", "");
        o.addProperty("vip_type", u.vipType);
        o.addProperty("exp", u.exp.format(TIME));
        o.addProperty("is_expired", u.vipExpired());
        o.addProperty("speech_free", u.free.get("speech"));
        o.addProperty("shot_free", u.free.get("shot"));
        o.addProperty("version_code", u.versionCode);
        o.add("extra", extra);
        return o;
    }

    /** The gender asked for, else the user's, else "男". */
    static String gender(Req req, User user) {
        String g = req.str("gender");
        if (g.isEmpty()) g = user.gender == null ? "男" : user.gender;
        return "女".equals(g) ? "女" : "男";
    }

    /** The user's persona ids for a gender, seeded with the catalogue's defaults. */
    List<Integer> keyboard(User user, String gender) {
        return user.keyboards.computeIfAbsent(gender, g -> {
            List<Integer> ids = new ArrayList<>();
            server.data.getAsJsonObject("default_keyboards").getAsJsonArray(g).forEach(e -> ids.add(e.getAsInt()));
            return ids;
        });
    }

    private Object info(Req req) {
        User user = current(req);
        if (user.closingSince != null) {
            if (user.closingSince.plusDays(CLOSING_DAYS).isBefore(LocalDateTime.now())) {
                throw new ApiError(206, "账号已注销");
            }
            throw new ApiError(205, "账号注销中");
        }
        server.billing.settle(user);
        return json(user);
    }

    private Object logoff(Req req) {
        User user = current(req);
        int status = req.num("status", -1);
        if (status == CLOSE_ACCOUNT) {
            if (user.closingSince == null) user.closingSince = LocalDateTime.now();
            StubServer.log("user " + user.userId + " asked to close the account");
        } else if (status == CANCEL_CLOSE_ACCOUNT) {
            if (user.closingSince != null && user.closingSince.plusDays(CLOSING_DAYS).isBefore(LocalDateTime.now())) {
                throw new ApiError(206, "账号已注销，无法恢复");
            }
            user.closingSince = null;
        } else {
            throw new ApiError(-1, "未知的注销状态 " + status);
        }
        return null;
    }

    /** /user/preset/v2 and /user/skip: saves the profile; the chosen personas lead the keyboard for the gender. */
    private Object preset(Req req) {
        User user = current(req);
        user.gender = gender(req, user);
        user.birthday = req.str("birthday");
        user.age = req.num("age", 0);
        user.starSign = req.str("star_sign");
        user.feature = req.str("feature");
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (int id : req.ints("ids")) {
            JsonObject persona = server.catalogue.persona(id);
            if (persona != null && (persona.get("is_vip").getAsInt() != 0 || user.isVip() && !user.vipExpired())) ids.add(id);
        }
        user.keyboards.remove(user.gender);
        ids.addAll(keyboard(user, user.gender));
        user.keyboards.put(user.gender, new ArrayList<>(ids));
        return json(user);
    }

    private Object updatePreset(Req req) {
        User user = current(req);
        if (req.has("gender")) user.gender = gender(req, user);
        if (req.has("birthday")) user.birthday = req.str("birthday");
        if (req.has("age")) user.age = req.num("age", user.age);
        if (req.has("star_sign")) user.starSign = req.str("star_sign");
        if (req.has("feature")) user.feature = req.str("feature");
        return json(user);
    }

    private Object setClose(Req req) {
        int close = req.num("close", -1);
        if (close < 0 || close > 100) throw new ApiError(-1, "亲密度应在0到100之间");
        User user = current(req);
        user.close = close;
        return json(user);
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new ApiError(-1, "手机号格式不正确");
    }

    /** The sign-in code stand-in: no SMS goes out, the code is kept and written to the log. */
    private Object sendCode(Req req) {
        String mobile = req.str("mobile");
        checkMobile(mobile);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        codeTimes.put(mobile, LocalDateTime.now());
        StubServer.log("sign-in code for " + mobile + ": " + code);
        return null;
    }

    /** Signs in with a code from /user/code; a signed-in user without a number binds this one instead. */
    private Object loginMobile(Req req) {
        String mobile = req.str("mobile");
        checkMobile(mobile);
        LocalDateTime sent = codeTimes.get(mobile);
        if (!req.str("code").equals(codes.get(mobile)) || sent.plusMinutes(CODE_MINUTES).isBefore(LocalDateTime.now())) {
            throw new ApiError(-1, "验证码错误或已过期");
        }
        codes.remove(mobile);
        User me = current(req);
        User owner = logins.get("mobile:" + mobile);
        if (!me.userXid.isEmpty() && me.mobile.isEmpty()) {
            if (owner != null && owner != me) throw new ApiError(-1, "该手机号已绑定其他账号");
            owner = me;
        }
        User user = owner != null ? owner : signUp(me);
        user.mobile = mobile;
        logins.put("mobile:" + mobile, user);
        return json(user);
    }

    /** WeChat (the code stands for the account) and one-click (the token does) sign-in. */
    private Object login(Req req, String kind, String key) {
        if (key.isBlank()) throw new ApiError(-1, "登录凭证为空");
        User user = logins.get(kind + key);
        if (user == null) {
            user = signUp(current(req));
            if (kind.equals("wechat:")) user.wechat = key;
            logins.put(kind + key, user);
        }
        return json(user);
    }

    private Object bindWechat(Req req) {
        String code = req.str("code");
        if (code.isBlank()) throw new ApiError(-1, "登录凭证为空");
        User me = current(req);
        if (me.userXid.isEmpty()) throw new ApiError(-1, "请先登录");
        User owner = logins.get("wechat:" + code);
        if (owner != null && owner != me) throw new ApiError(-1, "该微信已绑定其他账号");
        me.wechat = code;
        logins.put("wechat:" + code, me);
        return json(me);
    }

    /** A guest becomes the new account (its device gets a fresh guest later); a signed-in user gets a new one. */
    private User signUp(User me) {
        User user = me.userXid.isEmpty() ? me : newUser(me.deviceId);
        if (user == me) guests.remove(me.deviceId);
        user.userXid = "x" + Long.toHexString(random.nextLong() & 0xffffffffffffL);
        byXid.put(user.userXid, user);
        StubServer.log("account " + user.userId + " signed up as " + user.userXid);
        return user;
    }

    JsonArray keyboardJson(List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            JsonObject p = server.catalogue.persona(id);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("name", p.get("name"));
            item.add("emoji", p.get("emoji"));
            list.add(item);
        }
        return list;
    }

    private Object keyboardList(Req req) {
        User user = current(req);
        return keyboardJson(keyboard(user, gender(req, user)));
    }

    private Object addToKeyboard(Req req) {
        User user = current(req);
        int id = req.num("id", 0);
        JsonObject persona = server.catalogue.persona(id);
        if (persona == null) throw new ApiError(-1, "人设不存在");
        if (persona.get("is_vip").getAsInt() == 0 && (!user.isVip() || user.vipExpired())) {
            throw new ApiError(-1, "开通会员后才能添加该人设");
        }
        List<Integer> ids = keyboard(user, gender(req, user));
        if (ids.contains(id)) throw new ApiError(-1, "已在键盘中");
        ids.add(id);
        persona.addProperty("use_num", persona.get("use_num").getAsInt() + 1);
        return null;
    }

    /** Replaces the keyboard with the ids in the order given. */
    private Object updateKeyboard(Req req) {
        User user = current(req);
        List<Integer> old = keyboard(user, gender(req, user));
        LinkedHashSet<Integer> ids = new LinkedHashSet<>(req.ints("ids"));
        if (ids.size() < MIN_KEYBOARD) throw new ApiError(-1, "键盘最少保留" + MIN_KEYBOARD + "个人设");
        for (int id : ids) {
            JsonObject persona = server.catalogue.persona(id);
            if (persona == null) throw new ApiError(-1, "人设不存在: " + id);
            if (persona.get("is_vip").getAsInt() == 0 && !old.contains(id) && (!user.isVip() || user.vipExpired())) {
                throw new ApiError(-1, "开通会员后才能添加该人设");
            }
        }
        old.clear();
        old.addAll(ids);
        return keyboardJson(old);
    }

    /** The scenes for a screenshot are the personas on the user's keyboard, first one weighted highest. */
    private Object screenshotCategories(Req req) {
        User user = current(req);
        List<Integer> ids = keyboard(user, gender(req, user));
        JsonArray list = keyboardJson(ids);
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            item.add("is_hot", server.catalogue.persona(item.get("id").getAsInt()).get("is_hot"));
            item.addProperty("weight", ids.size() - i);
        }
        return list;
    }
}
