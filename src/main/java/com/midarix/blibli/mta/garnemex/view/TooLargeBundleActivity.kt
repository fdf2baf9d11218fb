package com.midarix.blibli.mta.garnemex.view

import app.product.edit.ProductEditFlagActivity
import android.os.Bundle
import app.devmenu.callbacks.GarneMexAction2
import databinding.FragmentFooterButtonsBinding
import util.throttleFirst

class TooLargeBundleActivity : ProductEditFlagActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    var binding: FragmentFooterButtonsBinding? = null

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity"
    override fun getScreenName() = "Too Large Bundle Page"

    /** Public so the saved-state test (app.devmenu.callbacks.GarneMexAction2, kind 0) can call it with its filled bundle. */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = FragmentFooterButtonsBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        // Both handlers throttle to one call per 1000 ms; the first fills a large saved state, the
        // second shows the large-bundle fragment.
        viewBinding.container.throttleFirst(1000L, clickListener = { GarneMexAction2(this, 0).invoke() })
        viewBinding.secondary.throttleFirst(1000L, clickListener = { GarneMexAction2(this, 1).invoke() })
    }
}
