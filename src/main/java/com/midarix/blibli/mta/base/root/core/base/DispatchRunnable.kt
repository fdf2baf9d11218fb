package com.midarix.blibli.mta.base.root.core.base

import androidx.appcompat.widget.Toolbar
import announcement.AnnouncementCollector
import announcement.survey.view.AnnouncementFragment
import app.main.PageChangeListener
import app.hilt.CategorySuggestionFragment
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import baseview.BaseView
import androidx.lifecycle.lifecycleScope

/**
 * Runs one of several posted tasks on [target], chosen by [taskId].
 */
class DispatchRunnable(private val target: Any?, private val taskId: Int) : Runnable, Any() {
    override fun run() {
        when (taskId) {
            // Ids 0 to 2 perform a deferred back press for each base fragment type. The action is
            // skipped when the fragment is already detached.
            0 -> (target as BaseFragment2).activity?.onBackPressed()
            1 -> (target as BaseFragment3).activity?.onBackPressed()
            2 -> (target as BaseFragment).activity?.onBackPressed()
            3 -> BaseVeltaZaWebViewFragment.setGone(target as Toolbar)
            7 -> (target as BaseView?)?.showSystemError()
            20 -> (target as AnnouncementFragment).run {
                // With no view, reading viewLifecycleOwner would throw, so collection starts only
                // while the view exists.
                if (view != null) {
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted(AnnouncementCollector(this, null))
                }
            }
            21 -> (target as CategorySuggestionFragment).adapterDelegate.value.refresh()
            22 -> (target as PageChangeListener).onPageSelected(0)
        }
    }
}
