/*
 * Formats metres as truncated whole metres below 1000, as one-decimal kilometres in the default
 * locale below 50 km, and as a fixed message beyond.
 */
package app.map.util;

public class DistanceFormatter {

    public static String format(double distance) {
        if (distance < 1000) {
            return ((int) distance) + "m ";
        } else {
            distance = distance / 1000;
            if (distance >= 50) {
                return "距离过远";
            }
            String format = String.format("%.1f", distance);
            String dis = format + "km ";
            return dis;
        }
    }
}
