package com.base.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.base.common.net.loading.DialogLoading;
import com.base.library.base.delegate.RegisterSDKDelegate;

import app.util.ToastUtils;

/**
 * Root of every activity. It reads the launching intent (readIntent), attaches the register
 * delegate to its lifecycle, and passes clicks on to onNoDoubleClick unless they come within
 * clickInterval of the previous one. It needs no layout.
 */
public class BaseAppCompatActivity extends AppCompatActivity implements View.OnClickListener {

    /** This activity as a Context. */
    public Context context;

    /** Time of the last click let through, and the shortest gap between two clicks, in ms. */
    public long lastClickTime;
    public long clickInterval = 500L;

    public RegisterSDKDelegate registerDelegate;

    /** The loading dialog of showLoading, made on first use. */
    public DialogLoading loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getIntent() != null) {
            readIntent(getIntent());
        }
        registerDelegate = createRegisterDelegate();
        if (registerDelegate != null) {
            getLifecycle().addObserver(registerDelegate);
            registerDelegate.self();
        }
    }

    /**
     * Reads the extras of the launching intent; runs in onCreate before the content is set up.
     */
    public void readIntent(Intent intent) {
    }

    /**
     * The delegate that registers this screen with the SDKs (the event bus) for its lifetime.
     */
    public RegisterSDKDelegate createRegisterDelegate() {
        return new RegisterSDKDelegate(this);
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) > clickInterval) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    /**
     * A click that did not follow another one within clickInterval.
     */
    public void onNoDoubleClick(View v) {
    }

    /**
     * Hands a result on to the fragments of the page shown: a fragment that starts a request from
     * its activity (the scanner's new IntentIntegrator(getActivity())) reads it in its own
     * onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Closes any loading dialog still open, before a new one is made.
     */
    public void prepareLoading() {
        hideLoading();
    }

    public void showLoading() {
        if (loading == null) {
            prepareLoading();
            loading = new DialogLoading(this, false);
        }
        loading.onStart();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.onFinish();
        }
    }

    public void showTip(String message) {
        ToastUtils.show(message);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) {
            focus = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
