// Stand-in for the app's backend: the static catalogue from data.json (config, personas, topics, courses, articles).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Catalogue {
    static final String HOT_CHANNEL = "热门";

    private final StubServer server;
    private final JsonObject data;

    Catalogue(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.route("/keyboard/common/config", this::config);
        server.route("/keyboard/persona/info", this::personaInfo);
        server.route("/keyboard/persona/hot/list", req -> personas(req, p -> true, 6));
        server.route("/keyboard/persona/rank/list", req -> personas(req, p -> true, 20));
        server.route("/keyboard/persona/search", this::searchPersona);
        server.route("/keyboard/persona/search/conf", this::personaSearchConfig);
        server.route("/keyboard/feature/list", req -> data.get("features"));
        server.route("/keyboard/prologue/info", req -> data.get("prologue"));
        server.route("/keyboard/close/list", req -> data.get("intimacy"));
        server.route("/keyboard/feedback/config", req -> data.get("feedback"));
        server.route("/keyboard/upgrade", this::upgrade);
        server.route("/keyboard/course/list", this::courses);
        server.route("/keyboard/article/cat/list", req -> channels(server.users.current(req)));
        server.route("/keyboard/article/cat/update", this::updateChannels);
        server.route("/keyboard/article/cat/info", this::channelArticles);
        server.route("/keyboard/article/search/config", this::articleSearchConfig);
        server.route("/keyboard/article/search", this::searchArticles);
        server.route("/keyboard/article/detail", this::articleDetail);
        server.route("/keyboard/article/page", this::turnPage);
        server.route("/keyboard/article/like", req -> toggle(req, true));
        server.route("/keyboard/article/col", req -> toggle(req, false));
        server.route("/keyboard/user/like/list", req -> mine(req, true));
        server.route("/keyboard/user/col/list", req -> mine(req, false));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        array.forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }

    private static int intOf(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String textOf(JsonObject o, String key) {
        return Req.text(o, key);
    }

    /** The items of one page; pages count from 1. */
    private static JsonArray page(List<JsonObject> items, Req req) {
        int size = Math.max(1, req.num("size", 8));
        int from = (Math.max(1, req.num("page", 1)) - 1) * size;
        return Req.array(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    /** The app settings, with the free uses left to this user. */
    private Object config(Req req) {
        User user = server.users.current(req);
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        config.add("comments", data.get("comments"));
        config.addProperty("speech_free", user.free.get("speech"));
        config.addProperty("prologue_free", user.free.get("prologue"));
        config.addProperty("polish_free", user.free.get("polish"));
        config.addProperty("hua_wei_check", false);
        return config;
    }

    JsonObject persona(int id) {
        for (JsonObject p : list(data.getAsJsonArray("personas"))) {
            if (intOf(p, "id") == id) return p;
        }
        return null;
    }

    /** Personas for the request's gender that pass the filter, most used first, marked is_exist for this user. */
    private List<JsonObject> matching(Req req, Predicate<JsonObject> filter) {
        User user = server.users.current(req);
        String gender = Users.gender(req, user);
        List<Integer> keyboard = server.users.keyboard(user, gender);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list(data.getAsJsonArray("personas"))) {
            String g = textOf(p, "gender");
            if ((g.isEmpty() || g.equals(gender)) && filter.test(p)) {
                JsonObject item = p.deepCopy();
                item.addProperty("is_exist", keyboard.contains(intOf(p, "id")) ? 0 : 1);
                found.add(item);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "use_num")).reversed());
        return found;
    }

    private Object personas(Req req, Predicate<JsonObject> filter, int limit) {
        List<JsonObject> found = matching(req, filter);
        return Req.array(found.subList(0, Math.min(limit, found.size())));
    }

    private Object personaInfo(Req req) {
        List<JsonObject> all = matching(req, p -> true);
        List<JsonObject> categories = list(data.getAsJsonArray("persona_categories"));
        categories.sort(Comparator.comparingInt(c -> intOf(c, "show_order")));
        JsonArray answer = new JsonArray();
        for (JsonObject c : categories) {
            JsonArray info = Req.array(all.stream().filter(p -> textOf(p, "category").equals(textOf(c, "category"))).toList());
            if (info.isEmpty()) continue;
            JsonObject category = c.deepCopy();
            category.add("info", info);
            answer.add(category);
        }
        return answer;
    }

    private Object searchPersona(Req req) {
        String keyword = req.str("keyword").trim();
        if (keyword.isEmpty()) throw new ApiError(-1, "请输入搜索内容");
        return personas(req, p -> (textOf(p, "name") + textOf(p, "category") + textOf(p, "theme") + textOf(p, "prompt"))
                .contains(keyword), Integer.MAX_VALUE);
    }

    private Object personaSearchConfig(Req req) {
        JsonObject answer = new JsonObject();
        answer.add("hot_words", data.getAsJsonObject("persona_search").get("hot_words"));
        answer.add("hot_ranks", (JsonElement) personas(req, p -> true, 3));
        return answer;
    }

    /** The release info when the app's version_code is older than it; no data otherwise. */
    private Object upgrade(Req req) {
        JsonObject latest = data.getAsJsonObject("upgrade");
        String current = req.id("version_code");
        int version = current.matches("\\d+") ? Integer.parseInt(current) : 0;
        return version < intOf(latest, "versionCode") ? latest : null;
    }

    /** Tutorials that are online and meant for this package, heaviest first. */
    private Object courses(Req req) {
        String pkg = req.id("package_name");
        JsonArray answer = new JsonArray();
        for (JsonObject group : list(data.getAsJsonArray("tutorials"))) {
            List<JsonObject> info = list(group.getAsJsonArray("info")).stream()
                    .filter(t -> intOf(t, "off_line") == 0)
                    .filter(t -> textOf(t, "pkg_name").isEmpty() || textOf(t, "pkg_name").equals(pkg))
                    .sorted(Comparator.comparingInt((JsonObject t) -> intOf(t, "weight")).reversed())
                    .toList();
            JsonObject item = group.deepCopy();
            item.add("info", Req.array(info));
            answer.add(item);
        }
        return answer;
    }

    /** The user's channels ("热门" always first) and the rest as recommendations. */
    private Object channels(User user) {
        List<Integer> chosen = new ArrayList<>();
        if (user.channels == null) data.getAsJsonArray("default_channels").forEach(e -> chosen.add(e.getAsInt()));
        else chosen.addAll(user.channels);
        JsonArray mine = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonObject c : list(data.getAsJsonArray("channels"))) {
            if (textOf(c, "name").equals(HOT_CHANNEL)) mine.add(c);
        }
        for (int id : chosen) {
            for (JsonObject c : list(data.getAsJsonArray("channels"))) {
                if (intOf(c, "id") == id && !textOf(c, "name").equals(HOT_CHANNEL)) mine.add(c);
            }
        }
        for (JsonObject c : list(data.getAsJsonArray("channels"))) {
            if (!mine.contains(c)) rest.add(c);
        }
        JsonObject answer = new JsonObject();
        answer.add("userCategoryList", mine);
        answer.add("recommendCategoryList", rest);
        return answer;
    }

    private Object updateChannels(Req req) {
        List<Integer> ids = req.ints("ids");
        for (int id : ids) {
            boolean known = list(data.getAsJsonArray("channels")).stream().anyMatch(c -> intOf(c, "id") == id);
            if (!known) throw new ApiError(-1, "频道不存在: " + id);
        }
        User user = server.users.current(req);
        user.channels = new ArrayList<>(ids);
        return channels(user);
    }

    private List<JsonObject> articles() {
        return list(data.getAsJsonArray("articles"));
    }

    JsonObject article(int id) {
        for (JsonObject a : articles()) {
            if (intOf(a, "id") == id) return a;
        }
        throw new ApiError(-1, "文章不存在");
    }

    /** An article as this user sees it: with hasLike, hasCol and isBanner. */
    private JsonObject articleFor(User user, JsonObject a) {
        JsonObject item = a.deepCopy();
        item.addProperty("hasLike", user.likes.contains(intOf(a, "id")));
        item.addProperty("hasCol", user.cols.contains(intOf(a, "id")));
        item.addProperty("isBanner", !a.getAsJsonArray("banners").isEmpty());
        return item;
    }

    private JsonArray articlePage(Req req, List<JsonObject> items) {
        User user = server.users.current(req);
        return page(items.stream().map(a -> articleFor(user, a)).toList(), req);
    }

    /** One channel's feed; "热门" lists every article, most viewed first. */
    private Object channelArticles(Req req) {
        String category = req.str("category");
        List<JsonObject> items = new ArrayList<>(articles());
        if (category.isEmpty() || category.equals(HOT_CHANNEL)) {
            items.sort(Comparator.comparingInt((JsonObject a) -> intOf(a, "viewsNum")).reversed());
        } else {
            items.removeIf(a -> !textOf(a, "category").equals(category));
        }
        return articlePage(req, items);
    }

    private Object articleSearchConfig(Req req) {
        JsonObject answer = data.getAsJsonObject("article_search").deepCopy();
        JsonArray ranks = new JsonArray();
        articles().stream().sorted(Comparator.comparingInt((JsonObject a) -> intOf(a, "viewsNum")).reversed()).limit(5)
                .forEach(a -> {
                    JsonObject rank = new JsonObject();
                    rank.add("id", a.get("id"));
                    rank.add("title", a.get("title"));
                    rank.add("urlType", a.get("urlType"));
                    ranks.add(rank);
                });
        answer.add("hot_ranks", ranks);
        return answer;
    }

    private Object searchArticles(Req req) {
        String keyword = req.str("keyword").trim();
        if (keyword.isEmpty()) throw new ApiError(-1, "请输入搜索内容");
        return articlePage(req, articles().stream()
                .filter(a -> (textOf(a, "title") + textOf(a, "topic") + textOf(a, "content")).contains(keyword)).toList());
    }

    private Object articleDetail(Req req) {
        JsonObject a = article(req.num("id", 0));
        a.addProperty("viewsNum", intOf(a, "viewsNum") + 1);
        return articleFor(server.users.current(req), a);
    }

    /** The article before or after this one; with same_type, only one of the same urlType. 208 at either end. */
    private Object turnPage(Req req) {
        String action = req.str("action");
        if (!action.equals("pre") && !action.equals("next")) throw new ApiError(-1, "action 应为 pre 或 next");
        JsonObject current = article(req.num("id", 0));
        boolean sameType = Boolean.parseBoolean(req.str("same_type"));
        List<JsonObject> all = articles();
        int step = action.equals("next") ? 1 : -1;
        for (int i = all.indexOf(current) + step; i >= 0 && i < all.size(); i += step) {
            JsonObject a = all.get(i);
            if (!sameType || textOf(a, "urlType").equals(textOf(current, "urlType"))) {
                a.addProperty("viewsNum", intOf(a, "viewsNum") + 1);
                return articleFor(server.users.current(req), a);
            }
        }
        throw new ApiError(208, action.equals("next") ? "已经是最后一篇了" : "已经是第一篇了");
    }

    /** Likes or collects the article, or takes that back; answers the article with its new counts. */
    private Object toggle(Req req, boolean like) {
        User user = server.users.current(req);
        JsonObject a = article(req.num("id", 0));
        List<Integer> mine = like ? user.likes : user.cols;
        String counter = like ? "likeNum" : "colsNum";
        Integer id = intOf(a, "id");
        boolean had = mine.remove(id);
        if (!had) mine.add(0, id);
        a.addProperty(counter, Math.max(0, intOf(a, counter) + (had ? -1 : 1)));
        return articleFor(user, a);
    }

    private Object mine(Req req, boolean likes) {
        User user = server.users.current(req);
        List<JsonObject> items = new ArrayList<>();
        for (int id : likes ? user.likes : user.cols) items.add(article(id));
        return articlePage(req, items);
    }
}
