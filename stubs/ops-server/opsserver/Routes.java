/*
 * Stand-in for the ops back end: the paths the app's jobs call, each computed from the server's
 * state and the request.
 */
package opsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

final class Routes {
    private Routes() {
    }

    static void install(OpsServer s) {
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
        s.on("POST", "ecadmin/sys/user/logout", c -> null);
        s.on("POST", "ecadmin/sys/user/refreshToken", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("token", s.login(me(c)));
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

    /** One page of rows, as the paged beans read it (content, page, limit, totalCount, totalPage). */
    static JsonObject page(JsonArray rows, int page, int limit) {
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) content.add(rows.get(i));
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.addProperty("page", page);
        answer.addProperty("limit", limit);
        answer.addProperty("totalCount", rows.size());
        answer.addProperty("totalPage", (rows.size() + limit - 1) / limit);
        return answer;
    }
}
