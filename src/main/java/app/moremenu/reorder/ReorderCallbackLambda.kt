/*
 * Single-argument callback for the more-menu reorder screen, where kind picks both the effect and
 * the argument type expected. Kinds 0 and 1 handle the save and cancel clicks, 2 passes a new item
 * list to the adapter, 3 handles the save result, and the rest toggle the action view and the
 * reset link. An argument of the wrong type fails with ClassCastException.
 */
package app.moremenu.reorder

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.lib.model.request.moremenu.MoreMenuRequest
import com.midarix.blibli.mta.lib.model.request.moremenu.MoreMenuSequenceRequest
import com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity
import app.order.filter2.SuccessObserver
import app.ui.MessageToast
import app.ui4.withLoading

@Suppress("UNCHECKED_CAST")
class ReorderCallbackLambda(private val activity: ReorderMoreMenuActivity, private val kind: Int) : (Any?) -> Unit { override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(activity) { p1 as View
                trackButtonClick("Save")
                viewModel.run {
                    // Each item's list position becomes its sequence number, so items [A, B, C]
                    // send A at 0, B at 1 and C at 2.
                    val request = MoreMenuSequenceRequest(this.reorderItems.mapIndexed { index, item -> MoreMenuRequest(item.permissionCode, index) })
                    dataSource.moreMenuApi.updateMoreMenuSequence(request).withLoading(this, ErrorDisplayMode.DIALOG).subscribeWith(
                        SuccessObserver(this)
                    ).run { addDisposable(this) }
                }
            }
            1 -> with(activity) { p1 as View
                trackButtonClick("Cancel")
                onBackPressedDispatcher.onBackPressed()
            }
            2 -> { val items = p1 as List<MoreMenuItem>
                activity.reorderAdapter?.updateItems(items) }
            // Only true shows the toast, sets RESULT_OK and closes the screen; false does nothing.
            3 -> with(activity) { if (p1 as Boolean) {
                MessageToast(this, getString(2131952002), 3, 4).show(null, null)
                setResult(Activity.RESULT_OK)
                finish()
            } }
            4 -> with(activity) { val enabled = p1 as Boolean
                viewBinding
                    .actionView.enable = enabled
                viewBinding
                    .tvReset.isVisible = enabled
            }
            else -> with(activity) { val enabled = p1 as Boolean
                viewBinding
                    .actionView.isEnabled = enabled
                viewBinding
                    .tvReset.isVisible = !enabled
            }
        }
    }
}
