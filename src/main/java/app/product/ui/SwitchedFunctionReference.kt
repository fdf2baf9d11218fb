/*
 * Dispatches a two-argument callback to one of several screen handlers, chosen by the integer kind
 * fixed at construction. Because the class is itself a (Any?, Any?) -> Any? function, it can be
 * passed wherever such a callback is expected. When called, invoke casts both arguments and the
 * bound receiver to the types the chosen kind expects, then runs that kind's handler against the
 * receiver's view model, views or launcher. The one secondary constructor binds an
 * AddEditProductAddVariantActivity and derives the reflected name and signature from kind: 1 gives
 * the descriptive-attribute add, any other value gives attribute selection. Each call returns
 * Unit, and a kind with no branch does nothing.
 */
package app.product.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import product.list.bottomsheet.FilterCategoryBottomSheetFragment
import product.list.bottomsheet.FilterPickupPointBottomSheetFragment
import product.list.bottomsheet.ProductNeedRevisionActionBottomSheetFragment
import calendar.CalendarState
import collections.ListExtensions
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.module.main.model.MenuFilterModel
import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity
import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity
import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import app.remoteconfig.UrlConfigProvider
import app.dashboard.DashboardWebViewFragment
import app.datepicker5.DatePickerState
import androidx.compose.ui.geometry.Rect as Bounds
import kotlinx.coroutines.launch
import app.router2.Router
import app.productlist.ProductActiveFragment
import app.productlist.ProductInProcessFragment
import toggle.ArrayUtils
import stringutils.StringUtils
import app.util4.NotificationHelper as Tracker

import kotlin.jvm.internal.FunctionReferenceImpl

import java.util.Calendar

// Bound two-argument function reference; kind selects which target is invoked.
class SwitchedFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Only branches 0 and 1 cast the receiver to this activity type, so those are the kinds this
     * constructor fits; kind 0 gets the name onAttributeSelection, matching branch 0.
     */
    constructor(activity: AddEditProductAddVariantActivity, kind: Int) : this(
        2,
        activity,
        AddEditProductAddVariantActivity::class.java,
        if (kind == 1) "onDescriptiveAttributeAdd" else "onAttributeSelection",
        if (kind == 1) {
            "onDescriptiveAttributeAdd(ILcom/midarix/blibli/mta/shared/product/model/productcreation/AttributeValueUiModel;)V"
        } else {
            "onAttributeSelection(ILjava/util/List;)V"
        },
        0,
        kind
    )

    /**
     * Both arguments arrive untyped and each branch casts them, so arguments or a receiver of the
     * wrong type throw ClassCastException at the cast.
     */
    override fun invoke(indexParam: Any?, attributeValueObj: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (indexParam as Number).toInt()
                val attributeValueList = attributeValueObj as List<*>
                val receiver = this.receiver as AddEditProductAddVariantActivity

                // Clearing first makes the given list replace the values at index rather than
                // extend them; an empty list leaves the attribute with no values. Validation runs
                // after the clear and again after each add, so a list of 3 values validates 4
                // times. An index outside attributeList throws here.
                receiver.viewModel.attributeList[index].attributeValues.clear()
                receiver.viewModel.validateSelectedAttributes()

                attributeValueList.forEach {
                    receiver.viewModel.attributeList[index]
                        .attributeValues.add(it as AttributeValueUiModel)
                    receiver.viewModel.validateSelectedAttributes()
                }
                // Only the row at index is redrawn; if variantAdapter is null nothing is redrawn
                // but the tooltip still shows.
                receiver.variantAdapter?.notifyItemChanged(index)
                receiver.showTooltip()
            }

            1 -> {
                val index = (indexParam as Number).toInt()
                val attributeValueParam = attributeValueObj as AttributeValueUiModel
                val receiver = this.receiver as AddEditProductAddVariantActivity

                // getOrNull sends an out-of-range index to the else branch instead of throwing.
                val attributeValueModel = receiver.viewModel.attributeList.getOrNull(index)
                // The duplicate check ignores case: with "Red" already present, adding "red"
                // leaves the list unchanged and shows the snackbar.
                if (attributeValueModel != null && attributeValueModel.attributeValues.find {
                        it.value.equals(
                            attributeValueParam.value,
                            ignoreCase = true
                        )
                    } == null) {
                    receiver.viewModel.attributeList[index]
                        .attributeValues.add(attributeValueParam)
                    receiver.viewModel.validateSelectedAttributes()
                    receiver.variantAdapter?.notifyItemChanged(index)
                    receiver.showTooltip()
                } else {
                    // This message is also what an out-of-range index produces, since both cases
                    // reach this branch.
                    receiver.showSnackbar(
                        receiver.getString(
                            R.string.snackbar_text_attribute_value_duplicate,
                            attributeValueParam.value
                        )
                    )
                }
            }

            4 -> {
                val index = (indexParam as Number).toInt()
                val item = attributeValueObj as ProductItemUiModel
                val receiver = this.receiver as PriceAndStockWholesaleFragment

                // Tracking runs before the try, so it happens even if building or launching the
                // intent fails.
                PriceAndStockWholesaleFragment.trackDiscountWholesale(receiver,
                    eventAction = "Wholesale price",
                    event = "buttonIconClick",
                )
                // Any exception while building or launching the intent is logged through
                // Router.logger() and not rethrown, so the callback returns normally.
                try {
                    val intent = Intent(
                        receiver.context,
                        PriceAndStockDiscountWholesaleSetupActivity::class.java
                    )
                    intent.putExtra(
                        "priceStockWholesaleAdapterPosition",
                        index
                    )
                    intent.putExtra(
                        "priceStockProductItemUiModelParam",
                        item
                    )
                    intent.putExtra(
                        "priceStockFromWarehouse", false
                    )
                    // Launching through an activity-result launcher sends the setup screen's
                    // result back to that launcher's callback rather than to this method.
                    receiver.wholesaleLauncher.launch(intent)
                } catch (e: Exception) {
                    Router.logger().error(e.message, e)
                }
            }

            13 -> {
                val key = indexParam as String
                val value = attributeValueObj as String
                val receiver = this.receiver as DebugInfoActivity

                val clipboard = receiver.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // The key becomes the clip label and the value the copied text.
                val clip = ClipData.newPlainText(key, value)
                clipboard.setPrimaryClip(clip)

                // The toast joins the key, a space and the localized copied message, for example
                // "token copied".
                Toast.makeText(
                    receiver,
                    key + " " + receiver.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_LONG
                ).show()
            }

            14 -> {
                val key = indexParam as String
                val value = attributeValueObj as Boolean

                val receiver = this.receiver as FeatureFlagActivity

                receiver.viewModel.let {
                    // The flag is written into the repository's preferences under the given key
                    // with the new boolean.
                    StringUtils.putBoolean(it.featureFlagsRepository.preferences, key, value)
                    // After a flag is set by hand, update-from-config is turned off if it was on;
                    // the check skips the setter when it is already off.
                    if (it.isUpdateFromConfigEnabled()) {
                        it.setUpdateFromConfigEnabled(false)
                    }
                }
            }

            15 -> {
                val key = indexParam as String
                val value = attributeValueObj as String

                val receiver = this.receiver as RemoteConfigActivity
                // The raw string is stored as the selected value and also loaded as HTML with
                // utf-8 encoding.
                receiver.selectedValue = value
                receiver.binding.webView.loadData(value, "text/html", "utf-8")
                receiver.binding.toolbar.setTitle(key)

                // Showing the web view and hiding the list replaces the list screen with the
                // chosen value's content.
                receiver.binding.webView.visibility = View.VISIBLE
                receiver.binding.listView.visibility = View.GONE
            }

            16 -> {
                val key = indexParam as String
                val value = attributeValueObj as Boolean

                val receiver = this.receiver as TrunkToggleActivity
                receiver.viewModel.let {
                    // toggleStore is nullable; when it is null the toggle is not stored and the
                    // call has no effect.
                    ArrayUtils.toggleStore?.setToggle(key, value)
                }
            }
            // Kinds 2, 3, 5-12, 17-19 and the else branch: SwitchedFunctionReferenceUnbuiltKinds (nothing constructs them).
        }
        // Unit is returned whichever branch ran, including when none matched.
        return Unit
    }
}
