/*
 * When a dialog is shown, reports a page-error tracking event for the screen that owns it. kind
 * decides how owner is cast and which property supplies its tracker. That tracker is cast to
 * ErrorTrackerFactory, builds a model from the sf_attribute_full string passed as both arguments,
 * and NotificationHelper.trackWithScreenFallback sends the model. Kinds 0, 2 and 3 expect three
 * different activity base types, kind 1 a BaseFragment and any other value a BaseFragment3. An
 * owner that does not match its kind, or a tracker that is not an ErrorTrackerFactory, throws
 * ClassCastException inside onShow.
 */
package app.base

import android.content.DialogInterface
import announcement.ErrorTrackerFactory
import app.util4.NotificationHelper
import app.base.BaseActivity as TrackedActivity
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.R

class DialogShowListener(val owner: Any, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> {
                // TrackedActivity is the import alias for app.base.BaseActivity, a different class
                // from the BaseActivity that kind 2 casts to.
                val activity = owner as TrackedActivity
                val tracker = activity.tracker
                val model = (tracker as ErrorTrackerFactory).buildPageErrorTrackerModel(
                    activity.getString(R.string.sf_attribute_full),
                    activity.getString(R.string.sf_attribute_full)
                )
                NotificationHelper.trackWithScreenFallback(activity, model)
            }
            1 -> {
                val fragment = owner as BaseFragment
                val ctx = fragment.context
                // The fragment branches read their strings through the fragment's context, so they
                // track only while the fragment is added and that context is non-null; otherwise
                // the dialog shows without any event.
                if (fragment.isAdded && ctx != null) {
                    val tracker = fragment.tracker
                    val model = (tracker as ErrorTrackerFactory).buildPageErrorTrackerModel(
                        ctx.getString(R.string.sf_attribute_full),
                        ctx.getString(R.string.sf_attribute_full)
                    )
                    NotificationHelper.trackWithScreenFallback(ctx, model)
                }
            }
            2 -> {
                val activity = owner as BaseActivity
                val tracker = activity.analyticsFactory
                val model = (tracker as ErrorTrackerFactory).buildPageErrorTrackerModel(
                    activity.getString(R.string.sf_attribute_full),
                    activity.getString(R.string.sf_attribute_full)
                )
                NotificationHelper.trackWithScreenFallback(activity, model)
            }
            3 -> {
                val activity = owner as BaseMtaActivity
                val tracker = activity.errorTrackerController
                val model = (tracker as ErrorTrackerFactory).buildPageErrorTrackerModel(
                    activity.getString(R.string.sf_attribute_full),
                    activity.getString(R.string.sf_attribute_full)
                )
                NotificationHelper.trackWithScreenFallback(activity, model)
            }
            else -> {
                // Every kind other than 0 to 3, negative values included, ends up here.
                val fragment = owner as BaseFragment3
                val ctx = fragment.context
                if (fragment.isAdded && ctx != null) {
                    val tracker = fragment.errorTrackerController
                    val model = (tracker as ErrorTrackerFactory).buildPageErrorTrackerModel(
                        ctx.getString(R.string.sf_attribute_full),
                        ctx.getString(R.string.sf_attribute_full)
                    )
                    NotificationHelper.trackWithScreenFallback(ctx, model)
                }
            }
        }
    }
}
