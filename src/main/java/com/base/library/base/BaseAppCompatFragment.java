/*
 * Base fragment that connects framework callbacks to empty hooks for subclasses to override. The
 * host references are taken in onAttach, the register delegate is added as a lifecycle observer in
 * onCreate, and the loading dialog is built lazily against the host activity and dismissed in
 * onDestroy. Unlike the activity base, it passes every click straight on, with no double-click
 * filter.
 */
package com.base.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.common.net.loading.DialogLoading;
import com.base.library.base.delegate.RegisterSDKDelegate;

import app.util.ToastUtils;

/**
 * Root of every fragment. The view comes from createContentView; once it exists onViewReady and
 * then initView run. onFirstVisible runs on the first onResume, clicks go to onViewClick.
 */
public class BaseAppCompatFragment extends Fragment implements View.OnClickListener {

    /** The host activity and its context, set in onAttach. */
    public FragmentActivity activity;
    public Context context;

    public RegisterSDKDelegate registerDelegate;

    public DialogLoading loading;

    /**
     * This flag belongs to the instance and is never reset, so onFirstVisible runs once however
     * often the fragment pauses and resumes. A fragment recreated as a new instance starts again
     * at true.
     */
    private boolean firstVisible = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws when there is no host, but by onAttach the host is already set.
        this.activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerDelegate = createRegisterDelegate();
        if (registerDelegate != null) {
            // Returning null from createRegisterDelegate skips both the observer and the self()
            // call.
            getLifecycle().addObserver(registerDelegate);
            registerDelegate.self();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default null gives a fragment with no view. The framework then does not call
        // onViewCreated, so neither onViewReady nor initView runs.
        return createContentView(inflater, container, savedInstanceState);
    }

    /**
     * Builds the fragment's view.
     */
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    /**
     * The view exists: the bases bind their status view here, before initView.
     */
    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
    }

    /**
     * The first time the fragment is resumed.
     */
    public void onFirstVisible() {
    }

    /**
     * Re-applies the screen's filter; pages that have one override it.
     */
    public void refreshFilter() {
    }

    public RegisterSDKDelegate createRegisterDelegate() {
        return new RegisterSDKDelegate(this);
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
    }

    public void prepareLoading() {
        hideLoading();
    }

    public void showLoading() {
        // The dialog is made once, against the host activity. Without a host, no dialog is made
        // and the call does nothing.
        if (loading == null && getActivity() != null) {
            prepareLoading();
            loading = new DialogLoading(getActivity(), false);
        }
        if (loading != null) {
            loading.onStart();
        }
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
        FragmentActivity host = getActivity();
        if (host == null) {
            return;
        }
        View focus = host.getCurrentFocus();
        if (focus == null) {
            // When nothing has focus, the fragment's own view, or else the decor view, supplies
            // the window token that hideSoftInputFromWindow needs.
            focus = getView() != null ? getView() : host.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from staying on screen after the fragment. The
        // DialogLoading object itself stays in the field.
        hideLoading();
        super.onDestroy();
    }
}
