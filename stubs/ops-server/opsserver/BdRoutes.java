/*
 * Stand-in for the ops back end: the BD (business development) side. Customers and their visit
 * addresses, visit logs, report rules and the reports they ask for, goods held by agents and BD
 * users, and the BD centre's figures. A BD user sees the customers they serve and the visits and
 * reports they wrote or that are addressed to them.
 */
package opsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static opsserver.Routes.*;

final class BdRoutes {
    private BdRoutes() {
    }

    static void install(OpsServer s) {
        people(s);
        customers(s);
        visits(s);
        rules(s);
        reports(s);
        goods(s);
        centre(s);
    }

    static boolean isBd(JsonObject user) {
        return contains(user.getAsJsonArray("roles"), "BD");
    }

    // ---- BD people and groups ----

    static void people(OpsServer s) {
        s.on("GET", "centre/userList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!isBd(u) || !like(u, c.param("name"), "name", "phone")) continue;
                JsonObject row = pick(u, "id", "name", "phone");
                JsonObject dept = find(s.table("bdDepts"), "id", str(u, "bdDeptId"));
                row.addProperty("home", dept == null ? "" : str(dept, "name"));
                row.addProperty("type", num(u, "isDirector") == 1 ? "director" : "bd");
                rows.add(row);
            }
            return rows;
        });
        s.on("GET", "visitLog/readUserList", c -> {
            JsonObject user = me(c);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (isBd(u) && !str(u, "id").equals(str(user, "id"))) rows.add(pick(u, "id", "name", "phone"));
            }
            return rows;
        });
        s.on("GET", "centre/dept", c -> deptTree(s, "0"));
        s.on("GET", "centre/bd/city/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cities")) {
                JsonObject city = e.getAsJsonObject();
                JsonObject row = pick(city, "name", "longitude", "latitude");
                row.addProperty("cityCode", str(city, "cityCode"));
                rows.add(row);
            }
            return rows;
        });
    }

    static JsonArray deptTree(OpsServer s, String parent) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("bdDepts")) {
            JsonObject d = e.getAsJsonObject();
            if (!parent.equals(str(d, "parentId"))) continue;
            JsonObject row = pick(d, "id", "name", "parentId");
            row.add("depts", deptTree(s, str(d, "id")));
            rows.add(row);
        }
        return rows;
    }

    /** Ids of the BD users in the group and the groups below it. */
    static List<String> groupUsers(OpsServer s, String group) {
        List<String> groups = new ArrayList<>();
        groups.add(group);
        for (int i = 0; i < groups.size(); i++) {
            for (JsonElement e : s.table("bdDepts")) {
                if (groups.get(i).equals(str(e.getAsJsonObject(), "parentId"))) groups.add(str(e.getAsJsonObject(), "id"));
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            if (groups.contains(str(e.getAsJsonObject(), "bdDeptId"))) ids.add(str(e.getAsJsonObject(), "id"));
        }
        return ids;
    }

    // ---- customers ----

    static JsonObject customer(OpsServer s, String id) {
        return need(s.table("customers"), "id", id, "No such customer: " + id);
    }

    /** The customers the BD users (ids) serve. */
    static boolean servedBy(JsonObject customer, List<String> bdIds) {
        for (String id : bdIds) {
            if (contains(customer.getAsJsonArray("bdUserIds"), id)) return true;
        }
        return false;
    }

    /** The BD users a list asks about: userId, else the group deptId, else the caller. */
    static List<String> scope(OpsServer s, OpsServer.Call c) {
        if (given(c.param("userId"))) return Arrays.asList(c.param("userId").split(","));
        if (given(c.param("deptId"))) return groupUsers(s, c.param("deptId"));
        return Arrays.asList(str(me(c), "id"));
    }

    static JsonArray customersOf(OpsServer s, OpsServer.Call c) {
        List<String> bdIds = scope(s, c);
        int status = c.intParam("status", 0);
        return filter(s.table("customers"), o -> servedBy(o, bdIds) && like(o, c.param("keyWord"), "name", "phone", "companyName")
                && (status <= 0 || num(o, "agentStatus") == status));
    }

    static JsonObject address(OpsServer.Call c, JsonObject a) {
        for (String key : new String[]{"address", "detailAddress", "contractName", "position", "phone", "cityCode"}) {
            if (c.param(key) != null) a.addProperty(key, c.param(key));
        }
        for (String key : new String[]{"latitude", "longitude"}) {
            if (given(c.param(key))) a.addProperty(key, Double.parseDouble(c.param(key)));
        }
        return a;
    }

    static void customers(OpsServer s) {
        s.on("GET", "APPCustom/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : customersOf(s, c)) rows.add(pick(e.getAsJsonObject(), "id", "name", "phone", "companyName", "homeName", "agentStatus"));
            return page(rows, c);
        });
        s.on("GET", "visitLog/userList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : customersOf(s, c)) {
                JsonObject o = e.getAsJsonObject();
                JsonObject row = pick(o, "name", "id", "companyName", "status", "agentId");
                JsonArray addresses = o.getAsJsonArray("addresses");
                JsonObject first = addresses.size() == 0 ? new JsonObject() : addresses.get(0).getAsJsonObject();
                row.addProperty("address", str(first, "address"));
                row.addProperty("detailAddress", str(first, "detailAddress"));
                rows.add(row);
            }
            return slice(rows, pageNo(c), pageSize(c));
        });
        s.on("GET", "APPCustom/detail", c -> {
            JsonObject o = customer(s, c.param("id"));
            JsonObject d = pick(o, "name", "phone", "companyName", "status", "remark");
            d.addProperty("visitAddressNum", filter(o.getAsJsonArray("addresses"), a -> num(a, "enabled") != 0).size());
            d.addProperty("visitLogNum", filter(s.table("visits"), v -> str(o, "id").equals(str(v, "customId"))).size());
            JsonArray bds = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("bdUserIds")) {
                JsonObject u = userById(s, id.getAsString());
                if (u == null) continue;
                JsonObject row = pick(u, "name", "phone");
                row.addProperty("cityName", str(o, "cityName"));
                bds.add(row);
            }
            d.add("bdUserResps", bds);
            return d;
        });
        s.on("POST", "APPCustom/add", c -> {
            JsonObject user = me(c);
            String company = c.param("companyName");
            if (!given(company)) throw new OpsServer.Refused(400, "The customer needs a company name");
            if (find(s.table("customers"), "companyName", company) != null) throw new OpsServer.Refused(400, "Customer " + company + " exists already");
            JsonObject o = new JsonObject();
            o.addProperty("id", "c" + nextId(s.table("customers"), "id"));
            o.addProperty("name", c.param("name") == null ? "" : c.param("name"));
            o.addProperty("companyName", company);
            o.addProperty("homeName", company);
            JsonObject agent = given(c.param("agentId")) ? need(s.table("agents"), "id", c.param("agentId"), "No such agent") : null;
            o.addProperty("agentStatus", agent != null ? 1 : 2);
            o.addProperty("status", given(c.param("status")) ? c.param("status") : agent != null ? "1" : "2");
            o.addProperty("agentId", agent == null ? null : num(agent, "id"));
            o.addProperty("cityCode", agent != null ? str(agent, "cityCode") : c.param("cityCode"));
            o.addProperty("cityName", agent != null ? str(agent, "cityName") : c.param("cityName"));
            o.addProperty("remark", "");
            o.add("bdUserIds", strings(Arrays.asList(str(user, "id"))));
            o.addProperty("createTime", now(s));
            JsonArray addresses = new JsonArray();
            if (c.body.has("visitAddress") && c.body.get("visitAddress").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("visitAddress")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("id", "ad" + (nextId(allAddresses(s), "id") + addresses.size()));
                    a.addProperty("enabled", 1);
                    addresses.add(a);
                }
            }
            String phone = addresses.size() > 0 ? str(addresses.get(0).getAsJsonObject(), "phone") : "";
            o.addProperty("phone", phone);
            o.add("addresses", addresses);
            s.table("customers").add(o);
            return str(o, "id");
        });
        s.on("PUT", "APPCustom/update", c -> {
            JsonObject o = customer(s, c.param("id"));
            if (c.param("remark") != null) o.addProperty("remark", c.param("remark"));
            if (given(c.param("companyName"))) o.addProperty("companyName", c.param("companyName"));
            return str(o, "id");
        });
        s.on("GET", "APPCustom/agentList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("agents")) {
                if (like(e.getAsJsonObject(), c.param("phone"), "name", "phone", "cityName", "userName")) {
                    JsonObject row = pick(e.getAsJsonObject(), "id", "cityCode", "cityName", "name", "userId");
                    // userName is the BD of a customer bound to the agent; empty while none is.
                    JsonObject bound = find(s.table("customers"), "agentId", str(row, "id"));
                    JsonArray bds = bound == null ? new JsonArray() : bound.getAsJsonArray("bdUserIds");
                    row.addProperty("userName", bds.size() == 0 ? "" : userName(s, bds.get(0).getAsString()));
                    rows.add(row);
                }
            }
            return rows;
        });
        s.on("PUT", "APPCustom/bind", c -> {
            JsonObject o = customer(s, c.param("customId"));
            JsonObject agent = need(s.table("agents"), "id", c.param("agentId"), "No such agent");
            o.addProperty("agentId", num(agent, "id"));
            o.addProperty("agentStatus", 1);
            o.addProperty("status", "1");
            o.addProperty("cityCode", given(c.param("cityCode")) ? c.param("cityCode") : str(agent, "cityCode"));
            o.addProperty("cityName", given(c.param("cityName")) ? c.param("cityName") : str(agent, "cityName"));
            return str(o, "id");
        });
        s.on("GET", "APPCustom/visitAddress", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : customer(s, c.param("id")).getAsJsonArray("addresses")) {
                if (num(e.getAsJsonObject(), "enabled") != 0) rows.add(e);
            }
            return rows;
        });
        s.on("POST", "APPCustom/addAddress", c -> {
            JsonObject o = customer(s, c.param("customId"));
            if (!given(c.param("address"))) throw new OpsServer.Refused(400, "The address is empty");
            JsonObject a = address(c, new JsonObject());
            a.addProperty("id", "ad" + nextId(allAddresses(s), "id"));
            a.addProperty("enabled", 1);
            o.getAsJsonArray("addresses").add(a);
            return str(a, "id");
        });
        s.on("PUT", "APPCustom/updateAddress", c -> {
            JsonObject a = need(allAddresses(s), "id", c.param("id"), "No such address");
            address(c, a);
            if (given(c.param("enabled"))) a.addProperty("enabled", "true".equals(c.param("enabled")) || "1".equals(c.param("enabled")) ? 1 : 0);
            return str(a, "id");
        });
    }

    static JsonArray allAddresses(OpsServer s) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.table("customers")) all.addAll(e.getAsJsonObject().getAsJsonArray("addresses"));
        return all;
    }

    // ---- visit logs ----

    /** A visit as the lists read it, with readStatus and userStatus for the caller. */
    static JsonObject visitRow(OpsServer s, JsonObject v, JsonObject user) {
        JsonObject row = pick(v, "id", "address", "remark", "sn", "type", "imgUrls");
        JsonObject customer = find(s.table("customers"), "id", str(v, "customId"));
        row.addProperty("name", customer != null ? str(customer, "name") : str(v, "sn"));
        row.addProperty("customName", customer != null ? str(customer, "name") : "");
        row.addProperty("companyName", customer != null ? str(customer, "companyName") : "");
        row.addProperty("directorName", userName(s, str(v, "directorId")));
        row.addProperty("createTime", time(v.get("createTime").getAsLong()));
        row.addProperty("updateTime", time(v.get("updateTime").getAsLong()));
        boolean mine = str(user, "id").equals(str(v, "userId"));
        // editStatus 1: changed since it was written (the lists mark it "updated")
        row.addProperty("editStatus", v.get("updateTime").getAsLong() > v.get("createTime").getAsLong() ? 1 : 0);
        row.addProperty("readStatus", mine || contains(v.getAsJsonArray("readBy"), str(user, "id")) ? 1 : 0);
        // userStatus 1: the caller wrote it, so may edit it (the details show the edit button)
        row.addProperty("userStatus", mine ? 1 : 0);
        row.addProperty("status", v.getAsJsonArray("readBy").size() > 0 ? 1 : 0);
        return row;
    }

    static void visits(OpsServer s) {
        // status 0: all mine or addressed to me, 1: addressed to me and unread, 2: written by me, 3: addressed to me and read
        s.on("GET", "visitLog/list", c -> {
            JsonObject user = me(c);
            String me = str(user, "id");
            int status = c.intParam("status", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : CabinetRoutes.newestFirst(s.table("visits"))) {
                JsonObject v = e.getAsJsonObject();
                boolean mine = me.equals(str(v, "userId")), toMe = me.equals(str(v, "directorId"));
                if (status == 1 ? !toMe || contains(v.getAsJsonArray("readBy"), me) : status == 2 ? !mine : !mine && !toMe) continue;
                if (status == 3 && !(toMe && contains(v.getAsJsonArray("readBy"), me))) continue;
                if (given(c.param("userId")) && !c.param("userId").equals(str(v, "userId"))) continue;
                if (given(c.param("customId")) && !c.param("customId").equals(str(v, "customId"))) continue;
                if (!within(v.get("createTime").getAsLong(), c.param("startTime"), c.param("endTime"))) continue;
                JsonObject row = visitRow(s, v, user);
                if (!like(row, c.param("keyWord"), "name", "companyName", "sn", "remark", "address")) continue;
                rows.add(row);
            }
            return page(rows, c);
        });
        s.on("GET", "visitLog/detail", c -> visitRow(s, need(s.table("visits"), "id", c.param("id"), "No such visit"), me(c)));
        s.on("PUT", "visitLog/read", c -> {
            JsonObject user = me(c);
            JsonObject v = need(s.table("visits"), "id", c.param("id"), "No such visit");
            if (!contains(v.getAsJsonArray("readBy"), str(user, "id"))) v.getAsJsonArray("readBy").add(str(user, "id"));
            return str(v, "id");
        });
        s.on("POST", "visitLog/add", c -> {
            JsonObject user = me(c);
            int type = c.intParam("type", 1);
            JsonObject v = new JsonObject();
            v.addProperty("id", nextId(s.table("visits"), "id"));
            v.addProperty("type", type);
            if (type == 1) {
                v.addProperty("customId", str(customer(s, c.param("id")), "id"));
                v.addProperty("sn", "");
            } else {
                String key = given(c.param("sn")) ? c.param("sn") : given(c.param("pid")) ? c.param("pid") : c.param("id");
                v.add("customId", null);
                v.addProperty("sn", str(CabinetRoutes.cabinet(s, key), "sn"));
            }
            if (userById(s, c.param("directorId")) == null) throw new OpsServer.Refused(400, "Choose who reads the visit");
            v.addProperty("userId", str(user, "id"));
            v.addProperty("directorId", c.param("directorId"));
            v.addProperty("remark", c.param("remark") == null ? "" : c.param("remark"));
            v.addProperty("address", c.param("address") == null ? "" : c.param("address"));
            v.addProperty("latitude", given(c.param("latitude")) ? Double.parseDouble(c.param("latitude")) : 0);
            v.addProperty("longitude", given(c.param("longitude")) ? Double.parseDouble(c.param("longitude")) : 0);
            v.addProperty("cityCode", c.param("cityCode"));
            v.add("imgUrls", urls(c));
            v.addProperty("createTime", now(s));
            v.add("updateTime", v.get("createTime"));
            v.addProperty("editStatus", 1);
            v.add("readBy", new JsonArray());
            s.table("visits").add(v);
            return num(v, "id");
        });
        s.on("PUT", "visitLog/update", c -> {
            JsonObject user = me(c);
            JsonObject v = need(s.table("visits"), "id", c.param("id"), "No such visit");
            if (!str(user, "id").equals(str(v, "userId"))) throw new OpsServer.Refused(403, "Only the writer may edit a visit");
            if (c.param("remark") != null) v.addProperty("remark", c.param("remark"));
            if (c.param("address") != null) v.addProperty("address", c.param("address"));
            if (given(c.param("type"))) v.addProperty("type", c.intParam("type", 1));
            if (c.body.has("imgUrls")) v.add("imgUrls", urls(c));
            v.addProperty("updateTime", now(s));
            v.add("readBy", new JsonArray());
            return num(v, "id");
        });
        s.on("GET", "visitLog/report/list", c -> {
            JsonObject user = me(c);
            JsonObject report = need(s.table("reports"), "id", c.param("id"), "No such report");
            JsonArray rows = new JsonArray();
            for (JsonElement e : reportVisits(s, report)) rows.add(visitRow(s, e.getAsJsonObject(), user));
            return page(rows, c);
        });
    }

    static JsonArray urls(OpsServer.Call c) {
        JsonElement e = c.body.get("imgUrls");
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        List<String> list = new ArrayList<>();
        String text = c.param("imgUrls");
        if (given(text)) for (String url : text.split(",")) list.add(url.trim());
        return strings(list);
    }

    /** The visits the reporter wrote in the report's period. */
    static JsonArray reportVisits(OpsServer s, JsonObject report) {
        return CabinetRoutes.newestFirst(filter(s.table("visits"), v -> str(report, "reporterId").equals(str(v, "userId"))
                && within(v.get("createTime").getAsLong(), str(report, "startTime"), str(report, "endTime"))));
    }

    // ---- report rules ----

    static JsonObject ruleRow(JsonObject r) {
        JsonObject row = pick(r, "id", "ruleName", "reportRate", "createTime", "creatorId", "endTime", "reportDate", "startTime");
        row.addProperty("reporterTotal", r.getAsJsonArray("reportedIds").size());
        return row;
    }

    static void readRule(OpsServer s, OpsServer.Call c, JsonObject r) {
        if (!given(c.param("ruleName"))) throw new OpsServer.Refused(400, "The rule needs a name");
        JsonObject same = find(s.table("rules"), "ruleName", c.param("ruleName"));
        if (same != null && same != r) throw new OpsServer.Refused(400, "A rule named " + c.param("ruleName") + " exists already");
        int start = c.intParam("startTime", 9 * 3600000), end = c.intParam("endTime", 18 * 3600000);
        if (start >= end) throw new OpsServer.Refused(400, "The report window must start before it ends");
        r.addProperty("ruleName", c.param("ruleName"));
        r.addProperty("reportRate", c.param("reportRate"));
        r.addProperty("reportDate", c.param("reportDate"));
        r.addProperty("startTime", start);
        r.addProperty("endTime", end);
        List<String> ids = new ArrayList<>();
        if (c.body.has("reportedIds") && c.body.get("reportedIds").isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray("reportedIds")) ids.add(e.getAsString());
        } else if (given(c.param("reportedIds"))) {
            ids.addAll(Arrays.asList(c.param("reportedIds").split(",")));
        }
        for (String id : ids) {
            if (userById(s, id) == null) throw new OpsServer.Refused(400, "No such user: " + id);
        }
        r.add("reportedIds", strings(ids));
    }

    static void rules(OpsServer s) {
        s.on("GET", "report/rule/list", c -> {
            JsonObject user = me(c);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("rules")) {
                JsonObject r = e.getAsJsonObject();
                if (str(user, "id").equals(str(r, "creatorId")) || contains(r.getAsJsonArray("reportedIds"), str(user, "id"))) rows.add(ruleRow(r));
            }
            return page(rows, c);
        });
        s.on("GET", "report/rule/detail", c -> pick(need(s.table("rules"), "id", c.param("id"), "No such rule"),
                "id", "ruleName", "endTime", "reportDate", "reportRate", "startTime", "reportedIds"));
        s.on("POST", "report/rule", c -> {
            JsonObject user = me(c);
            JsonObject r = new JsonObject();
            readRule(s, c, r);
            r.addProperty("id", nextId(s.table("rules"), "id"));
            r.addProperty("creatorId", str(user, "id"));
            r.addProperty("createTime", time(now(s)));
            s.table("rules").add(r);
            // Each reporter owes a report for today's period.
            String today = day(now(s));
            for (JsonElement id : r.getAsJsonArray("reportedIds")) {
                JsonObject report = new JsonObject();
                report.addProperty("id", nextId(s.table("reports"), "id"));
                report.addProperty("ruleId", num(r, "id"));
                report.addProperty("reporterId", id.getAsString());
                report.addProperty("directorId", str(user, "id"));
                for (String key : new String[]{"copyId", "imgUrl", "problem", "workSummary"}) report.addProperty(key, "");
                report.addProperty("startTime", today + " 00:00:00");
                report.addProperty("endTime", today + " 23:59:59");
                report.addProperty("deadline", today + String.format(" %02d:%02d:00", num(r, "endTime") / 3600000 % 24, num(r, "endTime") / 60000 % 60));
                report.addProperty("createTime", time(now(s)));
                report.addProperty("updateTime", time(now(s)));
                report.addProperty("status", 0);
                report.add("readBy", new JsonArray());
                s.table("reports").add(report);
            }
            return num(r, "id");
        });
        s.on("PUT", "report/rule", c -> {
            JsonObject user = me(c);
            JsonObject r = need(s.table("rules"), "id", c.param("id"), "No such rule");
            if (!str(user, "id").equals(str(r, "creatorId"))) throw new OpsServer.Refused(403, "Only the rule's creator may change it");
            readRule(s, c, r);
            return "Saved";
        });
        s.on("DELETE", "report/rule/{id}", c -> {
            JsonObject user = me(c);
            JsonObject r = need(s.table("rules"), "id", c.param("id"), "No such rule");
            if (!str(user, "id").equals(str(r, "creatorId"))) throw new OpsServer.Refused(403, "Only the rule's creator may delete it");
            s.table("rules").remove(r);
            return num(r, "id");
        });
    }

    // ---- reports ----

    static JsonObject reportRow(OpsServer s, JsonObject report) {
        JsonObject row = pick(report, "id", "updateTime");
        JsonObject rule = find(s.table("rules"), "id", str(report, "ruleId"));
        row.addProperty("ruleName", rule == null ? "" : str(rule, "ruleName"));
        row.addProperty("reporterName", userName(s, str(report, "reporterId")));
        row.addProperty("visitTotal", reportVisits(s, report).size());
        return row;
    }

    static boolean copiedTo(JsonObject report, String id) {
        return given(str(report, "copyId")) && Arrays.asList(str(report, "copyId").split(",")).contains(id);
    }

    static void reports(OpsServer s) {
        // status 0: all mine or addressed to me, 1: addressed to me and unread, 2: written by me, 3: addressed to me and read
        s.on("GET", "report/list", c -> {
            String me = str(me(c), "id");
            int status = c.intParam("status", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("reports")) {
                JsonObject r = e.getAsJsonObject();
                boolean mine = me.equals(str(r, "reporterId"));
                boolean toMe = num(r, "status") == 1 && (me.equals(str(r, "directorId")) || copiedTo(r, me));
                if (status == 1 ? !toMe || contains(r.getAsJsonArray("readBy"), me) : status == 2 ? !mine : !mine && !toMe) continue;
                if (status == 3 && !(toMe && contains(r.getAsJsonArray("readBy"), me))) continue;
                if (given(c.param("userId")) && !c.param("userId").equals(str(r, "reporterId"))) continue;
                if (!within(millis(str(r, "startTime")), c.param("startTime"), c.param("endTime"))) continue;
                JsonObject row = reportRow(s, r);
                if (like(row, c.param("keyWord"), "ruleName", "reporterName")) rows.add(row);
            }
            return page(rows, c);
        });
        s.on("GET", "report/detail", c -> {
            String me = str(me(c), "id");
            JsonObject r = need(s.table("reports"), "id", c.param("id"), "No such report");
            if (!me.equals(str(r, "reporterId")) && !contains(r.getAsJsonArray("readBy"), me)) r.getAsJsonArray("readBy").add(me);
            JsonObject d = pick(r, "id", "directorId", "reporterId", "ruleId", "copyId", "imgUrl", "problem", "startTime", "endTime",
                    "deadline", "updateTime", "createTime", "status", "workSummary");
            JsonObject rule = find(s.table("rules"), "id", str(r, "ruleId"));
            d.addProperty("ruleName", rule == null ? "" : str(rule, "ruleName"));
            d.addProperty("reportRate", rule == null ? "" : str(rule, "reportRate"));
            d.addProperty("directorName", userName(s, str(r, "directorId")));
            d.addProperty("visitTotal", reportVisits(s, r).size());
            List<String> names = new ArrayList<>();
            if (given(str(r, "copyId"))) for (String id : str(r, "copyId").split(",")) names.add(userName(s, id));
            d.add("copyObjectNames", strings(names));
            return d;
        });
        s.on("POST", "report", c -> {
            JsonObject user = me(c);
            JsonObject r = need(s.table("reports"), "id", c.param("id"), "No such report");
            if (!str(user, "id").equals(str(r, "reporterId"))) throw new OpsServer.Refused(403, "Only the reporter may submit this report");
            for (String key : new String[]{"copyId", "imgUrl", "problem", "workSummary"}) {
                if (c.param(key) != null) r.addProperty(key, c.param(key));
            }
            r.addProperty("status", 1);
            r.addProperty("updateTime", time(now(s)));
            r.add("readBy", new JsonArray());
            JsonArray one = new JsonArray();
            one.add(reportRow(s, r));
            return page(one, 1, 1);
        });
    }

    // ---- goods ----

    static int count(JsonObject goods, int materialType, String field) {
        int total = 0;
        for (JsonElement e : goods.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (materialType == 0 || num(item, "materialType") == materialType) total += num(item, field);
        }
        return total;
    }

    static void goods(OpsServer s) {
        s.on("GET", "eam/home/list", c -> {
            List<String> bdIds = given(c.param("bdIds")) ? Arrays.asList(c.param("bdIds").split(",")) : null;
            List<String> phones = given(c.param("agentPhones")) ? Arrays.asList(c.param("agentPhones").split(",")) : null;
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!like(g, c.param("keyword"), "name", "phone", "cityName")) continue;
                if (given(c.param("roleType")) && !c.param("roleType").equals(str(g, "roleType"))) continue;
                if (given(c.param("cityCode")) && !c.param("cityCode").equals(str(g, "cityCode"))) continue;
                if ((bdIds != null || phones != null) && !(bdIds != null && bdIds.contains(str(g, "bdId")) || phones != null && phones.contains(str(g, "phone")))) continue;
                JsonObject row = pick(g, "cityName", "id", "enAble", "roleAccountId", "name", "roleName", "roleType");
                row.addProperty("type", num(g, "type"));
                row.addProperty("countNum", count(g, 0, "countNum"));
                row.addProperty("siltingCnt", count(g, 0, "silting"));
                rows.add(row);
            }
            return rows;
        });
        s.on("GET", "eam/detail/v2", c -> {
            JsonObject g = find(s.table("goods"), o -> str(o, "id").equals(c.param("id"))
                    || given(c.param("roleAccountId")) && str(o, "roleAccountId").equals(c.param("roleAccountId")));
            if (g == null) throw new OpsServer.Refused(404, "No such goods holder");
            JsonArray items = new JsonArray();
            // The detail screen numbers the types from 0: battery, central control, com module, cabinet.
            int[] detailType = {0, 0, 3, 2, 1};
            for (JsonElement e : g.getAsJsonArray("items")) {
                JsonObject item = pick(e.getAsJsonObject(), "countNum", "materialType", "subMaterialType");
                item.addProperty("materialType", detailType[num(item, "materialType")]);
                items.add(item);
            }
            JsonObject d = new JsonObject();
            d.add("eamAgentDetailResps", items);
            int total = count(g, 0, "countNum"), silting = count(g, 0, "silting");
            d.addProperty("siltingCnt", silting);
            d.addProperty("siltingCntRatio", total == 0 ? 0 : Math.round(100.0 * silting / total) / 100.0);
            return d;
        });
        s.on("GET", "eam/stat", c -> {
            JsonObject d = new JsonObject();
            String[] kinds = {"Battery", "Cabinet", "Com", "Ctl"};
            int[] agent = new int[4], bd = new int[4];
            List<String> phones = new ArrayList<>(), bdIds = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (given(c.param("cityCode")) && !c.param("cityCode").equals(str(g, "cityCode"))) continue;
                boolean isAgent = num(g, "type") == 1;
                if (!isAgent && given(c.param("userId")) && !c.param("userId").equals(str(g, "bdId"))) continue;
                for (int k = 0; k < 4; k++) (isAgent ? agent : bd)[k] += count(g, k + 1, "countNum");
                if (isAgent) phones.add(str(g, "phone"));
                else bdIds.add(str(g, "bdId"));
            }
            for (int k = 0; k < 4; k++) {
                d.addProperty("agent" + kinds[k] + "Num", agent[k]);
                d.addProperty("bd" + kinds[k] + "Num", bd[k]);
            }
            d.add("agentPhones", strings(phones));
            d.add("bdIds", strings(bdIds));
            d.addProperty("agentTotal", phones.size());
            d.addProperty("bdTotal", bdIds.size());
            return d;
        });
    }

    // ---- BD centre figures ----

    /** Each figure for [startTime, endTime] and its change against the period just before. */
    static void centre(OpsServer s) {
        s.on("GET", "centre/stat", c -> {
            me(c);
            List<String> bdIds = given(c.param("userId")) ? Arrays.asList(c.param("userId").split(","))
                    : given(c.param("groupCode")) ? groupUsers(s, c.param("groupCode")) : allBd(s);
            long start = millis(c.param("startTime")), end = millis(c.param("endTime"));
            if (start < 0) start = now(s) - 30 * DAY;
            if (end < 0) end = now(s);
            else if (c.param("endTime").trim().length() <= 10) end += DAY - 1;
            long length = end - start + 1;
            int[] current = figures(s, bdIds, start, end), before = figures(s, bdIds, start - length, start - 1);
            String[] names = {"add", "clock", "cooperate", "custom", "out", "valid"};
            JsonObject d = new JsonObject();
            for (int i = 0; i < names.length; i++) {
                JsonObject f = new JsonObject();
                f.addProperty("num", current[i]);
                f.addProperty("ratio", before[i] == 0 ? 0 : Math.round(100.0 * (current[i] - before[i]) / before[i]) / 100.0);
                d.add(names[i], f);
            }
            d.addProperty("validNum", current[5]);
            return d;
        });
    }

    static List<String> allBd(OpsServer s) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            if (isBd(e.getAsJsonObject())) ids.add(str(e.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** add, clock (visits), cooperate, custom (customers served by the end), out (cabinet visits), valid (customers visited). */
    static int[] figures(OpsServer s, List<String> bdIds, long start, long end) {
        int add = 0, clock = 0, cooperate = 0, custom = 0, out = 0;
        List<String> visited = new ArrayList<>();
        for (JsonElement e : s.table("customers")) {
            JsonObject o = e.getAsJsonObject();
            if (!servedBy(o, bdIds)) continue;
            long created = o.get("createTime").getAsLong();
            if (created <= end) custom++;
            if (created >= start && created <= end) {
                add++;
                if (num(o, "agentStatus") == 1) cooperate++;
            }
        }
        for (JsonElement e : s.table("visits")) {
            JsonObject v = e.getAsJsonObject();
            long time = v.get("createTime").getAsLong();
            if (!bdIds.contains(str(v, "userId")) || time < start || time > end) continue;
            clock++;
            if (num(v, "type") == 2) out++;
            else if (!visited.contains(str(v, "customId"))) visited.add(str(v, "customId"));
        }
        return new int[]{add, clock, cooperate, custom, out, visited.size()};
    }
}
