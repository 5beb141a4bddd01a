/*
 * Converts objects to JSON and back through one shared Gson instance with default settings.
 */
package app.common.util.json;

import com.google.gson.Gson;

public final class JsonUtils {

    /**
     * Gson is thread-safe, so a single static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
