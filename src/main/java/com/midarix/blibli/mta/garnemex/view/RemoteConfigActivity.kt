/*
 * Lists remote config entries, with filter items on a second toolbar. The view model publishes a
 * pair of list adapter and title, and the observer applies it only when both are present. The menu
 * items call filterAll, filterBoolean or filterString. Back first closes the web view if it is
 * showing, and both navigation arrows reset the filter before going back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.garnemex.R
import databinding.ActivityRemoteConfigBinding
import adapter.AppViewModelFactory
import javax.inject.Inject
import garnemex.viewmodel.RemoteConfigViewModel

class RemoteConfigActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity"
    override fun getScreenName() = ""

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private val viewModel: RemoteConfigViewModel by viewModels { viewModelFactory }
    private var title: String? = null
    /** The config value shown in the web view (set when a row's value is tapped). */
    var selectedValue: String? = null
    val binding by lazy { ActivityRemoteConfigBinding.inflate(layoutInflater) }

    /**
     * While the web view is visible, back swaps to the list and stops there; only a later back
     * press, made with the web view hidden, reaches the default handling.
     */
    override fun onBackPressed() {
        if(binding.webView.visibility == View.VISIBLE) {
            binding.listView.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // resetFilter runs before onBackPressed, so the filter is cleared even when back only
            // hides the web view.
            viewModel.resetFilter()
            onBackPressed()
        }
        // Inflates the menu from a numeric resource id; the handler below matches only filter_all,
        // filter_boolean and filter_string.
        binding.actionToolbar.inflateMenu(2131689482)
        // Returns true to mark one of the three filter clicks as handled and false for any other
        // item. A handled click makes its item checkable.
        binding.actionToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.filter_all -> {
                    viewModel.filterAll()
                    binding.actionToolbar.menu.findItem(R.id.filter_all).isCheckable = true
                    true
                }
                R.id.filter_boolean -> {
                    viewModel.filterBoolean()
                    binding.actionToolbar.menu.findItem(R.id.filter_boolean).isCheckable = true
                    true
                }
                R.id.filter_string -> {
                    viewModel.filterString()
                    binding.actionToolbar.menu.findItem(R.id.filter_string).isCheckable = true
                    true
                }
                else -> false
            }
        }
        binding.actionToolbar.setNavigationOnClickListener {
            viewModel.resetFilter()
            onBackPressed()
        }
        viewModel.remoteConfigs.observe(this) {
            // The destructured title is a local that shadows the title field, so this observer
            // does not change that field.
            val (adapter, title) = it
            if (adapter == null || title == null) return@observe
            binding.toolbar.title = title
            binding.listView.adapter = adapter
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loadRemoteConfigs(this@RemoteConfigActivity)
        }
    }
}
