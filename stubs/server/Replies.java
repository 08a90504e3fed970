// Stand-in for the app's backend: reply, opening-line, polish and screenshot suggestions. No AI is served here,
// so each answer is plain text built from the input (the words, the persona, the intimacy, the topic, the image).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import javax.imageio.ImageIO;

final class Replies {
    private final StubServer server;

    Replies(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("/keyboard/persona/speech/v2", this::reply);
        server.route("/keyboard/prologue/speech", this::prologue);
        server.route("/keyboard/persona/polish", this::polish);
        server.route("/keyboard/screenshot/speech", this::screenshot);
    }

    /**
     * One use of a paid feature: 202 for an expired VIP; a user who isn't VIP spends a free use, 201 when none is
     * left. Answers the free uses left.
     */
    private int spend(User user, String kind) {
        if (user.vipExpired()) throw new ApiError(202, "您的会员已到期，可进行续订会员继续使用");
        int left = user.free.get(kind);
        if (user.isVip()) return left;
        if (left <= 0) throw new ApiError(201, "无免费赠送次数");
        user.free.put(kind, left - 1);
        return left - 1;
    }

    private String relation(int close) {
        for (JsonElement e : server.data.getAsJsonArray("intimacy")) {
            JsonObject band = e.getAsJsonObject();
            if (close >= band.get("min").getAsInt() && close < band.get("max").getAsInt()) {
                return band.get("relation").getAsString();
            }
        }
        return "朋友";
    }

    private JsonObject persona(int id) {
        JsonObject persona = server.catalogue.persona(id);
        if (persona == null) throw new ApiError(-1, "人设不存在");
        return persona;
    }

    private static String words(Req req) {
        String words = req.str("user_words").trim().replaceAll("\\s+", " ");
        if (words.isEmpty()) throw new ApiError(-1, "请先粘贴要处理的内容");
        return words;
    }

    /** The text without its trailing punctuation, and at most 24 characters of its last sentence. */
    private static String lastSentence(String words) {
        String[] sentences = words.split("[。！!？?；;\\n]+");
        String last = sentences.length == 0 ? words : sentences[sentences.length - 1].trim();
        return last.length() > 24 ? last.substring(last.length() - 24) : last;
    }

    private static JsonObject answer(JsonElement speech, int free) {
        JsonObject answer = new JsonObject();
        answer.add("speech", speech);
        answer.addProperty("free", free);
        return answer;
    }

    /** A reply to the other side's words, in the persona's manner and the tone of the intimacy band. */
    private Object reply(Req req) {
        String words = words(req);
        JsonObject persona = persona(req.num("id", 0));
        User user = server.users.current(req);
        int close = req.has("close") ? req.num("close", user.close) : user.close;
        int free = spend(user, "speech");
        String said = lastSentence(words);
        boolean asking = words.matches(".*([?？]|[吗呢么][。.]?)$");
        String lead = asking ? "你问“" + said + "”" : "你说“" + said + "”";
        String tail = close >= 60 ? "我想多陪你聊一会儿" : close >= 40 ? "我挺想听你多说说的" : "可以和我讲讲具体的情况吗";
        String speech = lead + "，" + tail + "。（" + persona.get("name").getAsString() + "·"
                + persona.get("theme").getAsString() + "·" + relation(close) + "）";
        return answer(new JsonPrimitive(speech), free);
    }

    /** An opening line on the chosen topic, addressed to the other gender. */
    private Object prologue(Req req) {
        String xid = req.str("xid");
        for (JsonElement c : server.data.getAsJsonArray("prologue")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("info")) {
                if (!t.getAsJsonObject().get("xid").getAsString().equals(xid)) continue;
                User user = server.users.current(req);
                int free = spend(user, "prologue");
                String other = "女".equals(user.gender) ? "男生" : "女生";
                String speech = "想和你聊个" + c.getAsJsonObject().get("category").getAsString() + "话题：「"
                        + t.getAsJsonObject().get("name").getAsString() + "」，好奇" + other + "会怎么看，你呢？";
                return answer(new JsonPrimitive(speech), free);
            }
        }
        throw new ApiError(-1, "话题不存在");
    }

    /** Three rewrites of the text: tidied, softened, and turned into a question back. */
    private Object polish(Req req) {
        String words = words(req);
        User user = server.users.current(req);
        int free = spend(user, "polish");
        String core = words.replaceAll("([，。！？,.!?~])\\1+", "$1").replaceAll("[，。！？,.!?~\\s]+$", "");
        if (core.isEmpty()) core = words;
        JsonArray speech = Req.array(List.of(
                new JsonPrimitive(core + "。"),
                new JsonPrimitive("其实我是想说，" + core + "。"),
                new JsonPrimitive(core + "，你觉得呢？")));
        return answer(speech, free);
    }

    /**
     * Stores the screenshot (or takes the one stored before, by its URL) and answers replies for the chosen scene.
     * The chat in the image is not read; the lines come from the scene's persona, the intimacy and the image.
     * Only a running VIP sees the whole result (is_show).
     */
    private Object screenshot(Req req) {
        JsonObject persona = persona(req.num("id", 0));
        Req.Upload file = req.uploads.get("file");
        String img;
        byte[] bytes;
        if (file != null && file.bytes().length > 0) {
            bytes = file.bytes();
            img = null;
        } else {
            img = req.str("img");
            bytes = server.fileAt(img);
            if (bytes == null) throw new ApiError(-1, "图片地址无效");
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new ApiError(-1, "图片无法识别");
        User user = server.users.current(req);
        int free = spend(user, "shot");
        if (img == null) img = server.store(file);
        String name = persona.get("name").getAsString();
        String shape = image.getHeight() >= image.getWidth() ? "竖屏" : "横屏";
        String relation = relation(user.close);
        JsonArray speech = Req.array(List.of(
                new JsonPrimitive("看完这张" + shape + "截图里的聊天，以" + name + "的口吻回：我都看到了，慢慢说。"),
                new JsonPrimitive("按" + relation + "的分寸，可以接着问一句：后来怎么样了？"),
                new JsonPrimitive(persona.get("theme").getAsString() + "一点的说法：这事交给我，我们一起想办法。")));
        JsonObject answer = answer(speech, free);
        answer.addProperty("img", img);
        answer.addProperty("is_show", user.isVip() && !user.vipExpired());
        return answer;
    }
}
