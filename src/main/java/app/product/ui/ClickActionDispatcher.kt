/*
 * Turns a click on any view into one of many actions picked by the integer actionType, with target
 * and payload cast to whatever that kind expects. Each branch unpacks the two objects and calls
 * into an adapter, activity, fragment, view holder or plain function; the dispatcher itself keeps
 * no state beyond its three constructor values. Most casts use as with non-null types, so a kind
 * paired with the wrong objects throws ClassCastException when clicked, not when the listener is
 * built. Any kind without its own branch falls to the last one, which treats the objects as a
 * notification adapter and item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandSearchBottomSheetBinding as BrandBottomSheetBinding
import app.binding6.NotificationListAdapter
import app.storeinfo.ui.BrandBottomSheetFragment
import app.storeinfo.ui.BrandEditFragment
import app.databinding.ProductCardBaseBinding
import app.databinding.ProductSummaryBaseBinding
import app.dialog.ProductKeywordRestrictionBottomSheet as ProductRestrictedKeywordBottomSheet
import app.util4.gone
import app.util4.hideKeyboard
import app.util4.visible
import app.producthistory2.ProductHistoryAdapter
import app.imageview.OnboardingIndicatorAdapter
import app.pagination.PageViewHolder
import app.pagination.PaginationModel
import app.product.variant.PickupPointAdapter
import app.product.variant.VariantFieldsAdapter
import app.productdetail.openProductDetail
import product.list.bottomsheet.ProductLimitInformationBottomSheetFragment
import product.list.bottomsheet.ProductLimitReachMaxBottomSheetFragment
import app.promotion.OneValueAltViewHolder
import app.promotion.OneValueViewHolder
import app.coroutines4.AddressSelectionListener
import webview.WebViewRouteArguments
import app.router.LevelRouter
import app.cylaria.ui.CheckBoxQuestionViewHolder
import app.cylaria.ui.RadioQuestionViewHolder
import app.cylaria.ui.SurveyQuestionAdapter
import app.share.adapter.ShareProductAdapter
import app.mta.callbacks.StoreInfoAdapter
import app.ui.adapter.EnvironmentSelectionAdapter
import selection.RadioItemHolder
import app.ui.promotion.PromoItemAdapter
import app.promo2.PromoItemActions
import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import app.filter2.CategorySuggestionAdapter
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyQuestionUiModel
import com.midarix.blibli.mta.garnemex.model.DebugInfoUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar
import com.midarix.blibli.mta.lib.dls.widget.gdnonboarding.model.GdnOnboardingPaginationIndicatorUiModel
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.share.model.ShareProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel
import productui.BinaryCallback as LambdaDispatcher

/**
 * Roles of target and payload differ per kind (in kind 1 the activity is the target, in kind 2 the
 * adapter is the payload), so callers must match the pair to the kind they pass.
 */
class ClickActionDispatcher(val actionType: Int,
                            val target: Any?,
                            val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // Kind 5 opens the brand edit sheet in the brand sheet's child fragment manager,
            // nested under that sheet and prefilled with the search text as read at click time.
            5 -> {
                (payload as BrandBottomSheetFragment).let { f ->
                    BrandEditFragment().apply {
                        arguments = bundleOf("BrandNameExtra" to (target as BrandBottomSheetBinding).searchField.getText())
                    }.show(f.childFragmentManager, "RequestNewBrandBottomSheetFragmentTag")
                }
            }
            // Kind 23 logs the click through the adapter's logger and clears the error on that
            // radio survey question.
            23 -> {
                (target as SurveyQuestionAdapter).logger.record("Survey option RadioButton")

                (payload as RadioQuestionViewHolder).let {
                    // The position is read at click time rather than captured at bind, so it
                    // matches the model the holder shows now.
                    val position = it.bindingAdapterPosition

                    (target.items[position] as AnnouncementSurveyQuestionUiModel).let { model ->
                        model.showError = false
                        // The flag is set on the model before the view, so a later rebind reads
                        // false and keeps the error hidden.
                        it.showError(model.showError)
                    }
                }
            }

            // Kind 22 does the same as kind 23 for checkbox questions; only the log label differs.
            22 -> {
                (target as SurveyQuestionAdapter).logger.record("Survey Option CheckBox")

                (payload as CheckBoxQuestionViewHolder).let {
                    val position = it.bindingAdapterPosition

                    (target.items[position] as AnnouncementSurveyQuestionUiModel).let { model ->
                        model.showError = false
                        it.showError(model.showError)
                    }
                }
            }

            // Kind 1 hands the clicked pickup point to the activity's update request.
            1 -> {
                (target as StoreAndFulfillmentActivity).requestPickupPointUpdate(payload as PickupPointUiModel)
            }

            // Kind 2 reverses kind 1's roles: the point is the target, the adapter the payload,
            // and the point is wrapped as a selection model.
            2 -> {
                // The pickup point goes to the screen's mark-location listener, which reads only its code.
                val pickupPoint = target as PickupPointUiModel
                (payload as PickupPointAdapter).model.onMarkLocationClickListener.invoke(MultiPickupPointSelectionUiModel(pickupPoint))
            }

            // Kind 3 takes the variant adapter as target and the attribute as payload.
            3 -> {
                (target as VariantFieldsAdapter).let {
                    // Code and name are passed in that order to the adapter's listener, which must be
                    // a LambdaDispatcher.
                    val attribute = payload as ProductAttributeUiModel
                    (it.listener as LambdaDispatcher)(attribute.attributeCode, attribute.attributeName)
                }
            }

            // Kind 0 hides the target field's keyboard first, then checks the text of the
            // activity's product name field, not the target, for restricted keywords and lists
            // them in a sheet.
            0 -> {
                (target as Blue3TextField).hideKeyboard()
                (payload as AddEditProductActivity).let {
                    val keywords = it.findRestrictedKeywords(it.viewBinding.productInformationSection.productNameField.editText.text.toString())
                    ProductRestrictedKeywordBottomSheet().apply {
                        this.keywords = keywords
                    }.show(it.supportFragmentManager, "ProductRestrictedKeywordBottomSheet")
                }
            }

            // Kind 6 calls the target function with the payload field as its argument.
            6 -> {
                (target as (GdnInputField) -> Unit).invoke(payload as GdnInputField)
            }

            7 -> {
                (target as GdnSearchBar).apply {
                    // While the clear icon shows (clearIconVisible false), a click clears the text and
                    // restores the search icon; otherwise the callback runs (a null payload does nothing).
                    if (!clearIconVisible) {
                        clearText(true)
                    } else {
                        (payload as (() -> Unit)?)?.invoke()
                    }
                }
            }

            // Kind 9 ignores clicks on the current page's indicator; any other reports its item to
            // the adapter's callback, if set.
            9 -> {
                (target as GdnOnboardingPaginationIndicatorUiModel).let { data ->
                    if (!data.currentItem) {
                        (payload as OnboardingIndicatorAdapter).onIndicatorClick?.invoke(data.item)
                    }
                }
            }

            // Kind 10 tracks the click, then opens product detail for the item's SKU with an empty
            // list as last argument.
            10 -> {
                (target as ShareProductAdapter).let { adapter ->
                    adapter.trackButtonClick("Product List Item")
                    LevelRouter.openProductDetail(
                            adapter.context,
                            (payload as ShareProductUiModel).productSku,
                            emptyList<String>()
                    )
                }
            }

            11 -> {
                (target as PageViewHolder).let {
                    // With a null listener the click has no effect and the payload is never cast.
                    it.listener?.invoke(payload as PaginationModel)
                }
            }

            // Kind 12 flips the item's expand flag (false becomes true) before passing it to
            // updateItem, so the adapter gets the new state.
            12 -> {
                (target as ProductHistoryAdapter).let { adapter ->
                    (payload as ProductHistoryUiModel).let {
                        it.expand = !it.expand
                        adapter.updateItem(it)
                    }
                }
            }

            // Kind 13 opens the remote-config official store URL in a web view, using the target
            // as Context.
            13 -> {
                (payload as ProductLimitInformationBottomSheetFragment).urlRemoteConfigRepository.config.let {
                    LevelRouter.openWebView(target as Context, WebViewRouteArguments(url = it.officialStoreUrl))
                }
            }

            // Kind 14 does what kind 13 does, taking the repository from the reach-max sheet
            // instead.
            14 -> {
                (payload as ProductLimitReachMaxBottomSheetFragment).urlRemoteConfigRepository.config.let {
                    LevelRouter.openWebView(target as Context, WebViewRouteArguments(url = it.officialStoreUrl))
                }
            }

            // Kind 15 treats the adapter's presenter as a PromoItemActions function and calls it
            // with the product item.
            15 -> {
                ((target as PromoItemAdapter).presenter as PromoItemActions).invoke(payload as ProductItemUiModel)
            }

            // Kind 17 logs the toggle, reads the section's state from the payload binding but
            // changes it through the holder's binding, whose null-safe calls skip everything when
            // that binding is null.
            17 -> {
                (target as OneValueViewHolder).let {
                    it.tag.record("Expand Collapse")
                    (payload as ProductCardBaseBinding).let {
                        // A visible section is hidden and the icon swapped; an invisible or gone
                        // one is shown with the other icon.
                        if (it.clHistoryExpand.visibility == View.VISIBLE) {
                            target.binding?.clHistoryExpand?.gone()
                            target.binding?.imageView?.setImageResource(R.drawable.ic_peanut_carah_bawah)
                        } else {
                            target.binding?.clHistoryExpand?.visible()
                            target.binding?.imageView?.setImageResource(R.drawable.ic_peanut_carah_atas)
                        }
                    }
                }
            }

            // Kind 18 repeats kind 17 for the alternate holder and the summary binding.
            18 -> {
                (target as OneValueAltViewHolder).let {
                    it.tag.record("Expand Collapse")
                    (payload as ProductSummaryBaseBinding).let {
                        if (it.clHistoryExpand.visibility == View.VISIBLE) {
                            target.binding?.clHistoryExpand?.gone()
                            target.binding?.imageView?.setImageResource(R.drawable.ic_peanut_carah_bawah)
                        } else {
                            target.binding?.clHistoryExpand?.visible()
                            target.binding?.imageView?.setImageResource(R.drawable.ic_peanut_carah_atas)
                        }
                    }
                }
            }

            // Kind 19 calls the target with the debug entry's name, then its value; the result is
            // dropped.
            19 -> {
                (payload as DebugInfoUiModel).let {
                    (target as (Any?, Any?) -> Any?).invoke(it.name, it.value)
                }
            }

            // Kind 21 keeps a single selection, notifying only the old and new rows.
            21 -> {
                (target as EnvironmentSelectionAdapter).let { adapter ->
                    adapter.tracker.record("Selected Item")
                    (payload as RadioItemHolder).bindingAdapterPosition.let {
                        adapter.selectedPosition = it
                        // Example: previous 2, click row 5 notifies rows 2 and 5 and stores 5;
                        // clicking 5 again does nothing, and a first pick with previous
                        // NO_POSITION notifies only the new row.
                        if (adapter.selectedPosition != adapter.previousSelectedPosition) {
                            if (adapter.previousSelectedPosition != RecyclerView.NO_POSITION) {
                                adapter.notifyItemChanged(adapter.previousSelectedPosition)
                            }
                            adapter.notifyItemChanged(adapter.selectedPosition)
                            adapter.previousSelectedPosition = adapter.selectedPosition
                        }
                    }
                }
            }

            // Kind 24 does nothing when target is null, and then the payload is not cast.
            24 -> {
                (target as AddressSelectionListener?)?.invoke(payload as Address)
            }

            // Kinds 26 and 27 both send a link to the store info adapter's listener, from an
            // online store or a social media entry.
            26 -> {
                (target as StoreInfoAdapter).listener.invoke((payload as OnlineStoreUIModel).link)
            }

            27 -> {
                (target as StoreInfoAdapter).listener.invoke((payload as StoreSocialMediaUiModel).link)
            }

            // Kind 25 passes the clicked category suggestion to the adapter's listener.
            25 -> {
                (payload as CategorySuggestionUiModel).let {
                    (target as CategorySuggestionAdapter).listener.onSuggestionClicked(it)
                }
            }

            // Kinds 4, 8, 16 and 20 (no call passes them): ClickActionDispatcherUnbuiltKinds.
            else -> {
                (target as NotificationListAdapter)
                        .notificationModel.onDownloadListener(payload as NotificationListUiModel)
            }
        }
    }
}
