/*
 * Stand-in for the ops back end: the paths the app's jobs call, each computed from the server's
 * state and the request.
 */
package opsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

final class Routes {
    private Routes() {
    }

    static void install(OpsServer s) {
        workOrders(s);
        // accounts
        s.on("POST", "ecadmin/sys/user/app/login", c -> {
            JsonObject user = find(s.table("users"), u -> u.get("name").getAsString().equals(c.param("name"))
                    || u.get("phone").getAsString().equals(c.param("name")));
            if (user == null || !user.get("password").getAsString().equals(c.param("password"))) {
                throw new OpsServer.Refused(401, "Wrong account or password");
            }
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            answer.addProperty("token", s.login(user));
            return answer;
        });
        s.on("POST", "ecadmin/sys/user/logout", c -> {
            me(c);
            s.logout(c.token);
            return "Signed out";
        });
        s.on("POST", "ecadmin/sys/user/refreshToken", c -> {
            JsonObject user = me(c);
            JsonObject answer = pick(user, "name", "phone", "ops");
            answer.addProperty("token", s.login(user));
            return answer;
        });
        s.on("POST", "ecadmin/sys/user/editPassword", c -> {
            JsonObject user = find(s.table("users"), u -> u.get("phone").getAsString().equals(c.param("phone")));
            if (user == null || !user.get("password").getAsString().equals(c.param("oldPassword"))) {
                throw new OpsServer.Refused(400, "Wrong old password");
            }
            user.addProperty("password", c.param("newPassword"));
            return "Password changed";
        });
        s.on("GET", "ecadmin/account/detail", c -> {
            JsonObject user = me(c);
            JsonObject answer = new JsonObject();
            answer.add("id", user.get("id"));
            answer.add("name", user.get("name"));
            answer.add("phone", user.get("phone"));
            answer.add("loginAccount", user.get("name"));
            answer.add("avatarUrl", user.get("avatarUrl"));
            return answer;
        });
        s.on("POST", "ecadmin/sys/user/bindDeviceToken", c -> {
            me(c).addProperty("deviceToken", c.param("deviceToken"));
            return null;
        });
        s.on("GET", "app/protocol/userAgreementAndPrivacyPolicy", c -> me(c).has("agreed"));
        s.on("POST", "app/protocol/userAgreementAndPrivacyPolicy", c -> {
            me(c).addProperty("agreed", true);
            return null;
        });
        // messages of the caller
        s.on("GET", "message/list", c -> {
            JsonArray mine = new JsonArray();
            String phone = me(c).get("phone").getAsString();
            for (JsonElement m : s.table("messages")) {
                if (m.getAsJsonObject().get("phone").getAsString().equals(phone)) mine.add(m);
            }
            return page(mine, c.intParam("pageIndex", 1), c.intParam("pageSize", 10));
        });
        s.on("GET", "message/num", c -> {
            int unread = 0;
            String phone = me(c).get("phone").getAsString();
            for (JsonElement m : s.table("messages")) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("phone").getAsString().equals(phone) && o.get("status").getAsInt() == 0) unread++;
            }
            return unread;
        });
        s.on("PUT", "message/read", c -> {
            JsonObject m = find(s.table("messages"), o -> o.get("id").getAsString().equals(c.param("id")));
            if (m == null) throw new OpsServer.Refused(404, "No such message");
            m.addProperty("status", 1);
            return null;
        });
    }

    static void workOrders(OpsServer s) {
        s.on("GET", "ecadmin/workorder/statistics", c -> {
            String phone = me(c).get("phone").getAsString();
            int mine = 0, waiting = 0, done = 0;
            for (JsonElement e : s.table("workOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("dealerPhone").getAsString().equals(phone)) continue;
                mine++;
                if (o.get("status").getAsInt() == 0) waiting++;
                if (o.get("status").getAsInt() == 3) done++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("myWorkOrder", String.valueOf(mine));
            answer.addProperty("waitHand", String.valueOf(waiting));
            answer.addProperty("alreadyHand", String.valueOf(done));
            return answer;
        });
        // order "sn" sorts by cabinet SN, anything else newest first; the phone "noDealer" stands for no handler.
        s.on("POST", "ecadmin/workorder/listByPhone", c -> {
            JsonArray phones = list(c.param("phoneList"));
            JsonArray rows = filter(CabinetRoutes.newestFirst(s.table("workOrders")), o ->
                    (!given(c.param("status")) || num(o, "status") == c.intParam("status", 0))
                    && like(o, c.param("sn"), "sn") && like(o, c.param("title"), "title")
                    && (phones.size() == 0 || phones.contains(o.get("dealerPhone"))
                        || contains(phones, "noDealer") && !given(str(o, "dealerPhone"))));
            if ("sn".equals(c.param("order"))) {
                List<JsonObject> sorted = new ArrayList<>();
                for (JsonElement e : rows) sorted.add(e.getAsJsonObject());
                sorted.sort((x, y) -> str(x, "sn").compareTo(str(y, "sn")));
                rows = new JsonArray();
                for (JsonObject o : sorted) rows.add(o);
            }
            return listPage(rows, c);
        });
        s.on("GET", "ecadmin/workorder/detail", c -> {
            JsonObject o = find(s.table("workOrders"), w -> w.get("id").getAsString().equals(c.param("id")));
            if (o == null) throw new OpsServer.Refused(404, "No such work order");
            JsonObject info = o.deepCopy();
            JsonObject answer = new JsonObject();
            answer.add("workOrderDetaiInfolVo", info);
            answer.add("workOrderDealLogDetailVos", o.has("log") ? o.get("log") : new JsonArray());
            return answer;
        });
        s.on("POST", "ecadmin/workorder/add", c -> {
            JsonObject user = me(c);
            if (!given(c.param("title"))) throw new OpsServer.Refused(400, "The work order needs a title");
            String sn = c.param("sn") == null ? "" : c.param("sn").trim();
            JsonObject cabinet = given(sn) ? find(s.table("cabinets"), o -> sn.equalsIgnoreCase(str(o, "sn"))) : null;
            if (given(sn) && cabinet == null && find(s.table("batteries"), o -> sn.equalsIgnoreCase(str(o, "sn"))) == null
                    && find(s.table("scooters"), o -> sn.equalsIgnoreCase(str(o, "sn"))) == null) {
                throw new OpsServer.Refused(404, "Unknown SN: " + sn);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", nextId(s.table("workOrders"), "id"));
            o.addProperty("title", c.param("title"));
            o.addProperty("remark", c.param("remark"));
            o.addProperty("sn", sn);
            o.addProperty("type", c.param("type"));
            o.addProperty("mouldId", c.param("mouldId"));
            o.addProperty("source", c.param("source"));
            o.add("images", list(c.param("images")));
            o.add("faultIds", list(c.param("faultIds")));
            List<String> faults = new ArrayList<>();
            for (JsonElement id : o.getAsJsonArray("faultIds")) {
                JsonObject fault = faultType(s.table("faultTypes"), id.getAsString());
                if (fault == null) throw new OpsServer.Refused(400, "Unknown fault type: " + id.getAsString());
                faults.add(str(fault, "name"));
            }
            o.addProperty("faultTypeStr", String.join(",", faults));
            JsonArray dealers = list(c.param("dealerPhone"));
            String dealerPhone = dealers.size() > 0 ? dealers.get(0).getAsString() : user.get("phone").getAsString();
            JsonObject dealer = find(s.table("users"), "phone", dealerPhone);
            if (dealer == null) throw new OpsServer.Refused(404, "No such maintainer: " + dealerPhone);
            o.addProperty("dealerPhone", dealerPhone);
            o.addProperty("dealerId", str(dealer, "id"));
            o.addProperty("dealer", str(dealer, "name"));
            o.addProperty("creator", user.get("name").getAsString());
            o.addProperty("phone", user.get("phone").getAsString());
            o.addProperty("createTime", now(s));
            o.addProperty("status", 0);
            o.addProperty("address", cabinet == null ? "" : str(cabinet, "address"));
            o.addProperty("latitude", cabinet == null ? 0 : dbl(cabinet, "latitude"));
            o.addProperty("longitude", cabinet == null ? 0 : dbl(cabinet, "longitude"));
            s.table("workOrders").add(o);
            return num(o, "id");
        });
        // toStatus: 0 to do, 2 no need to deal, 3 finished; a dealerPhone hands the orders over.
        s.on("POST", "ecadmin/workorder/deal", c -> {
            JsonObject user = me(c);
            JsonArray dealers = list(c.param("dealerPhone"));
            JsonObject next = dealers.size() == 0 ? null : find(s.table("users"), "phone", dealers.get(0).getAsString());
            if (dealers.size() > 0 && next == null) throw new OpsServer.Refused(404, "No such maintainer: " + dealers.get(0).getAsString());
            int toStatus = c.intParam("toStatus", -1);
            if (toStatus != -1 && toStatus != 0 && toStatus != 2 && toStatus != 3) throw new OpsServer.Refused(400, "Unknown status: " + toStatus);
            for (JsonElement id : list(c.param("orderIds"))) {
                JsonObject o = need(s.table("workOrders"), "id", id.getAsString(), "No such work order: " + id.getAsString());
                JsonObject entry = new JsonObject();
                entry.addProperty("createTime", now(s));
                entry.addProperty("dealer", user.get("name").getAsString());
                entry.addProperty("nowStatus", o.get("status").getAsInt());
                entry.addProperty("toStatus", toStatus == -1 ? o.get("status").getAsInt() : toStatus);
                entry.addProperty("remark", c.param("remark"));
                entry.add("images", list(c.param("url")));
                if (next != null) {
                    entry.addProperty("nowDealer", str(next, "name"));
                    o.addProperty("dealerPhone", str(next, "phone"));
                    o.addProperty("dealerId", str(next, "id"));
                    o.addProperty("dealer", str(next, "name"));
                }
                if (!o.has("log")) o.add("log", new JsonArray());
                o.getAsJsonArray("log").add(entry);
                if (toStatus != -1) o.addProperty("status", toStatus);
            }
            return "Done";
        });
        s.on("GET", "ecadmin/workorder/faultType/list", c -> s.table("faultTypes"));
        s.on("GET", "ecadmin/sys/user/maintainer", c -> {
            JsonArray list = new JsonArray();
            String name = c.param("name");
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (name != null && !name.isEmpty() && !u.get("name").getAsString().contains(name)) continue;
                JsonObject row = new JsonObject();
                row.add("id", u.get("id"));
                row.add("name", u.get("name"));
                row.add("phone", u.get("phone"));
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
    }

    /** A comma-separated (or JSON array) parameter as an array of strings; empty when absent. */
    static JsonArray list(String value) {
        JsonArray items = new JsonArray();
        if (given(value)) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) items.add(item.trim());
            }
        }
        return items;
    }

    /** The fault type with this id anywhere in the tree, or null. */
    static JsonObject faultType(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id"))) return o;
            JsonObject below = o.has("child") ? faultType(o.getAsJsonArray("child"), id) : null;
            if (below != null) return below;
        }
        return null;
    }

    /** The signed-in caller; refused without a valid token. */
    static JsonObject me(OpsServer.Call c) {
        if (c.user == null) throw new OpsServer.Refused(401, "Please sign in again");
        return c.user;
    }

    static JsonObject find(JsonArray rows, Predicate<JsonObject> test) {
        for (JsonElement e : rows) {
            if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The row whose field equals the value (compared as text), or null. */
    static JsonObject find(JsonArray rows, String key, String value) {
        return value == null ? null : find(rows, o -> value.equals(str(o, key)));
    }

    /** Like find, but refused with 404 and the message when there is no such row. */
    static JsonObject need(JsonArray rows, String key, String value, String message) {
        JsonObject row = find(rows, key, value);
        if (row == null) throw new OpsServer.Refused(404, message);
        return row;
    }

    static JsonArray filter(JsonArray rows, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : rows) {
            if (test.test(e.getAsJsonObject())) kept.add(e);
        }
        return kept;
    }

    /** A field as text; null when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double dbl(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static boolean given(String value) {
        return value != null && !value.isEmpty() && !value.equals("null");
    }

    /** True when the keyword is empty or is contained (ignoring case) in one of the fields. */
    static boolean like(JsonObject o, String keyword, String... keys) {
        if (!given(keyword)) return true;
        for (String key : keys) {
            String v = str(o, key);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** A new object holding copies of the named fields. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) copy.add(key, o.get(key).deepCopy());
        }
        return copy;
    }

    static JsonArray strings(Iterable<String> items) {
        JsonArray array = new JsonArray();
        for (String item : items) array.add(item);
        return array;
    }

    static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) {
            if (!e.isJsonNull() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** One more than the largest numeric id in the table. */
    static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement e : rows) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && v.replaceAll("\\D", "").length() > 0) max = Math.max(max, Integer.parseInt(v.replaceAll("\\D", "")));
        }
        return max + 1;
    }

    static JsonObject userById(OpsServer s, String id) {
        return find(s.table("users"), "id", id);
    }

    static String userName(OpsServer s, String id) {
        JsonObject u = userById(s, id);
        return u == null ? "" : str(u, "name");
    }

    /** The page number the request asks for: pageNum, pageIndex or page (1 when none). */
    static int pageNo(OpsServer.Call c) {
        for (String key : new String[]{"pageNum", "pageIndex", "page"}) {
            if (given(c.param(key))) return Math.max(1, c.intParam(key, 1));
        }
        return 1;
    }

    /** The page size the request asks for: pageSize, limit or ecpageSize (10 when none). */
    static int pageSize(OpsServer.Call c) {
        for (String key : new String[]{"pageSize", "limit", "ecpageSize"}) {
            if (given(c.param(key))) return Math.max(1, c.intParam(key, 10));
        }
        return 10;
    }

    static JsonArray slice(JsonArray rows, int page, int limit) {
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) content.add(rows.get(i));
        return content;
    }

    /** One page of rows, as the paged beans read it (content, page, limit, totalCount, totalPage). */
    static JsonObject page(JsonArray rows, int page, int limit) {
        JsonObject answer = new JsonObject();
        answer.add("content", slice(rows, page, limit));
        answer.addProperty("page", page);
        answer.addProperty("limit", limit);
        answer.addProperty("totalCount", rows.size());
        answer.addProperty("totalPage", (rows.size() + limit - 1) / limit);
        return answer;
    }

    static JsonObject page(JsonArray rows, OpsServer.Call c) {
        return page(rows, pageNo(c), pageSize(c));
    }

    /** One page of rows as {list, total} (BaseListBean and the search beans). */
    static JsonObject listPage(JsonArray rows, OpsServer.Call c) {
        JsonObject answer = new JsonObject();
        answer.add("list", slice(rows, pageNo(c), pageSize(c)));
        answer.addProperty("total", rows.size());
        return answer;
    }

    static final long DAY = 86400000L;

    /** Now as the server counts it: the seed's "now" plus the time since the server started. */
    static long now(OpsServer s) {
        long elapsed = System.currentTimeMillis() - s.started;
        return s.db.has("now") ? s.db.get("now").getAsLong() + elapsed : System.currentTimeMillis();
    }

    static String format(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(millis);
    }

    static String time(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    static String day(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** Milliseconds of a time given as millis, seconds, "yyyy-MM-dd[ HH:mm[:ss]]" or "yyyy-MM"; -1 if none. */
    static long millis(String value) {
        if (!given(value)) return -1;
        if (value.matches("\\d{12,}")) return Long.parseLong(value);
        if (value.matches("\\d{9,11}")) return Long.parseLong(value) * 1000;
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(value).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return -1;
    }

    /** True when the time lies in [start, end]; a date-only end counts its whole day. */
    static boolean within(long time, String start, String end) {
        long from = millis(start);
        long to = millis(end);
        if (to >= 0 && end.trim().length() <= 10) to += DAY - 1;
        return (from < 0 || time >= from) && (to < 0 || time <= to);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
