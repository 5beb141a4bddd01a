/*
 * Holds fixed int identifiers under resource-style names as compile-time constants, which are
 * inlined into any code that uses them.
 */
package app.config;

public final class ResourceIds {

    public final static int app_logo_little = 2131623937;
    public final static int no_permission = 2131624043;

    public final static int ic_back = 2131623961;
    public final static int ic_white_back = 2131623997;
    public final static int ic_next = 2131623983;
}
