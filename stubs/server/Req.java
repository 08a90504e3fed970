// Stand-in for the app's backend: one parsed app request (JSON body or multipart form).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** A file part of a multipart request. */
    record Upload(String fileName, byte[] bytes) {}

    final String path;
    /** The top-level params; for multipart, the form fields as strings. */
    final JsonObject body;
    /** The identity block: body.payload, or the form fields for multipart. */
    final JsonObject payload;
    final Map<String, Upload> uploads = new HashMap<>();

    private Req(String path, JsonObject body, JsonObject payload) {
        this.path = path;
        this.body = body;
        this.payload = payload;
    }

    static Req parse(String path, String contentType, byte[] raw) {
        String type = contentType == null ? "" : contentType;
        if (type.startsWith("multipart/form-data")) {
            JsonObject form = new JsonObject();
            Req req = new Req(path, form, form);
            readMultipart(req, boundaryOf(type), raw);
            return req;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonObject payload = body.has("payload") && body.get("payload").isJsonObject()
                ? body.getAsJsonObject("payload") : new JsonObject();
        return new Req(path, body, payload);
    }

    /** A top-level param as text, "" when absent or null. */
    String str(String key) {
        return text(body, key);
    }

    /** A payload field as text, "" when absent or null. */
    String id(String key) {
        return text(payload, key);
    }

    int num(String key, int fallback) {
        String value = str(key);
        try {
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(-1, "参数 " + key + " 不是数字");
        }
    }

    boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    List<Integer> ints(String key) {
        List<Integer> list = new ArrayList<>();
        if (has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) list.add(e.getAsInt());
        }
        return list;
    }

    static String text(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String boundaryOf(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.startsWith("boundary=")) return p.substring(9).replace("\"", "");
        }
        throw new ApiError(-1, "multipart without boundary");
    }

    /** Splits the body at each boundary; a part with a filename is an upload, the rest are fields. */
    private static void readMultipart(Req req, String boundary, byte[] raw) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, marker, 0);
        while (at >= 0) {
            int start = at + marker.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = indexOf(raw, marker, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // the CRLF before the next boundary
                byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, end));
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                if (fileName != null) {
                    req.uploads.put(name, new Upload(fileName, content));
                } else if (name != null) {
                    req.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String piece : head.split("[;\r\n]")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
