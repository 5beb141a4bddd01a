/*
 * Sets up app-wide services when the process starts. A static block installs the global
 * pull-to-refresh header and footer factories before any layout is inflated. onCreate runs the
 * base setup and then starts crash reporting, but only once the user-protocol flag is stored. It
 * then installs the pretty logger, calls initComponents, logs one line and registers the RxJava
 * global error handler last. Whether the logger prints is decided on each log call through
 * isDebugBuild, which reads isLoggingEnabled.
 */
package com.base.common;

import com.base.library.base.BaseApplication;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppPreferences;
import app.util.StringUtils;

import androidx.appcompat.app.AppCompatDelegate;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;

public class CommonApplication extends BaseApplication {

    static {
        // Lets AppCompat load vector drawables from resources; being in the static block, it
        // applies before any view is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Empty initializer: no per-layout defaults are set beyond the header and footer factories
        // below.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
        });
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader header = new ClassicsHeader(context);
            // Translate style makes the header slide along with the pulled content.
            header.setSpinnerStyle(SpinnerStyle.Translate);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            return footer;
        });
    }

    /**
     * 是否开启日志输出
     */
    public static boolean isDebugBuild(CommonApplication application) {
        // Delegates to the instance flag; because isLoggingEnabled always returns false, this
        // returns false for any application.
        return application.isLoggingEnabled();
    }

    public void initBugly() {
        // Bugly starts only after the stored user-protocol flag is set; otherwise crash reporting
        // is never initialised in this process and no user id is attached.
        if (AppPreferences.getDefaultInstance().isUserProtocol()) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            // 设置app当前渠道
            strategy.setAppChannel("online");
            // 第三个参数为SDK调试模式开关
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
            // A non-empty stored phone becomes the user id attached to crash reports.
            if (StringUtils.isNotEmpty(AppPreferences.getDefaultInstance().getPhone())) {
                CrashReport.setUserId(AppPreferences.getDefaultInstance().getPhone());
            }
        }
    }

    /**
     * 初始化日志打印
     */
    public final void initLogger() {
        // methodCount(1) prints one stack frame per entry, and methodOffset(7) skips the first
        // seven frames before that frame is chosen.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(1)
                .methodOffset(7)
                .tag("test")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Checked on every log call, not once at setup; with isLoggingEnabled returning
                // false, this adapter drops every priority.
                return isDebugBuild(CommonApplication.this);
            }
        });
    }


    /**
     * Final, so subclasses cannot override it; the value is fixed at false.
     */
    public final boolean isLoggingEnabled() {
        return false;
    }

    /**
     * Rx发生未捕获异常会调用
     */
    public final void initRxErrorHandler() {
        // Receives errors RxJava could not deliver to a subscriber, such as ones raised after
        // disposal; with no handler set, RxJava passes them to the thread's uncaught-exception
        // handler.
        RxJavaPlugins.setErrorHandler(e -> {
            Logger.e("RxJavaPlugins.setErrorHandler ", e);
            if (e instanceof UndeliverableException) {
                // Unwraps the cause so the type checks below test the real error, e.g. an
                // IOException that arrived wrapped in UndeliverableException.
                e = e.getCause();
            }
            // I/O and socket failures, and interrupts from cancelled work, are dropped after the
            // log above.
            if ((e instanceof IOException) || (e instanceof SocketException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            // NullPointerException, IllegalArgumentException and the IllegalStateException below
            // are handed to the current thread's uncaught-exception handler instead of being
            // swallowed.
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // Any other type is logged and reported to Bugly as a caught exception, without going
            // to the uncaught handler.
            Logger.e("RxJavaPlugins.setErrorHandler Undeliverable exception received, not sure what to do", e);
            CrashReport.postCatchedException(e);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initBugly();
        // initLogger runs before the Logger.i call below, so a log adapter is registered by the
        // time it logs.
        initLogger();
        initComponents(this);
        Logger.i("初始化");
        initRxErrorHandler();
    }
}
