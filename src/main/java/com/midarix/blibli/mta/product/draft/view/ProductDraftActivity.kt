/*
 * Hosts the product draft list as Compose content, with its view model built through the injected
 * app factory. onCreate sets the content from a coroutine in lifecycleScope, and the session check
 * is turned off for this screen.
 */
package com.midarix.blibli.mta.product.draft.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.activity.ComponentActivityBase
import app.util4.launchSafely
import app.product.draft2.ProductDraftViewModel
class ProductDraftActivity : ComponentActivityBase(1) {

    /** The app's view-model factory (ProductDraftViewModel takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * The view model is created on first read, so viewModelFactory must already be injected by
     * then.
     */
    val productDraftViewModel by viewModels<ProductDraftViewModel> { viewModelFactory }

    override fun getLogTag(): String = ProductDraftActivity::class.java.name

    override fun isSessionCheckEnabled() = false

    override fun getScreenName(): String = "Product Draft List"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uiContent: @Composable () -> Unit = { ProductDraftScreen(activity = this) }

        lifecycleScope.launchSafely { setContent(content = uiContent) }
    }
}
