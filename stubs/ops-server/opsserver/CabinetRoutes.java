/*
 * Stand-in for the ops back end: battery cabinets (stations), their slots and the commands the
 * server sends them. A remote command changes the stored cabinet or slot and is written to the
 * server's log as "CABINET <sn> <command>"; an offline cabinet refuses commands.
 */
package opsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static opsserver.Routes.*;

final class CabinetRoutes {
    private CabinetRoutes() {
    }

    static void install(OpsServer s) {
        lists(s);
        details(s);
        commands(s);
        shelf(s);
        faults(s);
    }

    // ---- lookups and counts ----

    /** The cabinet with this pid or sn, refused when there is none. */
    static JsonObject cabinet(OpsServer s, String pidOrSn) {
        JsonObject c = find(s.table("cabinets"), o -> pidOrSn != null
                && (pidOrSn.equals(str(o, "pid")) || pidOrSn.equalsIgnoreCase(str(o, "sn"))));
        if (c == null) throw new OpsServer.Refused(404, "No such cabinet: " + pidOrSn);
        return c;
    }

    /** The cabinet at node nID of the group led by pid (node 1 or none: the cabinet itself). */
    static JsonObject node(OpsServer s, String pid, int nID) {
        JsonObject main = cabinet(s, pid);
        if (nID <= 1 || nID == num(main, "nodeId")) return main;
        JsonObject deputy = find(s.table("cabinets"), o -> str(main, "pid").equals(str(o, "parentPid")) && num(o, "nodeId") == nID);
        if (deputy == null) throw new OpsServer.Refused(404, "No node " + nID + " at cabinet " + pid);
        return deputy;
    }

    static JsonObject slot(JsonObject cabinet, int port) {
        JsonObject slot = find(cabinet.getAsJsonArray("slots"), "port", String.valueOf(port));
        if (slot == null) throw new OpsServer.Refused(404, "Cabinet " + str(cabinet, "sn") + " has no slot " + port);
        return slot;
    }

    static JsonObject online(JsonObject cabinet) {
        if (num(cabinet, "online") != 1) throw new OpsServer.Refused(400, "Cabinet " + str(cabinet, "sn") + " is offline");
        return cabinet;
    }

    static JsonObject battery(OpsServer s, String bidOrSn) {
        return find(s.table("batteries"), o -> bidOrSn != null
                && (bidOrSn.equalsIgnoreCase(str(o, "sn")) || bidOrSn.equalsIgnoreCase(str(o, "bid"))));
    }

    /** Battery counts of a cabinet: by charge level, by model, free slots. */
    static JsonObject counts(OpsServer s, JsonObject cabinet) {
        int store = 0, empty = 0, valid = 0, v48 = 0, v48c = 0, v48d = 0, v60 = 0, less50 = 0, than50 = 0, than80 = 0, than90 = 0, exchange = 0;
        for (JsonElement e : cabinet.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            JsonObject bat = given(str(slot, "bid")) ? battery(s, str(slot, "bid")) : null;
            if (bat == null) {
                if (num(slot, "status") == 1) empty++;
                continue;
            }
            store++;
            int soc = num(bat, "soc");
            if (soc < 50) less50++;
            if (soc >= 50) than50++;
            if (soc >= 80) than80++;
            if (soc >= 90) {
                than90++;
                valid++;
                String model = str(bat, "model");
                if ("48".equals(model)) v48++;
                if ("48c".equals(model)) v48c++;
                if ("48d".equals(model)) v48d++;
                if ("60".equals(model)) v60++;
                if (num(slot, "status") == 1) exchange++;
            }
        }
        JsonObject n = new JsonObject();
        n.addProperty("storeNum", cabinet.getAsJsonArray("slots").size()); // slots, as the app reads it (13- and 7-slot models)
        n.addProperty("num", cabinet.getAsJsonArray("slots").size());
        n.addProperty("empty", empty);
        n.addProperty("valid", valid);
        n.addProperty("valid48", v48);
        n.addProperty("valid48c", v48c);
        n.addProperty("valid48d", v48d);
        n.addProperty("v60", v60);
        n.addProperty("lessFifty", less50);
        n.addProperty("thanFifty", than50);
        n.addProperty("thanEighty", than80);
        n.addProperty("thanNinety", than90);
        n.addProperty("canExchangeNum", exchange);
        return n;
    }

    /** 0 normal, 1 offline, 2 full (no free slot), 3 short (no charged battery). */
    static int state(OpsServer s, JsonObject cabinet) {
        if (num(cabinet, "online") != 1) return 1;
        JsonObject n = counts(s, cabinet);
        if (num(n, "empty") == 0) return 2;
        if (num(n, "valid") == 0) return 3;
        return 0;
    }

    static boolean has(JsonObject cabinet, String key, int value) {
        for (JsonElement p : cabinet.getAsJsonArray("slots")) if (num(p.getAsJsonObject(), key) == value) return true;
        return false;
    }

    static int faultCount(OpsServer s, JsonObject cabinet) {
        return filter(s.table("faultReports"), f -> str(cabinet, "sn").equals(str(f, "sn"))).size();
    }

    static boolean managedBy(JsonObject cabinet, JsonObject user) {
        return contains(cabinet.getAsJsonArray("managers"), str(user, "id"))
                || str(user, "phone").equals(str(cabinet, "claimedBy"));
    }

    /** Whether one of the comma-separated phones manages the cabinet (no phones: all do). */
    static boolean managedByPhones(OpsServer s, JsonObject cabinet, String phones) {
        if (!given(phones)) return true;
        for (String phone : phones.split(",")) {
            JsonObject u = find(s.table("users"), "phone", phone.trim());
            if (u != null && managedBy(cabinet, u)) return true;
        }
        return false;
    }

    /** A cabinet as the map and list beans read it (BatteryCabinet). */
    static JsonObject mapRow(OpsServer s, JsonObject c) {
        JsonObject row = pick(c, "businessHours", "cityCode", "cityName", "imgs", "label", "name", "pid", "sn", "stationType", "usersAmount");
        for (java.util.Map.Entry<String, JsonElement> e : counts(s, c).entrySet()) row.add(e.getKey(), e.getValue());
        row.addProperty("latitude", str(c, "latitude"));
        row.addProperty("longitude", str(c, "longitude"));
        row.addProperty("img", firstImage(c));
        int state = state(s, c);
        row.addProperty("type", state);
        row.addProperty("color", state == 0 ? "green" : state == 1 ? "grey" : "yellow");
        row.addProperty("mark", state == 0 ? "normal" : state == 1 ? "offline" : state == 2 ? "full" : "short");
        row.addProperty("faultTimes", faultCount(s, c));
        return row;
    }

    static String firstImage(JsonObject c) {
        String imgs = str(c, "imgs");
        return given(imgs) ? imgs.split(",")[0] : "";
    }

    /** A cabinet as the search list reads it (BatteryCabinetSearchBean.ListBean). */
    static JsonObject searchRow(OpsServer s, JsonObject c) {
        JsonObject row = pick(c, "id", "sn", "pid", "name", "address", "businessHours", "cityCode", "cityName", "createTime", "iccid",
                "imgs", "label", "latitude", "longitude", "lostTime", "maxC", "online", "lockDevId", "lockIcId", "nodeId", "parentPid");
        row.addProperty("img", firstImage(c));
        row.addProperty("labelStr", labelName(s, num(c, "label")));
        row.addProperty("location", str(c, "longitude") + "," + str(c, "latitude"));
        row.addProperty("putOnShelvesTime", c.get("shelved").getAsBoolean() ? time(c.get("putOnShelvesTime").getAsLong()) : "");
        row.addProperty("stationStatus", c.get("shelved").getAsBoolean() ? 1 : 0);
        row.addProperty("storeNum", num(counts(s, c), "storeNum"));
        row.addProperty("type", num(c, "stationType"));
        row.addProperty("useCount", str(c, "usersAmount"));
        row.addProperty("isRecycling", 0);
        row.addProperty("hide", 0);
        JsonObject parent = given(str(c, "parentPid")) ? find(s.table("cabinets"), "pid", str(c, "parentPid")) : null;
        row.addProperty("parentSn", parent == null ? "" : str(parent, "sn"));
        List<String> names = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("managers")) names.add(userName(s, id.getAsString()));
        row.add("manager", strings(names));
        return row;
    }

    static String labelName(OpsServer s, int label) {
        JsonObject l = find(s.db.getAsJsonObject("config").getAsJsonArray("labels"), "code", String.valueOf(label));
        return l == null ? "" : str(l, "value");
    }

    /** Whether the cabinet matches an advancedParam: a JSON object of fields, or plain text. */
    static boolean matches(JsonObject c, String advancedParam) {
        if (!given(advancedParam)) return true;
        if (advancedParam.trim().startsWith("{")) {
            JsonObject wanted = JsonParser.parseString(advancedParam).getAsJsonObject();
            for (String key : wanted.keySet()) {
                String v = str(wanted, key);
                if (given(v) && !like(c, v, key)) return false;
            }
            return true;
        }
        return like(c, advancedParam, "sn", "pid", "name", "address");
    }

    static void history(OpsServer s, JsonObject c, OpsServer.Call call, String action) {
        JsonObject user = me(call);
        JsonObject h = new JsonObject();
        h.addProperty("address", str(c, "address"));
        h.addProperty("createTime", now(s));
        h.addProperty("latitude", str(c, "latitude"));
        h.addProperty("longitude", str(c, "longitude"));
        h.addProperty("opName", str(user, "name"));
        h.addProperty("opPhone", str(user, "phone"));
        h.addProperty("action", action);
        c.getAsJsonArray("history").add(h);
    }

    // ---- lists ----

    static void lists(OpsServer s) {
        s.on("GET", "ecadmin/operations/statistics", c -> {
            JsonObject user = me(c);
            int mine = 0, full = 0, lost = 0, today = 0;
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (!managedBy(cab, user)) continue;
                mine++;
                if (state(s, cab) == 2) full++;
                if (num(cab, "online") != 1) lost++;
                if (cab.get("shelved").getAsBoolean() && day(cab.get("putOnShelvesTime").getAsLong()).equals(day(now(s)))) today++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("myPowerStation", String.valueOf(mine));
            answer.addProperty("noShortPosition", String.valueOf(full));
            answer.addProperty("lostContact", String.valueOf(lost));
            answer.addProperty("newToday", String.valueOf(today));
            return answer;
        });
        s.on("GET", "ecadmin/operations/monitor", c -> {
            JsonObject user = me(c);
            double radius = given(c.param("radius")) ? Double.parseDouble(c.param("radius")) : 10000;
            List<String> faultTypes = given(c.param("faults")) ? Arrays.asList(c.param("faults").split(",")) : null;
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (!cab.get("shelved").getAsBoolean()) continue;
                if (given(c.param("latitude")) && given(c.param("longitude")) && distance(Double.parseDouble(c.param("latitude")),
                        Double.parseDouble(c.param("longitude")), dbl(cab, "latitude"), dbl(cab, "longitude")) > radius) continue;
                if (c.intParam("isSelf", 0) == 1 && !managedBy(cab, user)) continue;
                if (!managedByPhones(s, cab, c.param("phones"))) continue;
                if (faultTypes != null && find(s.table("faultReports"), f -> str(cab, "sn").equals(str(f, "sn"))
                        && faultTypes.contains(str(f, "type"))) == null) continue;
                rows.add(mapRow(s, cab));
            }
            return rows;
        });
        s.on("GET", "ecadmin/operations/powerStation", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (cab.get("shelved").getAsBoolean() && (!given(c.param("cityCode")) || c.param("cityCode").equals(str(cab, "cityCode")))) {
                    rows.add(mapRow(s, cab));
                }
            }
            return rows;
        });
        s.on("GET", "cabinet/city/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (!cab.get("shelved").getAsBoolean() || given(c.param("cityCode")) && !c.param("cityCode").equals(str(cab, "cityCode"))) continue;
                JsonObject n = counts(s, cab);
                JsonObject row = pick(cab, "pid", "sn", "latitude", "longitude");
                row.addProperty("ability", num(n, "num") == 0 ? 0 : Math.round(100.0 * num(n, "valid") / num(n, "num")) / 100.0);
                row.addProperty("v48", num(n, "valid48") + num(n, "valid48c") + num(n, "valid48d"));
                row.addProperty("v60", num(n, "v60"));
                rows.add(row);
            }
            return rows;
        });
        // The caller's own cabinets (claimed or maintained): the app's search and "my cabinets" send the same request.
        s.on("GET", "ecadmin/station/v2/list", c -> {
            JsonObject user = me(c);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cabinets")) {
                if (managedBy(e.getAsJsonObject(), user) && matches(e.getAsJsonObject(), c.param("advancedParam"))) rows.add(searchRow(s, e.getAsJsonObject()));
            }
            return listPage(rows, c);
        });
        // type: 0 every abnormal cabinet, 1 offline, 2 full, 3 with faults, 4 with a disabled slot, 5 with a battery staying (the app's tabs)
        s.on("GET", "ecadmin/station/list/{type}", c -> {
            JsonObject user = me(c);
            int type = c.intParam("type", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (!cab.get("shelved").getAsBoolean() || !matches(cab, c.param("advancedParam"))) continue;
                if (c.intParam("isSelf", 0) == 1 && !managedBy(cab, user)) continue;
                if (!managedByPhones(s, cab, c.param("phones"))) continue;
                int state = state(s, cab);
                int faults = faultCount(s, cab);
                boolean wanted = type == 0 ? state != 0 || faults > 0 : type == 3 ? faults > 0 : type == 4 ? has(cab, "status", 0)
                        : type == 5 ? has(cab, "isStay", 1) : state == type;
                if (!wanted) continue;
                JsonObject row = pick(cab, "id", "name", "pid", "sn", "lostTime");
                row.addProperty("latitude", str(cab, "latitude"));
                row.addProperty("longitude", str(cab, "longitude"));
                row.addProperty("storeNum", num(counts(s, cab), "storeNum"));
                row.addProperty("type", state == 0 ? 4 : state);
                rows.add(row);
            }
            return listPage(rows, c);
        });
        s.on("GET", "ecadmin/operations/monitor/statistics", c -> {
            JsonObject user = given(c.param("phone")) ? find(s.table("users"), "phone", c.param("phone")) : null;
            int normal = 0, full = 0, lose = 0;
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (!cab.get("shelved").getAsBoolean() || user != null && !managedBy(cab, user)) continue;
                int state = state(s, cab);
                if (state == 1) lose++;
                else if (state == 2) full++;
                else normal++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("normal", normal);
            answer.addProperty("full", full);
            answer.addProperty("lose", lose);
            return answer;
        });
        s.on("GET", "ecadmin/opApp/monitor/analysis", c -> analysis(s, c));
        s.on("GET", "ecadmin/opApp/monitor/analysis/slow", c -> analysis(s, c));
        s.on("GET", "ecadmin/station/relation/{pid}", c -> {
            JsonObject cab = cabinet(s, c.param("pid"));
            String mainPid = given(str(cab, "parentPid")) ? str(cab, "parentPid") : str(cab, "pid");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cabinets")) {
                JsonObject o = e.getAsJsonObject();
                if (mainPid.equals(str(o, "pid")) || mainPid.equals(str(o, "parentPid"))) rows.add(pick(o, "nodeId", "pid", "sn"));
            }
            return rows;
        });
    }

    /** The monitor's share figures over the cabinets of the phones (or the caller when isSelf is 1). */
    static JsonObject analysis(OpsServer s, OpsServer.Call c) {
        JsonObject user = me(c);
        int cabinets = 0, offline = 0, full = 0, ports = 0, faultPorts = 0, forbid = 0, empty = 0, stay = 0, no7 = 0, no30 = 0, users = 0;
        for (JsonElement e : s.table("cabinets")) {
            JsonObject cab = e.getAsJsonObject();
            if (!cab.get("shelved").getAsBoolean()) continue;
            if (c.intParam("isSelf", 0) == 1 && !managedBy(cab, user) || !managedByPhones(s, cab, c.param("phones"))) continue;
            cabinets++;
            users += num(cab, "usersAmount");
            int state = state(s, cab);
            if (state == 1) offline++;
            if (state == 2) full++;
            long since = now(s) - cab.get("lastInspection").getAsLong();
            if (since > 7 * DAY) no7++;
            if (since > 30 * DAY) no30++;
            for (JsonElement p : cab.getAsJsonArray("slots")) {
                JsonObject slot = p.getAsJsonObject();
                ports++;
                if (num(slot, "status") == 0) forbid++;
                if (!given(str(slot, "bid"))) empty++;
                if (num(slot, "isStay") == 1) stay++;
                if (num(slot, "overcurrent") == 1 || num(slot, "overvoltage") == 1) faultPorts++;
            }
            faultPorts += filter(s.table("faultReports"), f -> str(cab, "sn").equals(str(f, "sn")) && num(f, "port") > 0).size();
        }
        int open = filter(s.table("workOrders"), w -> num(w, "status") == 0).size();
        JsonObject a = new JsonObject();
        a.addProperty("usersAmount", String.valueOf(users));
        a.addProperty("unProcess", String.valueOf(open));
        share(a, "offlineCabinets", offline, cabinets);
        share(a, "fullCabinets", full, cabinets);
        share(a, "faultPorts", faultPorts, ports);
        share(a, "forbidPorts", forbid, ports);
        share(a, "emptyPorts", empty, ports);
        share(a, "noInspection7Day", no7, cabinets);
        share(a, "noInspection30Day", no30, cabinets);
        share(a, "stayPorts", stay, ports);
        return a;
    }

    static void share(JsonObject a, String name, int part, int whole) {
        a.addProperty(name, String.valueOf(part));
        a.addProperty(name + "Percent", whole == 0 ? "0%" : Math.round(100.0 * part / whole) + "%");
    }

    // ---- one cabinet ----

    static void details(OpsServer s) {
        s.on("GET", "ecadmin/station/ports/{pid}", c -> {
            JsonObject cab = node(s, c.param("pid"), c.intParam("nID", 1));
            JsonArray rows = new JsonArray();
            for (JsonElement e : cab.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                JsonObject row = pick(slot, "batterySN", "bid", "doorType", "electricCurrent", "forbidMaintainer", "forbidReason",
                        "forbidTime", "isStay", "overcurrent", "overvoltage", "status", "stayDay");
                row.add("id", slot.get("port"));
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", rows.size());
            answer.add("list", rows);
            return answer;
        });
        s.on("GET", "ecadmin/station/getPidOrBid", c -> {
            JsonObject answer = new JsonObject();
            JsonObject cab = c.intParam("type", 1) == 2 ? null
                    : find(s.table("cabinets"), o -> c.param("sn") != null && c.param("sn").equalsIgnoreCase(str(o, "sn")));
            if (cab != null) {
                answer.addProperty("pId", str(cab, "pid"));
                return answer;
            }
            JsonObject bat = battery(s, c.param("sn"));
            if (bat == null) throw new OpsServer.Refused(404, "Unknown SN: " + c.param("sn"));
            answer.addProperty("pId", str(bat, "bid"));
            return answer;
        });
        s.on("GET", "ecadmin/station/getSnByPid/{pid}", c -> str(cabinet(s, c.param("pid")), "sn"));
        s.on("GET", "ecadmin/operations/powerStation/detail", c -> {
            JsonObject cab = cabinet(s, c.param("pId"));
            JsonObject d = counts(s, cab);
            d.addProperty("canExchangeNum", String.valueOf(num(d, "canExchangeNum")));
            d.addProperty("businessHours", str(cab, "businessHours"));
            d.addProperty("pid", str(cab, "pid"));
            d.addProperty("sn", str(cab, "sn"));
            return d;
        });
        s.on("GET", "cabinet/detail", c -> {
            JsonObject cab = cabinet(s, c.param("pid") != null ? c.param("pid") : c.param("sn"));
            JsonObject d = counts(s, cab);
            for (String key : new String[]{"address", "businessHours", "maxC", "pid", "sn"}) d.addProperty(key, str(cab, key));
            d.addProperty("image", firstImage(cab));
            d.addProperty("exchangeThreshold", "90");
            d.addProperty("usersAmount", dbl(cab, "usersAmount"));
            return d;
        });
        s.on("GET", "ecadmin/stations/v2/{sn}", c -> {
            JsonObject cab = cabinet(s, c.param("sn"));
            JsonObject d = pick(cab, "sn", "pid", "name", "longitude", "latitude", "putOnShelvesTime", "label", "imgs", "maxC",
                    "usersAmount", "online", "lostTime", "businessHours");
            d.addProperty("labelStr", labelName(s, num(cab, "label")));
            d.addProperty("name", str(cab, "address")); // the page shows and saves the address in this field
            d.addProperty("full", state(s, cab) == 2 ? 1 : 0);
            JsonArray maintainers = new JsonArray();
            for (JsonElement id : cab.getAsJsonArray("managers")) {
                JsonObject u = userById(s, id.getAsString());
                if (u != null) maintainers.add(pick(u, "id", "name", "phone"));
            }
            d.add("maintainers", maintainers);
            return d;
        });
        s.on("PUT", "ecadmin/stations/{sn}", c -> {
            JsonObject cab = cabinet(s, c.param("sn"));
            for (String key : new String[]{"address", "imgs", "businessHours"}) {
                if (c.param(key) != null) cab.addProperty(key, c.param(key));
            }
            if (given(c.param("label"))) cab.addProperty("label", Integer.parseInt(c.param("label")));
            if (given(c.param("location"))) {
                String[] parts = c.param("location").split(",");
                double a = Double.parseDouble(parts[0].trim()), b = Double.parseDouble(parts[1].trim());
                cab.addProperty("longitude", Math.abs(a) > 90 ? a : b);
                cab.addProperty("latitude", Math.abs(a) > 90 ? b : a);
            }
            return "Saved";
        });
        s.on("GET", "ecadmin/stations/{pid}/config", c -> cabinet(s, c.param("pid")).get("config"));
        s.on("PUT", "ecadmin/stations/{pid}/config", c -> {
            JsonObject cab = cabinet(s, c.param("pid"));
            JsonObject config = cab.getAsJsonObject("config");
            for (String key : c.body.keySet()) config.add(key, c.body.get(key));
            s.command(str(cab, "sn"), "config " + c.body);
            return "Saved";
        });
        s.on("GET", "ecadmin/station/remote/querySnapshotData", c -> {
            JsonObject cab = online(cabinet(s, c.param("pID")));
            s.command(str(cab, "sn"), "querySnapshot");
            JsonObject snap = counts(s, cab);
            snap.addProperty("sn", str(cab, "sn"));
            snap.addProperty("online", num(cab, "online"));
            snap.add("slots", cab.get("slots"));
            return snap.toString();
        });
        s.on("GET", "ecadmin/station/remote/queryAndroidTime", c -> {
            JsonObject cab = online(cabinet(s, c.param("pID")));
            s.command(str(cab, "sn"), "queryTime");
            return now(s);
        });
        s.on("GET", "ecadmin/station/remote/queryVersion", c -> {
            JsonObject cab = online(cabinet(s, c.param("pID")));
            s.command(str(cab, "sn"), "queryVersion");
            return cab.get("version");
        });
        s.on("GET", "ecadmin/stations/{sn}/history", c -> {
            JsonArray rows = new JsonArray();
            JsonArray history = cabinet(s, c.param("sn")).getAsJsonArray("history");
            for (int i = history.size() - 1; i >= 0; i--) rows.add(history.get(i));
            JsonObject answer = new JsonObject();
            answer.add("list", slice(rows, pageNo(c), pageSize(c)));
            return answer;
        });
        s.on("GET", "ecadmin/station/accountInfo", c -> {
            JsonObject cab = cabinet(s, c.param("stationId"));
            me(c);
            return cab.get("account");
        });
        s.on("GET", "ecadmin/station/workorder/statistics", c -> {
            JsonObject user = me(c);
            String sn = c.param("sn");
            int deal = 0, disabled = 0;
            long last = 0;
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (given(sn) ? !sn.equalsIgnoreCase(str(cab, "sn")) : !managedBy(cab, user)) continue;
                for (JsonElement p : cab.getAsJsonArray("slots")) {
                    if (num(p.getAsJsonObject(), "status") == 0) disabled++;
                }
                last = Math.max(last, cab.get("lastInspection").getAsLong());
                deal += filter(s.table("workOrders"), w -> str(cab, "sn").equals(str(w, "sn")) && num(w, "status") == 0).size();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("dealNum", String.valueOf(deal));
            answer.addProperty("disableNum", String.valueOf(disabled));
            answer.addProperty("noInspectionDay", String.valueOf(last == 0 ? 0 : (now(s) - last) / DAY));
            return answer;
        });
        s.on("GET", "ecadmin/operations/verifyStationLocation", c -> {
            JsonObject cab = cabinet(s, c.param("sn"));
            String camera = c.param("cameraSn");
            JsonObject other = find(s.table("cabinets"), o -> given(camera) && camera.equals(str(o, "cameraSn")) && o != cab);
            JsonObject answer = new JsonObject();
            if (other != null) {
                answer.addProperty("status", 1);
                answer.addProperty("sn", str(other, "sn"));
            } else if (given(str(cab, "cameraSn")) && !str(cab, "cameraSn").equals(camera)) {
                answer.addProperty("status", 2);
                answer.addProperty("sn", str(cab, "cameraSn"));
            } else {
                answer.addProperty("status", 0);
                answer.addProperty("sn", str(cab, "sn"));
            }
            return answer;
        });
        s.on("POST", "ecadmin/operations/unBindDevice", c -> {
            if (given(c.param("oldSn"))) {
                JsonObject old = cabinet(s, c.param("oldSn"));
                old.add("cameraSn", null);
                old.add("cameraCode", null);
            }
            if (given(c.param("oldCameraSn"))) {
                JsonObject holder = find(s.table("cabinets"), "cameraSn", c.param("oldCameraSn"));
                if (holder != null) {
                    holder.add("cameraSn", null);
                    holder.add("cameraCode", null);
                }
            }
            if (given(c.param("newSn")) && given(c.param("newCameraSn"))) {
                JsonObject target = cabinet(s, c.param("newSn"));
                target.addProperty("cameraSn", c.param("newCameraSn"));
                target.addProperty("cameraCode", c.param("cameraCode"));
            }
            return "Unbound";
        });
        s.on("POST", "ecadmin/station/manager/add", c -> {
            JsonObject cab = cabinet(s, c.param("sn"));
            JsonArray managers = new JsonArray();
            if (c.body.has("details") && c.body.get("details").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("details")) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject u = given(str(d, "id")) ? userById(s, str(d, "id")) : find(s.table("users"), "phone", str(d, "phone"));
                    if (u == null) throw new OpsServer.Refused(404, "No such maintainer: " + str(d, "phone"));
                    managers.add(str(u, "id"));
                }
            }
            cab.add("managers", managers);
            return "Saved";
        });
        s.on("POST", "ecadmin/station/scanCodeLogin", c -> {
            JsonObject user = me(c);
            String code = c.param("code");
            JsonObject cab = find(s.table("cabinets"), o -> given(code) && given(str(o, "loginCode")) && code.contains(str(o, "loginCode")));
            if (cab == null) throw new OpsServer.Refused(404, "Login code not found");
            online(cab);
            cab.addProperty("loggedInBy", str(user, "phone"));
            JsonObject login = new JsonObject();
            login.addProperty("phone", str(user, "phone"));
            login.addProperty("sn", str(cab, "sn"));
            login.addProperty("loginTime", now(s));
            s.table("cabinetLogins").add(login);
            s.command(str(cab, "sn"), "login " + str(user, "phone"));
            return str(cab, "sn");
        });
    }

    // ---- remote commands ----

    static void commands(OpsServer s) {
        s.on("POST", "ecadmin/station/remote/setPorts/check", c -> {
            JsonObject cab = node(s, c.param("pID"), c.intParam("nID", 1));
            JsonObject slot = slot(cab, c.intParam("num", c.intParam("port", 0)));
            JsonObject answer = pick(slot, "port", "status", "forbidReason", "forbidMaintainer", "forbidTime");
            int enabled = filter(cab.getAsJsonArray("slots"), o -> num(o, "status") == 1).size();
            answer.addProperty("isLastPort", enabled == 1 && num(slot, "status") == 1 ? 1 : 0);
            return answer;
        });
        s.on("POST", "ecadmin/station/remote/setPorts", c -> {
            JsonObject user = me(c);
            JsonObject cab = online(node(s, c.param("pID"), c.intParam("nID", 1)));
            JsonObject slot = slot(cab, c.intParam("port", 0));
            int enable = c.intParam("enable", 1);
            slot.addProperty("status", enable);
            if (enable == 0) {
                JsonObject reason = find(s.db.getAsJsonObject("config").getAsJsonArray("forbiddenReasons"), "code", c.param("reasonCode"));
                String text = given(c.param("remark")) ? c.param("remark") : reason == null ? "" : str(reason, "value");
                slot.addProperty("forbidReason", text);
                slot.addProperty("forbidReasonCode", c.param("reasonCode"));
                slot.addProperty("forbidMaintainer", str(user, "name"));
                slot.addProperty("forbidTime", time(now(s)));
            } else {
                slot.remove("forbidReason");
                slot.remove("forbidReasonCode");
                slot.remove("forbidMaintainer");
                slot.remove("forbidTime");
            }
            s.command(str(cab, "sn"), (enable == 0 ? "disable" : "enable") + " port=" + num(slot, "port"));
            return enable == 0 ? "Slot disabled" : "Slot enabled";
        });
        s.on("POST", "ecadmin/station/remote/openLock", c -> {
            JsonObject cab = online(node(s, c.param("pID"), c.intParam("nID", 1)));
            cab.addProperty("lockOpenedAt", now(s));
            s.command(str(cab, "sn"), "openLock");
            return "Lock opened";
        });
        s.on("POST", "ecadmin/station/remote/openDoor", c -> {
            JsonObject cab = online(node(s, c.param("pID"), c.intParam("nID", 1)));
            JsonObject slot = slot(cab, c.intParam("num", 0));
            slot.addProperty("doorType", 1);
            s.command(str(cab, "sn"), "openDoor port=" + num(slot, "port"));
            return "Door opened";
        });
        s.on("POST", "ecadmin/station/remote/setElectricCurrent", c -> {
            JsonObject cab = online(node(s, c.param("pID"), c.intParam("nID", 1)));
            JsonObject slot = slot(cab, c.intParam("port", 0));
            double current = Double.parseDouble(c.param("electricCurrent")) / 10;
            if (current <= 0 || current > dbl(cab, "maxC")) throw new OpsServer.Refused(400, "Current must be above 0 and at most " + str(cab, "maxC"));
            slot.addProperty("electricCurrent", current);
            s.command(str(cab, "sn"), "setCurrent port=" + num(slot, "port") + " current=" + current);
            return "Current set";
        });
        s.on("POST", "ecadmin/station/remote/restart", c -> {
            JsonObject cab = online(cabinet(s, c.param("pID")));
            cab.addProperty("restartedAt", now(s));
            cab.addProperty("restarts", num(cab, "restarts") + 1);
            s.command(str(cab, "sn"), "restart type=" + c.param("type") + " delay=" + c.param("shutDown"));
            return "Restarting";
        });
        s.on("POST", "ecadmin/station/remote/shutDown", c -> {
            JsonObject cab = online(cabinet(s, c.param("pID")));
            cab.addProperty("online", 0);
            cab.addProperty("lostTime", now(s));
            s.command(str(cab, "sn"), "shutDown sleep=" + c.param("sleep"));
            return "Shut down";
        });
        // A rider's manual swap: "ins" is the battery the rider hands in, "outs" the one handed out,
        // "phone" the rider's account and "token" the rider's code.
        s.on("POST", "ecadmin/operations/swap/rent/exchange", c -> {
            JsonObject operator = me(c);
            JsonObject rider = DeviceRoutes.rider(s, c.param("phone"));
            if (!given(c.param("token"))) throw new OpsServer.Refused(400, "The rider's code carries no token");
            String in = c.param("ins"), out = c.param("outs");
            JsonObject old = battery(s, in);
            if (old == null || !str(rider, "phone").equals(str(old, "userPhone"))) {
                throw new OpsServer.Refused(400, "Battery " + in + " is not bound to " + str(rider, "phone"));
            }
            JsonObject fresh = battery(s, out);
            if (fresh == null) throw new OpsServer.Refused(404, "Unknown battery: " + out);
            if (!"stock".equals(DeviceRoutes.where(s, fresh))) throw new OpsServer.Refused(400, "Battery " + out + " is not in stock");
            old.remove("userPhone");
            old.addProperty("operator", str(operator, "phone"));
            fresh.addProperty("userPhone", str(rider, "phone"));
            JsonObject record = new JsonObject();
            record.addProperty("opType", 3);
            record.addProperty("opTypeName", "Manual swap");
            record.addProperty("sn", str(fresh, "sn"));
            record.addProperty("stationId", "");
            record.addProperty("time", now(s));
            rider.getAsJsonArray("records").add(record);
            return "Replaced " + in + " with " + out;
        });
    }

    // ---- claiming and shelving ----

    static void shelf(OpsServer s) {
        s.on("POST", "ecadmin/operations/v2/claim", c -> {
            JsonObject user = me(c);
            JsonObject cab = cabinet(s, c.param("sn"));
            JsonObject answer = new JsonObject();
            if (given(str(cab, "parentPid"))) {
                answer.addProperty("type", 2);
                answer.addProperty("sn", str(cabinet(s, str(cab, "parentPid")), "sn"));
                return answer;
            }
            boolean already = str(user, "phone").equals(str(cab, "claimedBy"));
            claim(cab, user);
            answer.addProperty("type", already ? 1 : 0);
            answer.addProperty("sn", str(cab, "sn"));
            cab.addProperty("claimedAt", now(s));
            return answer;
        });
        s.on("POST", "ecadmin/operations/claim", c -> {
            JsonObject cab = cabinet(s, c.param("sn"));
            claim(cab, me(c));
            cab.addProperty("claimedAt", now(s));
            return "Claimed " + str(cab, "sn");
        });
        s.on("POST", "ecadmin/operations/location", c -> {
            JsonObject cab = cabinet(s, given(c.param("pid")) ? c.param("pid") : c.param("sn"));
            JsonObject city = find(s.table("cities"), "cityCode", c.param("cityCode"));
            if (city == null) throw new OpsServer.Refused(400, "Unknown city: " + c.param("cityCode"));
            JsonObject camera = find(s.table("cabinets"), o -> given(c.param("cameraSn")) && c.param("cameraSn").equals(str(o, "cameraSn")) && o != cab);
            if (camera != null) throw new OpsServer.Refused(400, "Camera " + c.param("cameraSn") + " is bound to " + str(camera, "sn"));
            cab.addProperty("cityCode", num(city, "cityCode"));
            cab.addProperty("cityName", str(city, "name"));
            cab.addProperty("latitude", Double.parseDouble(c.param("latitude")));
            cab.addProperty("longitude", Double.parseDouble(c.param("longitude")));
            for (String key : new String[]{"cameraSn", "cameraCode", "maxC", "imgs", "businessHours"}) {
                if (given(c.param(key))) cab.addProperty(key, c.param(key));
            }
            if (given(c.param("name"))) cab.addProperty("address", c.param("name")); // the app sends the address as "name"
            if (given(c.param("label")) && c.param("label").matches("\\d+")) cab.addProperty("label", Integer.parseInt(c.param("label")));
            if (given(c.param("siteId"))) cab.addProperty("siteId", c.intParam("siteId", 0));
            if (given(c.param("chargingCurrent"))) {
                for (JsonElement e : cab.getAsJsonArray("slots")) e.getAsJsonObject().addProperty("electricCurrent", Double.parseDouble(c.param("chargingCurrent")));
            }
            if (!given(str(cab, "claimedBy"))) cab.addProperty("claimedBy", str(me(c), "phone"));
            cab.addProperty("shelved", true);
            cab.addProperty("putOnShelvesTime", now(s));
            history(s, cab, c, "on");
            s.command(str(cab, "sn"), "putOnShelf");
            return "On the shelf";
        });
        s.on("POST", "ecadmin/operations/locationTakeBack", c -> {
            JsonObject cab = cabinet(s, c.param("pid"));
            if (!cab.get("shelved").getAsBoolean()) throw new OpsServer.Refused(400, "Cabinet " + str(cab, "sn") + " is not on the shelf");
            cab.addProperty("shelved", false);
            cab.addProperty("takeBackReason", c.param("content"));
            history(s, cab, c, "off");
            s.command(str(cab, "sn"), "takeOffShelf");
            return "Off the shelf";
        });
    }

    /** Claims the cabinet for the user; refused when another account holds it. */
    static void claim(JsonObject cab, JsonObject user) {
        String holder = str(cab, "claimedBy");
        if (given(holder) && !holder.equals(str(user, "phone"))) {
            throw new OpsServer.Refused(400, "Cabinet " + str(cab, "sn") + " is claimed by another account");
        }
        cab.addProperty("claimedBy", str(user, "phone"));
        if (!contains(cab.getAsJsonArray("managers"), str(user, "id"))) cab.getAsJsonArray("managers").add(str(user, "id"));
    }

    // ---- faults and reference lists ----

    static void faults(OpsServer s) {
        s.on("GET", "ecadmin/faultReport/list", c -> listPage(newestFirst(s.table("faultReports")), c));
        s.on("GET", "ecadmin/faultReport/queryBySn", c -> {
            cabinet(s, c.param("sn"));
            return listPage(newestFirst(filter(s.table("faultReports"), f -> c.param("sn").equalsIgnoreCase(str(f, "sn")))), c);
        });
        s.on("GET", "ecadmin/faultReport/queryByPidAndPort", c -> {
            JsonObject cab = node(s, c.param("pid"), c.intParam("nID", 1));
            int port = c.intParam("port", 0);
            return listPage(newestFirst(filter(s.table("faultReports"), f -> str(cab, "sn").equals(str(f, "sn"))
                    && (port == 0 || num(f, "port") == port))), c);
        });
        s.on("GET", "ecadmin/station/remote/forbiddenStorageReason", c -> s.db.getAsJsonObject("config").get("forbiddenReasons"));
        s.on("GET", "ecadmin/sys/config/location", c -> pick(s.db.getAsJsonObject("config"), "electrics", "labels"));
        s.on("GET", "ecadmin/cityNoQg", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("cities")) rows.add(pick(e.getAsJsonObject(), "cityCode", "name"));
            return rows;
        });
    }

    static JsonArray newestFirst(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Long.compare(stamp(b), stamp(a)));
        JsonArray sorted = new JsonArray();
        for (JsonObject o : list) sorted.add(o);
        return sorted;
    }

    /** When a row happened: its createTime, or its time for rows that carry only that. */
    static long stamp(JsonObject row) {
        return row.get(row.has("createTime") ? "createTime" : "time").getAsLong();
    }
}
