package opsserver;

final class BdRoutes {
    private BdRoutes() {
    }

    static void install(OpsServer s) {
    }
}
