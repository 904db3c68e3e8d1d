// Stand-in for the app's backend (for tests and the launcher): one request's form fields, the
// caller's session, and the reply envelope {status 1|0, message, data, paging cursor}.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Req {
    interface Op { JsonObject run(Req r); }

    final Db db;
    final Map<String, String> p;
    final Map<String, byte[]> files;
    Db.User me;

    Req(Db db, Map<String, String> p, Map<String, byte[]> files) {
        this.db = db;
        this.p = p;
        this.files = files;
    }

    /** The first non-empty value among the keys, trimmed, or "". */
    String s(String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return "";
    }

    int i(String key, int def) {
        try { return Integer.parseInt(s(key)); } catch (NumberFormatException e) { return def; }
    }

    boolean has(String key) { return p.containsKey(key); }

    // ---- JSON and envelope ----
    static final Gson GSON = new Gson();

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) v).forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject r = o("status", 1, "message", "Success");
        o(kv).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    static JsonObject fail(String message, Object... kv) {
        JsonObject r = o("status", 0, "message", message);
        o(kv).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    static JsonObject noData() { return fail("No data"); }

    /** One page of rows from start, with the next start under cursorKey; no rows: status 0 "No data". */
    static JsonObject page(List<?> rows, int start, int size, String cursorKey) {
        List<?> part = slice(rows, start, size);
        if (part.isEmpty()) return noData();
        return ok("data", part, cursorKey, Math.max(start, 0) + part.size());
    }

    static <T> List<T> slice(List<T> rows, int start, int size) {
        start = Math.min(Math.max(start, 0), rows.size());
        return rows.subList(start, Math.min(rows.size(), start + Math.max(size, 0)));
    }
}
