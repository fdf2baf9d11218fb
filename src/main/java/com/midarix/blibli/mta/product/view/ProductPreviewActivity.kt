/*
 * Shows a product preview page in a WebView with JavaScript enabled and hands data from
 * ProductPreviewViewModel to the page's script. preparePreviewPage sets up the toolbar and
 * WebView, starts collecting previewData, then loads the preview URL with the WebView hidden.
 * Values that arrive before the page finishes loading are parked in pendingData; onPageFinished
 * shows the WebView, sets pageLoaded and replays them through injectData. onResume sends an
 * open-screen tracker except during revision or edit flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import app.util4.sendTrackerModel
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import databinding.ActivityProductPreviewBinding
import adapter.AppViewModelFactory
import encoding.encodeData
import kotlinx.coroutines.launch
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.creation.ProductPreviewViewModel

class ProductPreviewActivity : BaseMtaActivity() {

    override fun getLogTag(): String = "com.midarix.blibli.mta.product.view.ProductPreviewActivity"

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProductPreviewBinding.inflate(layoutInflater) }

    val viewModel: ProductPreviewViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Set to true only from the evaluateJavascript callback; once true, further data is logged and
     * dropped.
     */
    var dataInjected: Boolean = false

    private var pageLoaded: Boolean = false

    /**
     * Keeps only the latest value that arrived before the page loaded, because each earlier one is
     * overwritten.
     */
    private var pendingData: String? = null

    override fun getScreenName(): String {
        return "Add Product Recommended Product Name Preview Page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        preparePreviewPage()
    }

    private fun preparePreviewPage() {
        with (binding) {
            setupToolbar(toolbar)
            toolbar.setNavigationOnClickListener { finish() }
            webView.apply {
                settings.javaScriptEnabled = true
                settings.defaultTextEncodingName = "utf-8"
                settings.textZoom = 100
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Reveals the WebView hidden before loadUrl, then replays any buffered
                        // data now that the page script can be called.
                        webView.setVisibilityOrGone(true)
                        pageLoaded = true
                        pendingData?.let { injectData(it) }
                    }
                }
            }
            // The confirm container appears only when the caller passed this extra as true; its
            // button returns RESULT_OK to the caller.
            if (intent?.getBooleanExtra("productRecommendationPreview", false) == true) {
                container.setVisible()
                actionButton.onClick = {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        viewModel.loadProductPreviewUrl()
        // Collection runs in lifecycleScope, so every emitted value goes through injectData until
        // the activity is destroyed.
        lifecycleScope.launch {
            viewModel.previewData.collect { data -> injectData(data) }
        }
        // Stays hidden until onPageFinished, so a partly loaded page is never shown.
        binding.webView.setVisibilityOrGone(false)
        binding.webView.loadUrl(viewModel.fetchProductPreviewUrl())
    }

    // Passes the encoded data to the page's injectData script, at most once.
    private fun injectData(data: String) {
        if (!pageLoaded) {
            pendingData = data
            return
        }
        // Encoding runs before the checks, so an input that encodes to blank is skipped rather
        // than sent as an empty argument.
        val encodedData = encodeData(data)
        if (dataInjected) {
            logger.log("data has already injected to web-view")
        } else if (encodedData.isBlank()) {
            logger.log("ignore blank encoded data")
        } else {
            binding.webView.evaluateJavascript("javascript:injectData('$encodedData')") { dataInjected = true }
        }
    }

    override fun onResume() {
        super.onResume()
        // Revision and edit flows send no open-screen tracker.
        if (viewModel.getAddEditProduct().revision || viewModel.getAddEditProduct().editFlow) return
        val tracker = createOpenScreenModel().apply {
            value = buildTrackerCodeWithDefaults(viewModel.getAddEditProduct(), viewModel.getAddEditProduct().draft)
        }
        sendTrackerModel(this, tracker)
    }
}
