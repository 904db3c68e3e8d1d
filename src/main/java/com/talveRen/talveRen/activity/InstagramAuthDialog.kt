/*
 * Shows the Instagram OAuth authorize page inside a dialog and hands the result to an
 * InstagramAuthListener. The three-argument constructor builds the authorize URL from redirectUri.
 * onCreate then sets up the window and spinner and calls initWebViewClient, which installs the
 * clients before loading that URL. The dialog ends by catching the redirect back to redirectUri in
 * shouldOverrideUrlLoading, passing on the code or an error, and dismissing itself.
 */
package com.talveRen.talveRen.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.talveRen.talveRen.Interfaces.InstagramAuthListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutInstagramDialogBinding
import sellaRen.ProGlobalMethod

/**
 * Dialog that loads the Instagram OAuth authorize page in a WebView; when the page redirects to the
 * return address, the listener gets the authorization code (or an error) and the dialog closes.
 */
class InstagramAuthDialog: Dialog {
    var url: String = ""
    lateinit var binding: LayoutInstagramDialogBinding
    private var instagramAuthListener: InstagramAuthListener? = null
    /**
     * The same value goes into the authorize URL and serves as the prefix that
     * shouldOverrideUrlLoading matches. If the two drift apart, the redirect is never caught and
     * the return page loads in the WebView instead.
     */
    private val redirectUri = "https://www.app.example/"

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Only this constructor sets the listener and url. With the two-argument one the listener
     * stays null, so the safe-call callbacks below do nothing.
     */
    constructor(context : Context, instagramAuthListener: InstagramAuthListener, themeResId: Int) : this(context, themeResId){
        this.instagramAuthListener = instagramAuthListener
        url = "https://api.instagram.com/oauth/authorize" +
                "?client_id=" + "INSTAGRAM_APP_ID" +
                "&redirect_uri=" + redirectUri +
                "&scope=" + "user_profile,user_media" + "&response_type=code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before setContentView adds content, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_instagram_dialog, null, false)
        setContentView(binding.root)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The spinner tint depends on the build: colorAccent when isProApplication is false,
        // GreenTopBar otherwise.
        if (!ProGlobalMethod.isProApplication()) {
            binding.pageLoadingProgressBar.indeterminateDrawable.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.colorAccent, null),
                PorterDuff.Mode.SRC_IN)

        } else {
            binding.pageLoadingProgressBar.indeterminateDrawable.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.GreenTopBar, null),
                PorterDuff.Mode.SRC_IN)

        }
        setCancelable(true)
        initWebViewClient()
    }

    /**
     * Method initiate the WebViewClient
     */
    private fun initWebViewClient() {
        binding.instaWebView.settings.javaScriptEnabled = true
        binding.instaWebView.requestFocus(View.FOCUS_DOWN)
        binding.instaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Either this callback or the progress reaching 100 hides the spinner, whichever
                // happens first. The spinner is never shown again after that.
                binding.pageLoadingProgressBar.visibility = View.GONE
            }

            // The redirect to the return address carries the code (or an error); it is handed to
            // the listener and not loaded. Every other page loads in the WebView itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url
                // Matching is by prefix, so the redirect address followed by any path or query,
                // for example "?code=abc", is caught. Any other address goes to the default
                // handling.
                if (uri == null || !uri.toString().startsWith(redirectUri)) return super.shouldOverrideUrlLoading(view, request)
                val code = uri.getQueryParameter("code")
                // A redirect with no code, or with an empty one such as "?error=access_denied",
                // counts as an error.
                if (code.isNullOrEmpty()) instagramAuthListener?.onAuthError() else instagramAuthListener?.onTokenReceived(code)
                // Returning true stops the redirect from loading, and dismissing closes the
                // dialog. The listener is called exactly once for each caught redirect.
                dismiss()
                return true
            }
        }

        binding.instaWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.pageLoadingProgressBar.visibility = View.GONE
                }
            }
        }
        // The URL loads only after both clients are in place, so the very first redirect is
        // already intercepted.
        binding.instaWebView.loadUrl(url)
    }
}
