package com.valtatra.appops;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does (README: "Start the app"): the ops server stand-in, then the
 * manifest's launcher, following the screens it opens. Prints the texts of the screen it lands on
 * and saves it as target/screen.png. Not one of the tests (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.server();
        Activity shown = AppRun.launch();
        for (Activity next = AppRun.follow(); next != null; next = AppRun.follow()) {
            shown = next;
        }
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : AppRun.texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        AppRun.screenshot(shown, "target/screen.png");
        System.out.println("Saved target/screen.png");
    }
}
