package com.valtatra.appops;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import opsserver.OpsServer;

/** Runs the app the way a phone does: the stand-in server, then the manifest's launcher. */
public final class AppRun {
    private static OpsServer server;

    private AppRun() {
    }

    /** The app's io work that has neither ended nor been disposed. */
    private static final Set<Disposable> ioTasks = ConcurrentHashMap.newKeySet();

    /**
     * The app's requests on their way: Retrofit's RxJava 3 adapter sends them on OkHttp's own threads
     * (enqueue), so they outlive the io task that subscribed them. Each leaves once its answer (or
     * failure) has been handed on, that is posted to the main looper, or once it is disposed.
     */
    private static final Set<Object> calls = ConcurrentHashMap.newKeySet();

    /** The ops server stand-in, started once and reset to its seed for each run. */
    public static OpsServer server() {
        try {
            if (server == null) {
                RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
                    @Override
                    public Worker createWorker() {
                        Worker worker = io.createWorker();
                        return new Worker() {
                            @Override
                            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                                Disposable task = worker.schedule(run, delay, unit);
                                ioTasks.add(task);
                                return task;
                            }

                            @Override
                            public void dispose() {
                                worker.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return worker.isDisposed();
                            }
                        };
                    }
                });
                RxJavaPlugins.setOnObservableSubscribe((source, observer) ->
                        source.getClass().getName().startsWith("retrofit2.adapter.rxjava3.CallEnqueue") ? tracked(observer) : observer);
                server = OpsServer.fromSeed("stubs/ops-server/seed.json");
                System.setProperty("appops.server", server.start(0));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        // The app's singletons outlive a test in Robolectric's sandbox: start each run afresh.
        app.config.AppPreferences.instance = null;
        return server;
    }

    private static <T> Observer<T> tracked(Observer<T> observer) {
        Object call = new Object();
        calls.add(call);
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(Disposable.fromAction(() -> {
                    d.dispose();
                    calls.remove(call);
                }));
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
                calls.remove(call);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                calls.remove(call);
            }
        };
    }

    /** Starts the launcher activity of the manifest. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        // A device hands the next screen a copy of the extras, as a parcel.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            shot(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the app asked for last, or returns null when it asked for none. */
    public static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {  // e.g. the system's permission request
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : start(next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a person would: later than the app's debounce after any tap before. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(510);  // the debounce reads the wall clock
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (!view.performClick()) throw new AssertionError("nothing listens to " + view);
        idle();
        if (view.getContext() instanceof Activity) shot((Activity) view.getContext());
    }

    private static int shots;

    /** With -Dappops.shots=DIR, saves each screen a run shows (after a start or a tap) there. */
    private static void shot(Activity activity) {
        String dir = System.getProperty("appops.shots");
        if (dir == null || activity.isFinishing()) return;
        try {
            new java.io.File(dir).mkdirs();
            screenshot(activity, String.format("%s/%03d-%s.png", dir, ++shots, activity.getClass().getSimpleName()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        click(view);
    }

    /** Signs in on the stand-in server and stores the session as the login screen does. */
    public static void signedIn(String phone, String role) {
        OpsServer s = server();
        com.google.gson.JsonObject user = null;
        for (com.google.gson.JsonElement e : s.table("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) user = e.getAsJsonObject();
        }
        app.config.AppPreferences prefs = app.config.AppPreferences.getDefaultInstance();
        prefs.setUserProtocol(true);
        prefs.setName(user.get("name").getAsString());
        prefs.setPhone(phone);
        prefs.setAccount(user.get("name").getAsString());
        prefs.setPassword("123456");
        prefs.setLogout(0);
        prefs.setToken(s.login(user));
        com.google.gson.JsonObject saved = user.deepCopy();
        saved.remove("password");
        prefs.setLoginType(saved.toString());
        prefs.setCurrentRole(role);
    }

    /**
     * Runs the main looper until the condition holds once every request the app has sent is answered
     * and handled there, so a load still on its way can't change what was awaited.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ioTasks.removeIf(Disposable::isDisposed);
            boolean quiet = ioTasks.isEmpty() && calls.isEmpty();
            idle();  // after the check, so the answers of the ended work are handled too
            if (quiet && ioTasks.isEmpty() && calls.isEmpty() && condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out" + (quiet ? "" : ", with " + calls.size() + " requests and "
                        + ioTasks.size() + " io tasks still on their way"));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts the shown views carry, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {  // lists and pagers lay out their rows on the second pass
            if (pass > 0) idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
