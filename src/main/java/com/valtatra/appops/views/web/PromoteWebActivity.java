/*
 * Shows a web page inside the app under a title bar whose back icon closes it. createIntent puts
 * the URL, titles and a share flag into extras, and initView reads them back. It then builds a
 * WebView with JavaScript, DOM storage, file access and geolocation on and caching off, and loads
 * the URL. A custom client copies the page title into the bar when loading ends, cancels the load
 * on any SSL error and closes the activity on the policy-success scheme. Back steps through the
 * web history before leaving, and the WebView is destroyed in onDestroy.
 */
package com.valtatra.appops.views.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.immotor.appops.R;

import app.viewmodel.BaseViewModel;
import app.config.ServerUrls;
import app.databinding2.FrameContainerBindingBase;

import java.net.URLDecoder;

/**
 * readIntentExtras fills url and title; setupWebView uses them at once, so they must be set before
 * it runs.
 */
public class PromoteWebActivity extends BaseNormalVActivity<BaseViewModel, FrameContainerBindingBase> {
    public WebView webView;
    public String url;
    public String title;
    public WebViewClient webViewClient;
    public String rightTitle;

    /**
     * The extra keys here must match the ones readIntentExtras reads back; an empty title or
     * rightTitle leaves that part of the title bar as the layout defines it.
     */
    public static Intent createIntent(Context context, String url, String title, String rightTitle, boolean needShare) {
        Intent intent = new Intent(context, PromoteWebActivity.class);

        intent.putExtra(ServerUrls.urlKey, url);
        intent.putExtra("title", title);
        intent.putExtra("rightTitle", rightTitle);
        intent.putExtra("needShare", needShare);

        return intent;
    }

    public final void readIntentExtras() {
        final Intent intent = getIntent();

        url = intent.getStringExtra(ServerUrls.urlKey);
        title = intent.getStringExtra("title");
        rightTitle = intent.getStringExtra("rightTitle");
        intent.getBooleanExtra("needShare", false);
    }

    public final void bindCloseButton() {
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void setupWebView() {
        // The WebView is built in code and added to the container, so onDestroy can destroy it and
        // drop the reference.
        webView = new WebView(this);

        configureWebSettings(webView);
        // createWebViewClient assigns the field that the next line installs, so these two calls
        // must stay in this order.
        createWebViewClient();
        webView.setWebViewClient(webViewClient);
        binding.container.addView(webView);
        webView.loadUrl(url);
        if(!TextUtils.isEmpty(title)) {
            binding.titleBar.tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(rightTitle)){
            binding.titleBar.topRight.setVisibility(View.VISIBLE);
            binding.titleBar.topRight.setText(rightTitle);
        }
        // Starts the loading state that onPageFinished ends with onFinish.
        getStatusListener().onStart();
    }

    public final void configureWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Every load goes to the network, and the app cache is off as well.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setAppCacheEnabled(false);
        //启用 HTML5 特性
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // A link that triggers a download is handed to an outside app through an ACTION_VIEW
        // intent. If no app can take it nothing happens, and any exception while starting it is
        // dropped.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The user is asked for each request; the false argument means the answer is not
                // retained.
                new AlertDialog.Builder(PromoteWebActivity.this)
                        .setMessage(origin + " wants to use your location")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap bitmap = super.getDefaultVideoPoster();
                // When the WebView offers no default video poster, the app logo is shown in its
                // place.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.app_logo);
                }
                return bitmap;
            }
        });
    }

    public final void createWebViewClient() {
        webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the loading state begun in setupWebView, then puts the page's own title in
                // the bar.
                super.onPageFinished(view, url);
                getStatusListener().onFinish();
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // A title that starts with "http", such as a bare address, is replaced by a
                    // single space; an empty title leaves whatever the bar already shows.
                    if (title.startsWith("http")) {
                        binding.titleBar.tvTitle.setText(" ");
                    } else {
                        binding.titleBar.tvTitle.setText(title);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Decoding comes before the scheme checks, so percent-encoded prefixes are
                // compared in plain form.
                String decodedUrl = decodeUrl(url);
                if (decodedUrl.startsWith("yy://")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                // anything other than http(s) is swallowed; the policy callback closes the page
                if (!decodedUrl.startsWith("http:") && !decodedUrl.startsWith("https:")) {
                    // The match is case-sensitive, so both capitalisations of the scheme are
                    // listed.
                    if (decodedUrl.startsWith("IMMOTOR://addPolicyInfoSuccess") || decodedUrl.startsWith("immotor://addPolicyInfoSuccess")) {
                        finish();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * Percent-decodes a URL as UTF-8 after escaping the characters that URLDecoder would misread.
     * Empty input comes back as it is. On a failure the string is returned with whatever escaping
     * was applied before it. Example: "a%zz+b" becomes "a%25zz%2Bb", which decodes back to
     * "a%zz+b" instead of failing on %zz or turning + into a space.
     */
    public String decodeUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return url;
            }
            // handle url condition: '%' not followed by two hex digits
            url = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // handle url condition: literal '+'
            url = url.replaceAll("\\+", "%2B");
            url = URLDecoder.decode(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_web;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }


    @Override
    public void initView(Bundle saved) {
        super.initView(saved);

        // The extras must be read before setupWebView, which loads url and shows title at once.
        readIntentExtras();
        setupWebView();
        bindCloseButton();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page while there is history and closes the activity only
        // from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Clearing history and cache before destroy drops what the page stored; nulling the field
        // lets the checks here and in onStop skip a destroyed view.
        if(webView != null){
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        if(webView != null){
            // Stops any page still loading when the activity leaves the screen.
            webView.stopLoading();
        }
        super.onStop();
    }


}
