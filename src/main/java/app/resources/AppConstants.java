package app.resources;

public class AppConstants {
    /**
     * Binding variable id checked by ContainerDataBinding.
     */
    public static final int APP_CODE;

    static {
        // Assigned in a static block, so the value is not inlined into callers at compile time.
        APP_CODE = 246;
    }
}
