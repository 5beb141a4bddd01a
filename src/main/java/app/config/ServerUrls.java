/*
 * Central place for server host strings, credential and region fields, and the push and
 * promote-web tags. Each of the three host getters returns a fixed literal, independent of the
 * mutable default fields.
 */
package app.config;

public class ServerUrls {

    /**
     * These are public mutable statics, so any code can reassign them at run time and every later
     * reader sees the change.
     */
    public static String defaultAdminHost = "";
    public static String defaultMessageHost = "";
    public static String defaultConsoleHost = "";

    public static String defaultOpsHost = "";
    public static String defaultApiKey = "";
    public static String defaultSecret = "";

    public static String getAdminHost() {
        String hostChoose = "https://portal.example";
        return hostChoose;
    }

    public static String getMessageHost() {
        String hostChoose = "https://notify.example";
        return hostChoose;
    }

    public static String getConsoleHost() {
        String hostChoose = "https://dashboard.example";
        return hostChoose;
    }

    public static String pushActionPrefix = "immotor.appops.pushaction.";


    // promote web
    public static String promoteWebTag = "PromoteWeb";
    public static String urlKey = "url";


    public static String defaultRegion = "";
}
