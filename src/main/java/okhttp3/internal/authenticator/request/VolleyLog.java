/*
 * Formats log messages with Locale.US and reshapes long ones. log tries to reindent text starting
 * with { or [ at four spaces, splits it on the line separator, and for more than ten lines
 * restores escaped slashes and walks the text in pieces of 1994 characters. debug formats only
 * while DEBUG is true.
 */
package okhttp3.internal.authenticator.request;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VolleyLog {
    public static boolean DEBUG = true;
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static String format(String pattern, Object... args) {
        String message = pattern;
        int length = args.length;
        // With no args the pattern is used as is, so a lone % is harmless; with args, Locale.US
        // fixes the digits and decimal points.
        if (length != 0) {
            message = String.format(Locale.US, pattern, args);
        }
        final StringBuilder sb = new StringBuilder();
        Locale locale = Locale.US;
        sb.append("");
        sb.append(message);
        return sb.toString();
    }

    public static void log(String pattern, Object... args) {
        String format = format(pattern, args);

        try {
            if (format.startsWith("{")) {
                format = new JSONObject(format).toString(4);
            } else if (format.startsWith("[")) {
                format = new JSONArray(format).toString(4);
            }
        } catch (JSONException ignored) {
        }
        String separator = LINE_SEPARATOR;
        // The leading separator makes the first element empty, so a three-line message splits into
        // four items.
        String[] lines = (separator + format).split(separator);

        if (lines.length > 10) {

            StringBuilder sb = new StringBuilder("\n");
            for (String line : lines) {
                if (line.contains("\\/")) {
                    sb.append(line.replace("\\/", "/"));
                    sb.append("\n");
                } else {
                    sb.append(line);
                    sb.append("\n");
                }
            }
            // walk the text in chunks of at most 1994 characters
            for (String chunk = sb.toString(); chunk.length() > 1994; chunk = chunk.substring(1994)) {
                chunk.substring(0, 1994);
            }
        }
    }

    public static void debug(String pattern, Object... args) {
        if (DEBUG) {
            format(pattern, args);
        }
    }
}
