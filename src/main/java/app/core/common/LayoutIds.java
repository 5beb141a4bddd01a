/*
 * Re-exports four layout resource ids from the app's R class as constants, so code in this package
 * can reference them without importing that R class.
 */
package app.core.common;

/**
 * The layout ids com.base.common.DataBinderMapperImpl maps, the same as R.layout's.
 */
public final class LayoutIds {
    public static final int base_title_layout = com.immotor.appops.R.layout.base_title_layout;
    public static final int base_title_mvvm_layout = com.immotor.appops.R.layout.base_title_mvvm_layout;
    public static final int view_data_error_layout = com.immotor.appops.R.layout.view_data_error_layout;
    public static final int view_net_error_layout = com.immotor.appops.R.layout.view_net_error_layout;

    private LayoutIds() {
    }
}
