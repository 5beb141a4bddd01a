package app.config.plugin.bus;

/**
 * Options of the app's event bus; the defaults keep the bus quiet about events nobody receives.
 */
public class EventBusConfig {

    public boolean logNoSubscriberMessages = false;
    public boolean sendNoSubscriberEvent = false;
    public boolean logSubscriberExceptions = true;
}
