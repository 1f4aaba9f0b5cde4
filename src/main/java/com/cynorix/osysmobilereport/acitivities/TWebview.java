/*
 * Shows the company mobile site in a WebView, passing the user's encrypted id and password as
 * query parameters. Those values come from ApplicationContext.Instance.User, where
 * TransitActivity's encrypt request stores them. onCreate loads the URL and then getUrl installs
 * the page clients and settings. MyBrowser and the chrome client drive the progress bar. The back
 * key walks the page history before closing the screen.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;

public class TWebview extends ActivityBase {
    WebView mWebView;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    ImageButton btnImgBack ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twebview);
        mWebView = (WebView) findViewById(R.id.webview_page);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // When the stored site is empty, only a message is shown and no page is loaded; the back
        // button is still wired below.
        if (settings.getString("CompanyMobileSite", "").equals("") && settings.getString("CompanyMobileSite", "").length() <= 2) {
            showMessage("Ayarlar Sayfasından Ayarları yeniden indirelim !!");
        }else {
            // Values are appended as they are: a site S, id X and pass Y give "S?id=X&pass=Y", so
            // S must not already carry a query string.
            String Api =  settings.getString("CompanyMobileSite", "") + "?id=" + ApplicationContext.Instance.User.IdEncrytp + "&pass=" + ApplicationContext.Instance.User.PassEncytp;
            Log.d("Web URL", settings.getString("CompanyMobileSite", ""));
            mWebView.loadUrl(Api);
            getUrl();
        }
        btnImgBack = findViewById(R.id.btnImgBack);
        // PrepListeners skips wiring when the layout has no back button.
        PrepListeners();


    }

    private void PrepListeners() {
        if (btnImgBack != null) {
            btnImgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TWebview.this.finish();
                }
            });
        }
    }


    //When clicking back button go back to webpage history
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; only with no history left does the
        // activity handle it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //The app will open with mail url
    public boolean openMailOrPhoneLink(String url) {

        // For mailto: the prefix is stripped and the address is offered to a send chooser. tel:
        // links are reported as handled but nothing is started, so they are neither loaded nor
        // dialled.
        if (url.startsWith("mailto:")) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL,
                    new String[]{url.replace("mailto:", "")});
            startActivity(Intent.createChooser(intent, "Email"));
            return (true);
        } else if (url.startsWith("tel:")) {
            return (true);
        }
        return (false);
    }

    //Override onPageStarted and onPageFinishd methods to
    // show and hide the progress bar respectively
    private class MyBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressDialog = new ProgressDialog(TWebview.this);
            progressDialog.setMessage("Lütfen Bekleyin...");
            progressDialog.setCancelable(false);
            // The bar is shown at each page start and hidden again by onPageFinished,
            // onReceivedError or progress reaching 100.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL is handled here: mail and phone links by openMailOrPhoneLink, all others
            // loaded into this same WebView, so no external browser opens.
            if (openMailOrPhoneLink(url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
        }
    }

    /**
     * Receives load progress from 0 to 100 and mirrors it on the progress bar.
     */
    private class webCliewnCrome extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int level) {
            progressBar.setProgress(level);
            if (level == 100) {
                progressBar.setVisibility(View.GONE);
            }

            // Set on every progress callback, including 100, so this title stays after the page
            // has loaded.
            setTitle("yükleniyor...");
            super.onProgressChanged(view, level);

        }
    }
    /**
     * Installs the two clients and the view settings; onCreate calls it right after loadUrl.
     */
    public void getUrl() {
        mWebView.setWebViewClient(new MyBrowser());
        mWebView.setWebChromeClient(new TWebview.webCliewnCrome());
        WebSettings webSettings = mWebView.getSettings();
        //allow pinch to zooom
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //enable javascript support
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // Takes focus so the page receives touch and keyboard input.
        mWebView.requestFocusFromTouch();
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }
}
