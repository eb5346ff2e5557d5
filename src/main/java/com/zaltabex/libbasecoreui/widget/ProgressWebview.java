/*
 * A WebView that turns on JavaScript and DOM storage and uses a plain WebViewClient, so links load
 * inside itself. It feeds page progress into a horizontal bar laid over its top edge.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A web view that opens links in itself and shows a thin progress bar while a page loads.
 */
public class ProgressWebview extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // These are WebView's absolute LayoutParams: full width, 8 pixels high, placed at x 0, y
        // 0.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides when progress reaches 100 and shows again when a later load
                // reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
