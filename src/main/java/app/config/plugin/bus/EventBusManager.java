/*
 * A process-wide singleton that builds the default EventBus from a static config. Callers may
 * install a config first, then call getInstance().init once at start.
 */
package app.config.plugin.bus;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up the default EventBus once, from the installed config, before anything posts on it.
 */
public final class EventBusManager {

    /**
     * Replaced by install; init reads it, so a config installed after init has no effect.
     */
    private static EventBusConfig config = new EventBusConfig();
    private static final EventBusManager INSTANCE = new EventBusManager();

    private boolean initialized;

    private EventBusManager() {
    }

    /**
     * A null config is ignored and the current one is kept.
     */
    public static void install(EventBusConfig busConfig) {
        if (busConfig != null) {
            config = busConfig;
        }
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, with a flag, so repeated calls build the bus only once; EventBus throws if its
     * default instance already exists.
     */
    public synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        EventBus.builder()
                .logNoSubscriberMessages(config.logNoSubscriberMessages)
                .sendNoSubscriberEvent(config.sendNoSubscriberEvent)
                .logSubscriberExceptions(config.logSubscriberExceptions)
                .installDefaultEventBus();
    }
}
