/*
 * Shows a web page in a WebView, taking its address from the intent extra keyed by URL_ADDRESS,
 * and hides a loading animation once the page has finished loading.
 */
package com.android.papershiftstempeluhr.notifications;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.android.papershiftstempeluhr.R;

import pl.droidsonroids.gif.GifImageView;

public class UrlWebViewActivity extends AppCompatActivity {

    public static final String URL_ADDRESS = "url_address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String url = getIntent().getStringExtra(URL_ADDRESS);

        // A missing or empty address closes the activity before any layout is set, so nothing is
        // shown.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }

        setContentView(R.layout.url_web_view_activity);
        WebView webView = findViewById(R.id.wv_notification_url);
        GifImageView gifImageView = findViewById(R.id.wv_preloader);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                gifImageView.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
