package bbc.mobile.news.v3.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

/**
 * The in-app browser used when no custom tab can open a link: the page in a web view under a
 * toolbar with the given title (or the page's host when none is given). Links stay in the view,
 * and back steps through its history before leaving.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";

    private WebView webView;
    private ToolbarDelegate toolbarDelegate;

    public static Intent createIntent(Context context, Uri uri, @Nullable String title) {
        return new Intent(context, WebViewActivity.class)
                .setData(uri)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarDelegate = new ToolbarDelegate(this, toolbar, new UpNavigationToolbarConfiguration());
        toolbarDelegate.attach();

        Uri uri = getIntent().getData();
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        toolbar.setTitle(title != null ? title : uri != null ? uri.getHost() : null);

        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (uri != null) {
            webView.loadUrl(uri.toString());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        toolbarDelegate.detach();
        super.onDestroy();
    }
}
