package opsserver;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    static void install(OpsServer s) {
    }
}
