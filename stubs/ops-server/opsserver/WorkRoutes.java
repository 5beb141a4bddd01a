package opsserver;

final class WorkRoutes {
    private WorkRoutes() {
    }

    static void install(OpsServer s) {
    }
}
