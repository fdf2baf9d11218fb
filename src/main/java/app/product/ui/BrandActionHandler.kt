/*
 * Turns the brand suggestion sheet's UI events into actions. Each instance handles one event kind,
 * chosen by type: a picked brand, a search text change, the empty-result flag, the result count, a
 * result list, the request-new-brand tap, or (any other code) the no-brand choice. Each branch
 * casts p1 to the kind it expects and reads or writes the sheet's lastKeyword, hasPendingSearch,
 * binding and adapter. Both request-new-brand branches also send tracking events, except in edit
 * and revision flows.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import app.product.mapper.buildTrackerCodeWithDefaults
import app.router.LevelRouter
import app.util4.NotificationHelper
import app.util4.dpToPx as dp
import app.util4.gone
import app.util4.show
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel

/**
 * type is fixed when the handler is built, so one handler always runs the same branch, and p1 must
 * be of that branch's type or the cast throws.
 */
class BrandActionHandler(
    private val fragment: BrandSuggestionSheet,
    private val type: Int,
): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val brand = p1 as BrandUiModel
                // launchWhenCreated holds the callback until the sheet's lifecycle is at least
                // CREATED, so a pick that arrives early is not lost.
                fragment.lifecycleScope.launchWhenCreated { fragment.callback(brand) }
            }
            1 -> {
                // Only characters at or below the space code are trimmed, so " abc " becomes "abc"
                // and equals a keyword typed without the spaces, which skips a repeat search.
                val keyword = (p1 as CharSequence).toString().trim { it <= ' ' }
                if (fragment.lastKeyword != keyword) {
                    fragment.lastKeyword = keyword
                    fragment.searchBrands(null)
                }
            }
            2 -> {
                val isEmpty = p1 as Boolean

                // The request row appears only for an empty result from a non-blank query; an
                // empty result with a blank search bar goes to the hiding branch.
                if (isEmpty && fragment.getBinding().searchBar.getText().isNotBlank()) {
                    fragment.getBinding().llRequestNewBrand.show()
                    fragment.getBinding().run {
                        // The 48 dp bottom padding keeps the list clear of the request row; the
                        // hiding branch sets it back to zero.
                        layout.setPadding(0.dp, 0.dp, 0.dp, 48.dp)
                    }

                    // The impression is only tracked from the second time the section is shown.
                    if (!fragment.hasPendingSearch) {
                        fragment.hasPendingSearch = true
                    } else {
                        fragment.context?.let {
                            // This return leaves invoke itself, so no impression is sent while
                            // editing or revising. hasPendingSearch is already true here and this
                            // handler never clears it, so later empty results keep taking this
                            // path.
                            if (fragment.addProductStateHolder.addEditState.value.editFlow ||
                                fragment.addProductStateHolder.addEditState.value.revision
                            ) return

                            val businessPartnerCode = fragment.loginSessionRepository.businessPartnerCode
                            val partnersUserId = fragment.loginSessionRepository.partnersUserId
                            NotificationHelper.sendTrackerModel(
                                it,
                                TrackerModel(
                                    eventName = "componentImpression",
                                    partnersUserId = partnersUserId,
                                    screenName = "Add Product Page",
                                    label = "Request new brand",
                                    value = buildTrackerCodeWithDefaults(
                                        fragment.addProductStateHolder.addEditState.value,
                                        fragment.addProductStateHolder.addEditState.value.draft
                                    ),
                                    screenType = "Search brand bottom sheet",
                                    businessPartnerCode = businessPartnerCode
                                )
                            )
                        }
                    }
                } else {
                    fragment.getBinding().llRequestNewBrand.gone()
                    fragment.getBinding().run {
                        layout.setPadding(0.dp, 0.dp, 0.dp, 0.dp)
                    }
                }
            }
            3 -> {
                // A null count never equals 0 here, because the safe call yields null. So null
                // shows the list just as a positive count does; only exactly 0 swaps in the empty
                // state.
                val isEmpty = p1 as Long?
                if (isEmpty?.compareTo(0) == 0) {
                    fragment.getBinding().rvBrandList.gone()
                    fragment.getBinding().llEmptyState.show()
                } else {
                    fragment.getBinding().llEmptyState.gone()
                    fragment.getBinding().rvBrandList.show()
                }
            }
            4 -> {
                val brands = p1 as List<BrandLoadMoreUiModel>
                fragment.brandAdapter.submitList(
                    brands.also {
                        // Only the first entry whose brand code equals the selected brand's is
                        // marked active, and the flag is set on the same objects that are then
                        // submitted.
                        it.find {data ->
                            data.brandUiModel.brandCode == fragment.selectedBrand.brandCode
                        }?.also { brandUiModel ->
                            brandUiModel.brandUiModel?.active = true
                        }
                    }
                )
            }
            5 -> {
                // Routing and dismissal happen only while the sheet has an activity; the tracking
                // below runs whenever it has a context.
                fragment.activity
                    ?.let {
                        LevelRouter.routeToRequestNewBrandActivity(it, fragment.lastKeyword)
                        fragment.dismiss()
                    }

                fragment.context?.let {
                    if (fragment.addProductStateHolder.addEditState.value.editFlow ||
                        fragment.addProductStateHolder.addEditState.value.revision
                    ) return

                    val businessPartnerCode = fragment.loginSessionRepository.businessPartnerCode
                    val partnersUserId = fragment.loginSessionRepository.partnersUserId
                    NotificationHelper.sendTrackerModel(
                        it,
                        TrackerModel(
                            eventName = "buttonIconClick",
                            partnersUserId = partnersUserId,
                            screenName = "Add Product Page",
                            label = "Request new brand",
                            value = buildTrackerCodeWithDefaults(
                                fragment.addProductStateHolder.addEditState.value,
                                fragment.addProductStateHolder.addEditState.value.draft
                            ),
                            screenType = "Search brand bottom sheet",
                            businessPartnerCode = businessPartnerCode
                        )
                    )
                }
            }
            else -> {
                val preferences = fragment.addEditProductConfigRepository.preferences
                val values = preferences.noBrandAttributeValue
                // Missing preference entries fall back to the literal code and name, so the
                // no-brand choice always yields a brand.
                val brand = BrandUiModel(
                    brandCode = values["predefinedAllowedAttributeCode"] as String? ?: "BRD-44261",
                    brandName = values["value"] as String? ?: "no brand"
                )
                fragment.lifecycleScope.launchWhenCreated { fragment.callback(brand) }
            }
        }
    }
}
