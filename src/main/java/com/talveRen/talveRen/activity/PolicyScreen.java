/*
 * Shows a web page chosen by the "OTHER" intent extra in an embedded WebView: a fixed privacy
 * policy or user agreement page, or, for "Profile", a caller-supplied "WebUrl" with a "UserName"
 * heading. startWebView installs a WebViewClient that keeps navigation inside the view. That
 * client shows a progress dialog on the first resource load and dismisses it when a page finishes.
 * A missing or unrecognised "OTHER" value loads nothing.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityPolicyScreenBinding;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;

import pro.activities.AnimationBaseActivity;

public class PolicyScreen extends AnimationBaseActivity implements View.OnClickListener {
    private ActivityPolicyScreenBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_screen);
        binding.rlBack.setOnClickListener(this);
        Intent obj = getIntent();
        Bundle bundle = obj.getExtras();
        if(bundle!=null){
            String other = bundle.getString("OTHER");
            String webUrl = bundle.getString("WebUrl");
            String UserName = bundle.getString("UserName");
            if(other!=null){
                // The comparisons ignore case, so "privacy_policy" also matches.
                if(other.equalsIgnoreCase("PRIVACY_POLICY")){
                    startWebView("https://www.playerhub.example/privacy-policy/?web-agent=ios");
                    binding.tvUserName.setVisibility(View.GONE);
                }else if(other.equalsIgnoreCase("TERM_OF_USE")){
                    startWebView("https://www.playerhub.example/user-agreement/?web-agent=ios");
                    binding.tvUserName.setVisibility(View.GONE);
                }else if(other.equalsIgnoreCase("Profile")){
                    // Only http or https URLs are loaded. For anything else the web view stays
                    // empty, but the user name is still shown.
                    if (URLUtil.isNetworkUrl(webUrl)) {
                        startWebView(webUrl);
                    }
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(UserName);
                }
            }
        }
    }
    private void startWebView(String url) {
        //Create new webview Client to show progress dialog
        //When opening a url or click on link
        binding.wvPolicy.setWebViewClient(new WebViewClient() {
            // Created once per client on the first resource load and never reset to null, so after
            // it is dismissed later loads do not show it again.
            MyCustomProgressDialog mProgressDialog;
            //If you will not use this method url links are opeen in new brower not in webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the load was handled here, since it was just
                // started in this same view.
                return true;
            }
            //Show loader on url load
            @Override
            public void onLoadResource(WebView view, String url) {
                if (mProgressDialog == null) {
                    mProgressDialog = new MyCustomProgressDialog(PolicyScreen.this, R.style.MyTheme);
                    mProgressDialog.show();
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // The catch also covers onPageFinished arriving before any onLoadResource, when
                // mProgressDialog is still null.
                try {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to the default WebViewClient handling of the SSL error.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Javascript inabled on webview
        binding.wvPolicy.getSettings().setJavaScriptEnabled(true);
        // DOM storage is enabled together with JavaScript for the loaded pages.
        binding.wvPolicy.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wvPolicy.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //Load url in webview
        binding.wvPolicy.loadUrl(url);
    }
    @Override
    public void onClick(View v) {
        // The back row is the only view registered with this listener.
        if (v == binding.rlBack) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
