package com.midarix.blibli.mta.garnemex.view

import app.product.edit.ProductEditFlagActivity
import android.os.Bundle
import databinding.FragmentFooterButtonsBinding
import util.throttleFirst

class TooLargeBundleActivity : ProductEditFlagActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    var binding: FragmentFooterButtonsBinding? = null

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity"
    override fun getScreenName() = "Too Large Bundle Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = FragmentFooterButtonsBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        // Both handlers throttle to one call per 1000 ms; the first shows a fragment, the second
        // shows it as a dialog.
        binding!!.container.throttleFirst(1000L, clickListener = { fragment -> showFragment(fragment, true) })
        binding!!.secondary.throttleFirst(1000L, clickListener = { fragment -> showDialogFragment(fragment, true) })
    }
}
