/*
 * Stand-in for the ops back end: batteries, scooters (central controls), the riders who use them,
 * bluetooth locks, sites, the contact book and uploads.
 */
package opsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static opsserver.Routes.*;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    static void install(OpsServer s) {
        batteries(s);
        scooters(s);
        riders(s);
        bluetooth(s);
        sites(s);
        contacts(s);
        s.on("POST", "ecadmin/sys/upload", c -> {
            me(c);
            // The visit and report forms send one empty part when they hold no photo: no URLs.
            return strings(s.keep(c));
        });
    }

    /** The text of one field of an advancedParam (a JSON object) or the whole text when it is not JSON. */
    static String advanced(OpsServer.Call c, String key) {
        String param = c.param("advancedParam");
        if (!given(param) || !param.trim().startsWith("{")) return param;
        return str(JsonParser.parseString(param).getAsJsonObject(), key);
    }

    /** {count, pageCount, <listKey>} as the record list beans read it. */
    static JsonObject records(JsonArray rows, OpsServer.Call c, String listKey) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", rows.size());
        answer.addProperty("pageCount", (rows.size() + pageSize(c) - 1) / pageSize(c));
        answer.add(listKey, slice(rows, pageNo(c), pageSize(c)));
        return answer;
    }

    // ---- batteries ----

    static void batteries(OpsServer s) {
        s.on("GET", "ecadmin/battery/list", c -> {
            String sn = advanced(c, "sn");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("batteries")) {
                JsonObject b = e.getAsJsonObject();
                if (like(b, sn, "sn", "bid")) {
                    rows.add(pick(b, "batVersion", "bid", "bindTime", "capacity", "cellVersion", "id", "maker", "proTime", "scanTime", "sn", "type", "voltage"));
                }
            }
            return listPage(rows, c);
        });
        s.on("GET", "ecadmin/app/battery/queryBatteryInfo", c -> {
            JsonObject byBid = given(c.param("bid")) ? CabinetRoutes.battery(s, c.param("bid")) : null;
            JsonObject b = byBid != null ? byBid : CabinetRoutes.battery(s, c.param("sn"));
            if (b == null) throw new OpsServer.Refused(404, "No such battery");
            JsonObject info = pick(b, "batVersion", "bid", "capacity", "cellVersion", "id", "maker", "sn", "userPhone", "voltage");
            info.addProperty("voltage", num(b, "voltage") * 10); // sent in tenths of a volt, as the page divides it by 10
            info.addProperty("bindTime", time(b.get("bindTime").getAsLong()));
            info.addProperty("proTime", time(b.get("proTime").getAsLong()));
            info.addProperty("scanTime", time(b.get("scanTime").getAsLong()));
            String store = where(s, b);
            // city and agent: those of the battery's cabinet's city (or of its own, when it has one)
            JsonObject cab = find(s.table("cabinets"), "sn", store);
            String cityCode = str(cab != null ? cab : b, "cityCode");
            String cityName = str(find(s.table("cities"), "cityCode", cityCode), "name");
            String agentName = str(find(s.table("agents"), "cityCode", cityCode), "name");
            info.addProperty("currentStore", store);
            info.addProperty("storeRealCode", store);
            info.addProperty("status", given(str(b, "userPhone")) ? "rented" : store.startsWith("STA") ? "in cabinet" : "in stock");
            JsonObject circulate = new JsonObject();
            circulate.addProperty("bid", str(b, "bid"));
            circulate.addProperty("bSn", str(b, "sn"));
            circulate.addProperty("bTime", time(b.get("bindTime").getAsLong()));
            circulate.addProperty("cityName", cityName);
            circulate.addProperty("cycle", str(b, "cycle"));
            circulate.addProperty("eswapTimes", String.valueOf(filter(s.table("batteryRecords"), r -> str(b, "sn").equals(str(r, "sn"))).size()));
            circulate.addProperty("firmName", str(b, "maker"));
            circulate.addProperty("soh", str(b, "soh"));
            info.add("circulate", circulate);
            JsonObject material = new JsonObject();
            material.addProperty("materialType", 1);
            material.addProperty("subMaterialType", str(b, "voltage") + "V battery");
            material.addProperty("sn", str(b, "sn"));
            material.addProperty("inputDate", String.valueOf(b.get("scanTime").getAsLong()));
            material.addProperty("agentName", agentName);
            material.addProperty("roamType", given(str(b, "userPhone")) ? 2 : 1);
            material.addProperty("roamTypeName", given(str(b, "userPhone")) ? "User" : "Cabinet");
            material.addProperty("accountName", store);
            material.addProperty("phone", str(b, "userPhone"));
            material.addProperty("cityName", cityName);
            info.add("material", material);
            return info;
        });
        s.on("GET", "ecadmin/opSystem/queryBatteryCirculateRecord", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : CabinetRoutes.newestFirst(filter(s.table("batteryRecords"), r -> like(r, c.param("sn"), "sn")))) {
                rows.add(pick(e.getAsJsonObject(), "time", "channel", "ascription", "cityName", "nowCityName", "operatePerson", "stockType", "store", "inputFunc"));
            }
            return records(rows, c, "data");
        });
        s.on("GET", "ecadmin/opSystem/queryBatteryLineOn", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : CabinetRoutes.newestFirst(filter(s.table("batteryRecords"), r -> like(r, c.param("sn"), "sn")
                    && within(r.get("time").getAsLong(), c.param("startDate"), c.param("endDate"))))) {
                JsonObject r = e.getAsJsonObject();
                JsonObject row = pick(r, "ascription", "time", "cityName", "operateType");
                row.addProperty("userId", str(r, "operatePerson"));
                row.addProperty("electricId", str(r, "sn"));
                rows.add(row);
            }
            return records(rows, c, "list");
        });
    }

    /** Where the battery is: its cabinet's SN, its rider's phone, or "stock". */
    static String where(OpsServer s, JsonObject battery) {
        for (JsonElement e : s.table("cabinets")) {
            JsonObject cab = e.getAsJsonObject();
            if (find(cab.getAsJsonArray("slots"), "bid", str(battery, "bid")) != null) return str(cab, "sn");
        }
        return given(str(battery, "userPhone")) ? str(battery, "userPhone") : "stock";
    }

    // ---- scooters ----

    static JsonObject scooter(OpsServer s, String snOrSid) {
        JsonObject sc = find(s.table("scooters"), o -> snOrSid != null && (snOrSid.equalsIgnoreCase(str(o, "sn")) || snOrSid.equals(str(o, "sid"))));
        if (sc == null) throw new OpsServer.Refused(404, "No such scooter: " + snOrSid);
        return sc;
    }

    static JsonObject scooterInfo(JsonObject sc) {
        JsonObject info = sc.deepCopy();
        info.remove("bindRecords");
        info.remove("tracks");
        return info;
    }

    static void scooters(OpsServer s) {
        s.on("GET", "ecadmin/scooter/list", c -> {
            String sn = advanced(c, "scooterSN");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("scooters")) {
                if (like(e.getAsJsonObject(), sn, "sn", "sid")) rows.add(scooterInfo(e.getAsJsonObject()));
            }
            return listPage(rows, c);
        });
        s.on("GET", "ecadmin/scooter/detail", c -> scooterInfo(scooter(s, c.param("sn"))));
        s.on("GET", "ecadmin/app/scooter/lifeStory", c -> {
            String key = given(c.param("phone")) ? c.param("phone") : c.param("sn");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("scooters")) {
                for (JsonElement r : e.getAsJsonObject().getAsJsonArray("bindRecords")) {
                    if (like(r.getAsJsonObject(), key, "phone", "sn")) rows.add(pick(r.getAsJsonObject(), "sn", "time", "typeStr"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", slice(CabinetRoutes.newestFirst(timed(rows)), pageNo(c), pageSize(c)));
            return answer;
        });
        s.on("GET", "ecadmin/scooter/scooterTrackDays", c -> {
            List<String> days = new ArrayList<>();
            for (JsonElement t : scooter(s, c.param("sid")).getAsJsonArray("tracks")) {
                String day = str(t.getAsJsonObject(), "day");
                if (within(millis(day), c.param("startDay"), c.param("endDay")) && !days.contains(day)) days.add(day);
            }
            return strings(days);
        });
        s.on("GET", "ecadmin/scooter/scooterSectionTrack", c -> {
            JsonObject sc = scooter(s, c.param("sid"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : sc.getAsJsonArray("tracks")) {
                JsonObject t = e.getAsJsonObject();
                if (given(c.param("day")) && !c.param("day").equals(str(t, "day"))) continue;
                JsonArray points = t.getAsJsonArray("points");
                JsonObject row = pick(t, "stime", "etime", "saddr", "eaddr", "distance", "duration");
                row.addProperty("slocation", point(points.get(0)));
                row.addProperty("location", point(points.get(points.size() - 1)));
                row.addProperty("pt", str(t, "day"));
                row.addProperty("pollutionReduce", Math.round(dbl(t, "distance") * 25) / 100.0);
                row.addProperty("userId", num(sc, "userId"));
                row.addProperty("sid", str(sc, "sid"));
                rows.add(row);
            }
            return rows;
        });
        s.on("GET", "ecadmin/scooter/scooterSectionDetailTrack", c -> {
            JsonObject sc = scooter(s, c.param("sid"));
            JsonArray rows = new JsonArray();
            int id = 0;
            for (JsonElement e : sc.getAsJsonArray("tracks")) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("points")) {
                    JsonArray point = p.getAsJsonArray();
                    id++;
                    if (!within(millis(point.get(2).getAsString()), c.param("startTime"), c.param("endTime"))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("id", String.valueOf(id));
                    row.addProperty("latitude", point.get(0).getAsDouble());
                    row.addProperty("longitude", point.get(1).getAsDouble());
                    row.addProperty("time", point.get(2).getAsString());
                    rows.add(row);
                }
            }
            return rows;
        });
    }

    static String point(JsonElement p) {
        return p.getAsJsonArray().get(1).getAsString() + "," + p.getAsJsonArray().get(0).getAsString();
    }

    // ---- riders ----

    static JsonObject rider(OpsServer s, String phone) {
        JsonObject r = find(s.table("endUsers"), "phone", phone);
        if (r == null) throw new OpsServer.Refused(404, "No user with phone " + phone);
        return r;
    }

    static void riders(OpsServer s) {
        s.on("GET", "ecadmin/app/user/queryUserAllInfo", c -> {
            JsonObject r = rider(s, c.param("phone"));
            JsonObject info = pick(r, "id", "phone", "agentName", "cityName", "groupName", "createTime");
            if (given(str(r, "scooterSn"))) {
                JsonObject scooter = new JsonObject();
                scooter.addProperty("sn", str(r, "scooterSn"));
                scooter.add("bindTime", r.get("scooterBindTime"));
                info.add("scooter", scooter);
            }
            JsonArray batteries = new JsonArray();
            for (JsonElement e : filter(s.table("batteries"), b -> str(r, "phone").equals(str(b, "userPhone")))) {
                batteries.add(pick(e.getAsJsonObject(), "sn"));
            }
            info.add("batteriesList", batteries);
            JsonObject pack = new JsonObject();
            pack.add("finishTime", r.get("packageFinishTime"));
            info.add("validPackage", pack);
            return info;
        });
        s.on("GET", "ecadmin/opSystem/queryUserCirculateRecord", c -> {
            JsonObject r = rider(s, c.param("phone"));
            return records(CabinetRoutes.newestFirst(timed(r.getAsJsonArray("records"))), c, "data");
        });
        s.on("GET", "app/user/change/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("endUsers")) {
                JsonObject r = e.getAsJsonObject();
                if (!like(r, c.param("keyword"), "phone", "name")) continue;
                // type 0 asks for the users who joined in the range, 1 for those whose package ended in it.
                long time = c.intParam("type", 0) == 1 ? r.get("packageFinishTime").getAsLong() : r.get("createTime").getAsLong();
                if (time == 0 || !within(time, c.param("startTime"), c.param("endTime"))) continue;
                if (c.intParam("userComeType", 0) > 0 && num(r, "userComeType") != c.intParam("userComeType", 0)) continue;
                if (given(c.param("cityCode")) && !"0".equals(c.param("cityCode")) && !c.param("cityCode").equals(str(r, "cityCode"))) continue;
                if (given(c.param("userId")) && !c.param("userId").equals(str(r, "bdId"))) continue;
                if ("true".equals(c.param("alterAgent")) && !given(str(r, "agentName"))) continue;
                JsonObject row = pick(r, "outletName", "userComeType", "groupName");
                row.addProperty("userId", num(r, "id"));
                row.addProperty("userPhone", str(r, "phone"));
                row.addProperty("userAvatar", "");
                row.addProperty("startDay", time(r.get("createTime").getAsLong()));
                row.addProperty("endDay", r.get("packageFinishTime").getAsLong() == 0 ? "" : time(r.get("packageFinishTime").getAsLong()));
                rows.add(row);
            }
            return page(rows, c);
        });
    }

    /** A copy of the rows with "createTime" = "time", for sorting by newestFirst. */
    static JsonArray timed(JsonArray rows) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("createTime", o.get("time"));
            copy.add(o);
        }
        return copy;
    }

    // ---- bluetooth locks ----

    static void bluetooth(OpsServer s) {
        s.on("GET", "ecadmin/blueTooth/getUidByPhone", c -> {
            JsonObject user = find(s.table("users"), "phone", c.param("phone"));
            if (user != null) return Long.parseLong(str(user, "id"));
            return Long.parseLong(str(rider(s, c.param("phone")), "id"));
        });
        s.on("GET", "ecadmin/blueTooth/getLockIdBySn", c -> pick(CabinetRoutes.cabinet(s, c.param("sn")), "lockDevId", "lockIcId"));
        // Data given as even-length hex is decrypted, anything else encrypted: XOR with the lock id, as hex.
        s.on("POST", "ecadmin/blueTooth/enOrDecrypt", c -> {
            String data = c.param("data");
            if (data == null) throw new OpsServer.Refused(400, "No data");
            String keyText = given(c.param("lockIcId")) ? c.param("lockIcId") : given(c.param("sn")) ? c.param("sn") : "valtatra";
            byte[] key = keyText.getBytes(StandardCharsets.UTF_8);
            boolean hex = data.matches("([0-9a-fA-F]{2})+");
            byte[] in = hex ? unhex(data) : data.getBytes(StandardCharsets.UTF_8);
            byte[] out = new byte[in.length];
            for (int i = 0; i < in.length; i++) out[i] = (byte) (in[i] ^ key[i % key.length]);
            if (hex) return new String(out, StandardCharsets.UTF_8);
            StringBuilder text = new StringBuilder();
            for (byte b : out) text.append(String.format("%02x", b));
            return text.toString();
        });
        s.on("POST", "ecadmin/blueTooth/authAdd", c -> {
            JsonObject user = me(c);
            JsonObject cab = CabinetRoutes.cabinet(s, c.param("sn"));
            String uid = c.param("uid");
            boolean known = find(s.table("users"), "id", uid) != null || find(s.table("endUsers"), "id", uid) != null;
            if (!known) throw new OpsServer.Refused(404, "No such user id: " + uid);
            JsonObject auth = new JsonObject();
            auth.addProperty("id", nextId(s.table("bluetoothAuths"), "id"));
            auth.addProperty("sn", str(cab, "sn"));
            auth.addProperty("uid", uid);
            auth.addProperty("day", c.intParam("day", 1));
            auth.addProperty("lockDevId", given(c.param("lockDevId")) ? c.param("lockDevId") : str(cab, "lockDevId"));
            auth.addProperty("grantedBy", str(user, "phone"));
            auth.addProperty("createTime", now(s));
            auth.addProperty("expires", now(s) + c.intParam("day", 1) * DAY);
            s.table("bluetoothAuths").add(auth);
            s.command(str(cab, "sn"), "bluetoothAuth uid=" + uid + " days=" + c.intParam("day", 1));
            return auth;
        });
    }

    static byte[] unhex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    // ---- sites ----

    static JsonObject siteInfo(OpsServer s, JsonObject site) {
        JsonObject info = pick(site, "siteId", "siteName", "siteTypeCode", "cityCode", "address", "latitude", "longitude", "businessHours", "img", "status", "reason");
        JsonObject type = find(s.table("siteTypes"), "siteTypeCode", str(site, "siteTypeCode"));
        info.addProperty("siteTypeName", type == null ? "" : str(type, "siteTypeName"));
        JsonObject city = find(s.table("cities"), "cityCode", str(site, "cityCode"));
        info.addProperty("cityName", city == null ? "" : str(city, "name"));
        return info;
    }

    static void sites(OpsServer s) {
        s.on("GET", "ecadmin/stationSite/querySiteListForMobile", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("sites")) {
                if (like(e.getAsJsonObject(), c.param("siteName"), "siteName", "address")) rows.add(siteInfo(s, e.getAsJsonObject()));
            }
            return listPage(rows, c);
        });
        s.on("GET", "ecadmin/stationSite/querySiteTypeListForMobile", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("siteTypes")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("siteNum", filter(s.table("sites"), o -> str(row, "siteTypeCode").equals(str(o, "siteTypeCode"))).size());
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", rows);
            return answer;
        });
        s.on("GET", "ecadmin/stationSite/querySiteInfoForMobile", c -> {
            JsonObject answer = new JsonObject();
            answer.add("siteInfo", siteInfo(s, need(s.table("sites"), "siteId", c.param("siteId"), "No such site")));
            return answer;
        });
        s.on("POST", "ecadmin/stationSite/saveStationSiteForMobile", c -> {
            JsonObject user = me(c);
            if (!given(c.param("siteName"))) throw new OpsServer.Refused(400, "The site needs a name");
            if (find(s.table("siteTypes"), "siteTypeCode", c.param("siteTypeCode")) == null) {
                throw new OpsServer.Refused(400, "Unknown site type: " + c.param("siteTypeCode"));
            }
            JsonObject site = given(c.param("siteId")) && c.intParam("siteId", 0) > 0
                    ? need(s.table("sites"), "siteId", c.param("siteId"), "No such site") : null;
            if (site == null) {
                site = new JsonObject();
                site.addProperty("siteId", nextId(s.table("sites"), "siteId"));
                site.addProperty("creator", str(user, "phone"));
                s.table("sites").add(site);
            }
            site.addProperty("siteName", c.param("siteName"));
            site.addProperty("siteTypeCode", c.intParam("siteTypeCode", 0));
            site.addProperty("cityCode", c.intParam("cityCode", 0));
            for (String key : new String[]{"address", "latitude", "longitude", "businessHours", "img"}) {
                site.addProperty(key, c.param(key) == null ? "" : c.param(key));
            }
            site.addProperty("status", 0);
            site.addProperty("reason", "");
            return str(site, "siteId");
        });
    }

    // ---- contact book ----

    static void contacts(OpsServer s) {
        s.on("GET", "ecadmin/addressList", c -> {
            me(c);
            String dept = given(c.param("deptId")) ? c.param("deptId") : "0";
            String search = given(c.param("searchParam")) ? c.param("searchParam") : c.param("phone");
            JsonArray departments = new JsonArray();
            JsonArray people = new JsonArray();
            if (!given(search)) {
                for (JsonElement e : s.table("departments")) {
                    if (dept.equals(str(e.getAsJsonObject(), "parentId"))) departments.add(pick(e.getAsJsonObject(), "id", "name"));
                }
            }
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (given(search) ? !like(u, search, "name", "phone") : !dept.equals(str(u, "deptId"))) continue;
                JsonObject row = pick(u, "id", "name", "phone", "isDirector");
                row.addProperty("userName", str(u, "name"));
                JsonObject d = find(s.table("departments"), "id", str(u, "deptId"));
                row.addProperty("depts", d == null ? "" : str(d, "name"));
                people.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("departmentBeanList", departments);
            answer.add("filterContactBeanList", people);
            return answer;
        });
    }
}
