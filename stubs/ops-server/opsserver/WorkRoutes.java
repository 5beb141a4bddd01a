/*
 * Stand-in for the ops back end: attendance (punch card) and cabinet inspections. A punch with a
 * cabinet SN is an inspection of that cabinet (type 2) and resets its days without inspection;
 * one without is an attendance (type 1). The work calendar lists every punch under attendanceList
 * and the cabinet logins (ecadmin/station/scanCodeLogin) under inspectionList.
 */
package opsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static opsserver.Routes.*;

final class WorkRoutes {
    private WorkRoutes() {
    }

    static void install(OpsServer s) {
        s.on("POST", "ecadmin/opApp/saveAttendance", c -> punch(s, c));
        s.on("POST", "ecadmin/opApp/v2/saveAttendance", c -> punch(s, c));
        s.on("GET", "ecadmin/opApp/queryDateHaveInspectionData", c -> {
            String phone = maintainerPhone(s, c);
            TreeSet<String> days = new TreeSet<>();
            for (JsonElement e : s.table("attendance")) {
                JsonObject a = e.getAsJsonObject();
                long time = a.get("attendanceTime").getAsLong();
                if (phone.equals(str(a, "phone")) && within(time, c.param("startDate"), c.param("endDate"))) days.add(day(time));
            }
            for (JsonElement e : s.table("cabinetLogins")) {
                long time = e.getAsJsonObject().get("loginTime").getAsLong();
                if (phone.equals(str(e.getAsJsonObject(), "phone")) && within(time, c.param("startDate"), c.param("endDate"))) days.add(day(time));
            }
            return strings(days);
        });
        s.on("GET", "ecadmin/opApp/queryInspectionByDate", c -> {
            String phone = maintainerPhone(s, c);
            String date = given(c.param("selectDate")) ? day(millis(c.param("selectDate"))) : day(now(s));
            JsonArray inspections = new JsonArray();
            JsonArray attendances = new JsonArray();
            for (JsonElement e : s.table("attendance")) {
                JsonObject a = e.getAsJsonObject();
                long time = a.get("attendanceTime").getAsLong();
                if (!phone.equals(str(a, "phone")) || !date.equals(day(time))) continue;
                JsonObject row = pick(a, "address", "attendanceId", "latitude", "longitude", "sn", "type");
                row.addProperty("attendanceTime", time(time));
                row.addProperty("loginTime", time(time));
                row.addProperty("position", attendances.size());
                attendances.add(row);
            }
            for (JsonElement e : s.table("cabinetLogins")) {
                JsonObject login = e.getAsJsonObject();
                long time = login.get("loginTime").getAsLong();
                if (!phone.equals(str(login, "phone")) || !date.equals(day(time))) continue;
                JsonObject row = pick(CabinetRoutes.cabinet(s, str(login, "sn")), "address", "latitude", "longitude", "sn");
                row.addProperty("attendanceId", "");
                row.addProperty("attendanceTime", time(time));
                row.addProperty("loginTime", time(time));
                row.addProperty("position", inspections.size());
                inspections.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("inspectionList", inspections);
            data.add("attendanceList", attendances);
            JsonObject answer = new JsonObject();
            answer.add("maintainerData", data);
            return answer;
        });
        s.on("GET", "ecadmin/opApp/queryAttendanceDetail", c -> {
            JsonObject a = need(s.table("attendance"), "attendanceId", c.param("attendanceId"), "No such record");
            JsonObject d = pick(a, "address", "pictureUrl", "explanation", "sn");
            d.addProperty("attendanceTime", a.get("attendanceTime").getAsLong() / 1000); // in seconds, as the page reads it
            d.addProperty("attendanceAccount", str(find(s.table("users"), "phone", str(a, "phone")), "name"));
            return d;
        });
        // type 1: cabinets not inspected for noInspectionDay days (today when 0), 2: inspected within them;
        // order 1 sorts by distance from latitude/longitude, 2 by last inspection, newest first.
        s.on("GET", "ecadmin/opApp/queryMyInspection", c -> {
            JsonObject user = me(c);
            int days = Math.max(1, c.intParam("noInspectionDay", 0));
            int type = c.intParam("type", 0);
            boolean located = given(c.param("latitude")) && given(c.param("longitude"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("cabinets")) {
                JsonObject cab = e.getAsJsonObject();
                if (!cab.get("shelved").getAsBoolean() || !CabinetRoutes.managedBy(cab, user)) continue;
                long last = cab.get("lastInspection").getAsLong();
                boolean stale = now(s) - last > days * DAY;
                if (type == 1 && !stale || type == 2 && stale) continue;
                JsonObject row = pick(cab, "sn", "pid", "address", "longitude", "latitude");
                row.addProperty("lastLoginDate", time(last));
                row.addProperty("firstLoginTime", time(last));
                JsonObject visit = lastInspection(s, str(cab, "sn"));
                row.addProperty("loginAccount", visit == null ? "" : str(find(s.table("users"), "phone", str(visit, "phone")), "name"));
                row.addProperty("suggestion", stale ? "Not inspected for " + (now(s) - last) / DAY + " days" : "");
                row.addProperty("distance", located ? (float) distance(Double.parseDouble(c.param("latitude")),
                        Double.parseDouble(c.param("longitude")), dbl(cab, "latitude"), dbl(cab, "longitude")) : 0f); // metres
                rows.add(row);
            }
            if (c.intParam("order", 0) == 1) rows.sort((a, b) -> Double.compare(dbl(a, "distance"), dbl(b, "distance")));
            else rows.sort((a, b) -> str(b, "lastLoginDate").compareTo(str(a, "lastLoginDate")));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows) list.add(row);
            return listPage(list, c);
        });
    }

    static JsonObject lastInspection(OpsServer s, String sn) {
        JsonObject last = null;
        for (JsonElement e : s.table("attendance")) {
            JsonObject a = e.getAsJsonObject();
            if (java.util.Arrays.asList(str(a, "sn").split(",")).contains(sn) && (last == null || a.get("attendanceTime").getAsLong() > last.get("attendanceTime").getAsLong())) last = a;
        }
        return last;
    }

    /** The phone of the maintainer asked for (by user id), or the caller's. */
    static String maintainerPhone(OpsServer s, OpsServer.Call c) {
        if (given(c.param("maintainer"))) {
            JsonObject u = userById(s, c.param("maintainer"));
            if (u == null) throw new OpsServer.Refused(404, "No such maintainer");
            return str(u, "phone");
        }
        return str(me(c), "phone");
    }

    /** Records a punch: an inspection of the cabinet when an SN is given, an attendance otherwise. */
    static Object punch(OpsServer s, OpsServer.Call c) {
        JsonObject user = me(c);
        if (!given(c.param("latitude")) || !given(c.param("longitude"))) throw new OpsServer.Refused(400, "Location needed");
        String sn = c.param("sn");
        JsonObject a = new JsonObject();
        a.addProperty("attendanceId", "a" + nextId(s.table("attendance"), "attendanceId"));
        a.addProperty("phone", str(user, "phone"));
        a.addProperty("attendanceTime", now(s));
        a.addProperty("address", c.param("address") == null ? "" : c.param("address"));
        a.addProperty("latitude", c.param("latitude"));
        a.addProperty("longitude", c.param("longitude"));
        a.addProperty("explanation", c.param("explanation") == null ? "" : c.param("explanation"));
        a.addProperty("pictureUrl", String.join(",", s.keep(c)));
        if (given(sn)) {
            // v2 sends every cabinet of the round, comma-joined
            List<String> sns = new ArrayList<>();
            for (String one : sn.split(",")) {
                JsonObject cab = CabinetRoutes.cabinet(s, one.trim());
                cab.addProperty("lastInspection", now(s));
                sns.add(str(cab, "sn"));
            }
            a.addProperty("sn", String.join(",", sns));
            a.addProperty("type", 2);
        } else {
            a.addProperty("sn", "");
            a.addProperty("type", 1);
        }
        s.table("attendance").add(a);
        return str(a, "attendanceId");
    }
}
