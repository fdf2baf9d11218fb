// Stays out of the build: nothing constructs these ClickActionDispatcher kinds, and they need more than small fixes.
package app.product.ui

import android.view.View
import app.databinding.ItemVariantAlertBinding
import app.bubble.TooltipBuilder
import app.bubble.TooltipPosition
import app.product.variant.AttributeAdapter
import onboarding.pagination.Blue3OnboardingPaginationAdapter
import com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model.Blue3OnboardingPaginationIndicatorUiModel
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker
import app.widget.dismiss
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import app.radioselection.RadioSelectionListAdapter
import com.midarix.blibli.mta.R

// Kinds 4, 8, 16 and 20 of ClickActionDispatcher, moved here unchanged: no
// ClickActionDispatcher(kind, target, payload) call passes them (kind 25 is in the built class: CategorySuggestionAdapter builds it).
class ClickActionDispatcherUnbuiltKinds(val actionType: Int,
                            val target: Any?,
                            val payload: Any?) : View.OnClickListener {
    /**
     * Picks the branch by [actionType]. Any other type matches no branch, so the click does
     * nothing.
     */
    override fun onClick(view: View) {
        when (actionType) {
            4 -> {
                val adapter = target as AttributeAdapter
                // Hands the value carried as the payload to the adapter, which handles the click.
                adapter.onValueClicked(payload as AttributeValueUiModel)
            }

            8 -> {
                (target as GdnTicker).dismiss()
                (payload as (() -> Unit)).invoke()
            }

            16 -> {
                val alertBinding = target as ItemVariantAlertBinding
                // Anchors the tooltip to the alert icon with a maxWidth of 600 and a no-op state
                // callback. Its text is the variant description filled with the adapter's
                // viewType, and it opens below the icon.
                TooltipBuilder(alertBinding.ivAlert.context)
                        .apply {
                            target(alertBinding.ivAlert)

                            maxWidth = 600

                            message = alertBinding.root.context.getString(
                                    R.string.tooltip_variant_description,
                                    (payload as RadioSelectionListAdapter).viewType
                            )

                            onStateChanged = {}
                        }
                        .build()
                        .showAsDropDown(alertBinding.ivAlert, TooltipPosition.BOTTOM)
            }

            20 -> {
                (target as Blue3OnboardingPaginationIndicatorUiModel).let { data ->
                    if (!data.currentItem) {
                        (payload as Blue3OnboardingPaginationAdapter).onPageChangeListener?.invoke(data.item)
                    }
                }
            }
        }
    }
}
