/*
 * Wraps one target and exposes it through several callback interfaces. apply_3 and g call it as a
 * function, and then returns it as a fixed result. For d, type picks which notification screen to
 * refresh.
 */
package app.promo.callback

import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.notification.ui.NotificationGeneralFragment
import app.notification.ui.NotificationNewsAndInfoFragment
import app.tracking.TrackerCache

// `type` selects which callback behaviour the wrapped target gets
class CallbackAdapter(val target: Any?, val type: Int) : SuccessContinuation<ChainedResult, ForwardedValue>,
	r4.k_2, Xs.f_2<Any?>, Xs.n_2<Any, Any> {

	@Suppress("UNCHECKED_CAST")
	override fun apply_3(p0: Any): Any {
		// A null result from the function is replaced by Unit, so this never returns null.
		return (target as (Any?) -> Any?).invoke(p0) ?: Unit
	}

	override fun d() {
		when (type) {
			1 -> {
				val activity = target as CheckNotificationActivity
				activity.lifecycleScope.b { activity.checkNotificationStatus() }
				activity.binding.swipeRefresh.isRefreshing = false
			}
			2 -> {
				val fragment = target as NotificationGeneralFragment
				fragment.startPerformanceTracker()
				val viewModel = fragment.viewModel
				// Resetting currentPage to 0 before loading reloads the list from its first page;
				// the news branch below does the same.
				viewModel.currentPage = 0
				viewModel.loadNotifications()
				fragment.isLoading = true
			}
			else -> {
				val fragment = target as NotificationNewsAndInfoFragment
				val viewModel = fragment.viewModel
				TrackerCache.of(viewModel.dataSource.tracker).reset()
				viewModel.currentPage = 0
				viewModel.loadNews()
				fragment.isLoading = true
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun g(p0: Any?) {
		(target as (Any?) -> Any?).invoke(p0)
	}

	/**
	 * Ignores result and returns an already completed Task that holds target.
	 */
	override fun then(result: ChainedResult?): Task<ForwardedValue> = Tasks.forResult(target as ForwardedValue)
}
