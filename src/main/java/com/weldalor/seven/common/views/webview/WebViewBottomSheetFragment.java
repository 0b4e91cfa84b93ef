/*
 * Arguments are packed into a Bundle by the Companion factories and read back in onViewCreated, so
 * every instance has to come from a newInstance form, because requireArguments throws when no
 * arguments were set. The static overloads and both $default helpers all end in
 * Companion.newInstance(url, fullHeight, titleRes). The support-topic form first builds its URL
 * with supportUrl. onCreateView only inflates the layout, and loading, titling and expanding
 * happen once the view exists.
 */
package com.weldalor.seven.common.views.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldalor.seven.R;

import app.buildconfig.BuildConfigManager;
import app.paging.pager.SupportTopic;

/**
 * A bottom sheet showing one web page: a support topic's page on the server or any URL. Links
 * open inside the sheet. fullHeight opens the sheet expanded; titleRes (0 for none) titles it.
 */
public class WebViewBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Single shared instance through which Java callers reach the factories.
     */
    public static final Companion Companion = new Companion();

    private static final String KEY_URL = "url";
    private static final String KEY_FULL_HEIGHT = "full_height";
    private static final String KEY_TITLE = "title";

    /**
     * This form never sets a title (titleRes 0).
     */
    public static WebViewBottomSheetFragment newInstance(String url, boolean fullHeight) {
        return Companion.newInstance(url, fullHeight, 0);
    }

    /**
     * This form opens collapsed (fullHeight false) and untitled.
     */
    public static WebViewBottomSheetFragment newInstance(SupportTopic topic, String slug) {
        return Companion.newInstance(topic, slug, false);
    }

    /** The page of a support topic, or of one of its items when slug is given. */
    public static String supportUrl(SupportTopic topic, String slug) {
        // Nothing is inserted between serverUrl() and "support/". For example, a topic path "faq"
        // with slug "login" gives serverUrl() + "support/faq/login", and a null slug stops at
        // "support/faq".
        String url = BuildConfigManager.serverUrl() + "support/" + topic.getPath();
        return slug == null ? url : url + "/" + slug;
    }

    public String getUrl() {
        // Throws IllegalStateException when the fragment has no arguments, that is, when it was
        // not built by a factory.
        return requireArguments().getString(KEY_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.web_view);
        // Once any WebViewClient is set, the WebView loads followed links itself instead of
        // passing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getUrl());
        // getInt returns 0 for an absent key, which is also the value meaning no title.
        int titleRes = requireArguments().getInt(KEY_TITLE);
        // getDialog() is null when the fragment is shown embedded rather than as a dialog.
        if (titleRes != 0 && getDialog() != null) {
            getDialog().setTitle(titleRes);
        }
        // Only a BottomSheetDialog has a behavior to expand, so other dialogs keep their default
        // state.
        if (requireArguments().getBoolean(KEY_FULL_HEIGHT) && getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** Factories; the $default forms take a Kotlin-style mask of the arguments left at their defaults. */
    public static final class Companion {
        /**
         * Every factory path ends here, and titleRes 0 means untitled.
         */
        public WebViewBottomSheetFragment newInstance(String url, boolean fullHeight, int titleRes) {
            WebViewBottomSheetFragment fragment = new WebViewBottomSheetFragment();
            Bundle args = new Bundle();
            args.putString(KEY_URL, url);
            args.putBoolean(KEY_FULL_HEIGHT, fullHeight);
            args.putInt(KEY_TITLE, titleRes);
            fragment.setArguments(args);
            return fragment;
        }

        public WebViewBottomSheetFragment newInstance(SupportTopic topic, String slug, boolean fullHeight) {
            return newInstance(supportUrl(topic, slug), fullHeight, 0);
        }

        public static WebViewBottomSheetFragment newInstance$default(Companion companion, SupportTopic topic, String slug, boolean fullHeight, int mask) {
            // Bit 2 resets slug to null and bit 4 resets fullHeight to false, so mask 6 yields
            // newInstance(topic, null, false).
            return companion.newInstance(topic, (mask & 2) != 0 ? null : slug, (mask & 4) == 0 && fullHeight);
        }

        public static WebViewBottomSheetFragment newInstance$default(Companion companion, String url, boolean fullHeight, int titleRes, int mask) {
            // Here bit 2 resets fullHeight to false and bit 4 resets titleRes to 0, so mask 0
            // passes every argument through.
            return companion.newInstance(url, (mask & 2) == 0 && fullHeight, (mask & 4) != 0 ? 0 : titleRes);
        }
    }
}
