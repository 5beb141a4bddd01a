/*
 * Checks which page each agreement and tips link loads into PromoteWebActivity's WebView, from the
 * mine tab, the agreements screen and the signed-out login screen's link list. It also starts the
 * web page through its push action, and calls the WebView client directly to check which requests
 * it takes over and which one closes the page. loadedUrl taps a view, follows to the web page, and
 * reads the last URL the WebView shadow recorded; request builds the minimal request those client
 * calls need.
 */
package com.valtatra.appops.views.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.login.LoginActivity;
import com.valtatra.appops.views.mine.MineFragment;
import com.valtatra.appops.views.mine.MineTest;
import com.valtatra.appops.views.mine.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.config.AppPreferences;
import app.config.ServerUrls;

/** The web page: the agreements, the work tips, the login links, the push action, the policy callback. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static String loadedUrl(View tapped) {
        AppRun.click(tapped);
        PromoteWebActivity web = (PromoteWebActivity) MineTest.follow();
        return shadowOf(web.webView).getLastLoadedUrl();
    }

    @Test
    public void eachLinkLoadsItsPageInTheWebView() {
        MineFragment mine = MineTest.mineTab("13800000001", "YW");
        assertEquals("https://pages.example/agreement/assistant-privacy.html",
                loadedUrl(mine.getView().findViewById(R.id.tvWorkTips)));
        AppRun.click(mine.getView().findViewById(R.id.tvUserAgreement));
        Activity agreements = MineTest.follow();
        assertTrue(agreements instanceof UserAgreementActivity);
        assertEquals("https://pages.example/agreement/assistant-use.html",
                loadedUrl(agreements.findViewById(R.id.tvUserAgreement)));
        assertEquals("https://pages.example/agreement/assistant-privacy.html",
                loadedUrl(agreements.findViewById(R.id.tvPrivacy)));

        // With the token cleared, launching lands on the login screen.
        AppPreferences.getDefaultInstance().setToken("");
        AppRun.launch();
        Activity login = MineTest.follow();
        assertTrue(login instanceof LoginActivity);
        // The link list gets an explicit 1080 by 400 size so its rows are bound; only positions 1
        // and 3 are tapped.
        RecyclerView links = login.findViewById(R.id.rvFlexBox);
        links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        links.layout(0, 0, 1080, 400);
        assertEquals("https://h5-native.agreements.example/agreement/assistant-use.html",
                loadedUrl(links.findViewHolderForAdapterPosition(1).itemView));
        assertEquals("https://h5-native.agreements.example/agreement/assistant-privacy.html",
                loadedUrl(links.findViewHolderForAdapterPosition(3).itemView));
    }

    /**
     * A main-frame GET with a gesture, no redirect and empty headers; only the URL varies between
     * calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new java.util.HashMap<>();
            }
        };
    }

    @Test
    public void thePushActionOpensThePageAndThePolicyCallbackClosesIt() {
        AppRun.signedIn("13800000001", "YW");
        // as PushHelper builds it for a type 3 push
        Intent push = new Intent(ServerUrls.pushActionPrefix + ServerUrls.promoteWebTag);
        push.putExtra(ServerUrls.urlKey, "https://pages.example/news.html");
        // Resolves the action through the application's package manager and pins the resolved
        // activity, so the start fails unless an activity declares that action.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(push, 0);
        push.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
        PromoteWebActivity web = (PromoteWebActivity) AppRun.start(push);
        assertEquals("https://pages.example/news.html", shadowOf(web.webView).getLastLoadedUrl());

        // An ordinary page is left to the WebView, while a tel: link is taken over by the client.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web.webView, request("https://pages.example/next.html")));
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web.webView, request("tel:10086")));
        // Taking over a tel: link leaves the page open; only the callback below finishes it.
        assertFalse(web.isFinishing());
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web.webView, request("immotor://addPolicyInfoSuccess?id=1")));
        assertTrue(web.isFinishing());
    }
}
