/*
 * Routes many two-argument UI callbacks (product editing, variants, pickup points, store data, OTP
 * input, category filters, device events, selections) through one class. The constructor fixes a
 * kind and two captured values, and each invoke call casts those and the two call arguments to the
 * types its branch expects. Most branches update a model, binding or adapter and then notify a
 * listener or open a dialog, returning Unit. Kind 3 returns a ChangeStoreDataModel, and kind 14
 * returns whatever its started coroutine yields. The class keeps no state of its own, so every
 * change lands in the captured objects.
 */
package productui

import app.measure.event.AnalyticsPlatform
import androidx.compose.runtime.MutableState
import androidx.compose.ui.state.ToggleableState
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bindingaction.BindingAction
import categoryfilter.CategoryFilterAdapter
import categoryfilter.CategoryFilterViewHolder
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.garnemex.model.FeatureFlagUiModel
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoAdapterModel
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewPerformanceTracker
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataModel
import com.midarix.blibli.mta.storeinfo.model.ui.ProtectedCategoryUiModel
import contentloader.ContentViewModel
import contentfetch.FetchContentTask
import deviceevent.DeviceEvent
import deviceevent.DeviceEventState
import extensions.setInvisible
import extensions.toBooleanOrFalse
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.account.ui.LoginOtpVerificationFragment
import app.ui.dialog.ModalDialogHelper
import otpconfirm.OtpConfirmationFragment
import otpverify.OtpVerificationFragment
import parentcategory.ParentCategoryAdapter
import parentcategory.ParentCategoryCheckListener
import parentcategory.ParentCategoryViewHolder
import app.productactive.PickupPointDropdownAdapter
import pickuppoint.PickupPointViewHolder
import productadapter.AddVariantAdapter
import app.product.variant.AttributeChipViewHolder
import productadapter.DefiningAttributeAdapter
import productadapter.DefiningAttributeViewHolder
import productadapter.LogisticAdapter
import productadapter.MultiPickupPointSelectionAdapter
import productadapter.MultiPickupPointViewHolder
import app.product.variant.PriceAndStockViewHolder
import app.binding.ContentLayoutBinding
import productbinding.RecommendationLayoutBinding
import shipping.buildShippingLabels
import storedata.ChangeStoreDataViewModel
import storeselection.ActionWrapper
import app.mta.callbacks.ProtectedCategoryAdapter
import app.mta.callbacks.SelectionAdapter
import tracking.TrackerHost
import variantaction.VariantAction
import webtracker.PerformanceTrackerTask

/**
 * Two-argument callbacks shared by several screens; [kind] selects the behaviour,
 * [first] and [second] are the values each callback captured.
 */
class BinaryCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    /**
     * Every branch casts first, second, p1 and p2 to fixed types, so pairing a kind with values of
     * other types throws ClassCastException at the first mismatched cast; the suppression only
     * silences the unchecked generic casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 22 have their own branches; any other value, negative ones included, falls to
        // the else branch.
        when (kind) {
            0 -> {
                val isChecked = p2 as Boolean
                val activity = first as AddEditProductActivity
                // Unchecking clears the free-sample flag at once; checking never sets it here,
                // since both checked paths only open a dialog and leave any further step to its
                // buttons.
                if (!isChecked) {
                    activity.viewModel.updateFreeSample(false)
                } else if (activity.viewModel.productState.value.productSpecificationShippingUiModel.isInvalidAsFreeSample()) {
                    val productSpecificationShippingUiModel =
                        activity.viewModel.productState.value.productSpecificationShippingUiModel
                    val dismissAction = ActivityAction(activity, 22)
                    val title = activity.getString(2131953049)
                    val message = activity.getString(
                        2131953270,
                        buildShippingLabels(activity, productSpecificationShippingUiModel)
                    )
                    val dialog = ModalDialogHelper(activity, 2, title, message, 1)
                    dialog.setPrimaryButton(activity.getString(2131952286), ActionWrapper(dismissAction, 22))
                    dialog.showDialog(false)
                } else {
                    // A valid specification gets a two-button dialog instead, whose secondary
                    // action is bound to the shipping layout binding captured in second.
                    val bindingShipping = second as ContentLayoutBinding
                    val title = activity.getString(2131953049)
                    val message = activity.getString(2131953051)
                    val dialog = ModalDialogHelper(activity, 1, title, message, 1)
                    dialog.setPrimaryButton(activity.getString(2131955152), ActivityClickAction(activity, 25))
                    dialog.setSecondaryButton(activity.getString(2131952168), BindingAction(bindingShipping, 1))
                    dialog.showDialog(false)
                }
                return Unit
            }

            1 -> {
                val attributeCode = p1 as String
                val attributeName = p2 as String
                // The dialog takes its context from the RecyclerView while all strings come from
                // the activity; the primary button's VariantAction carries attributeCode, and the
                // attribute name only fills the title.
                val context = (first as RecyclerView).context
                val activity = second as AddEditProductAddVariantActivity
                val title = activity.getString(2131955602, attributeName)
                val message = activity.getString(2131955601)
                val dialog = ModalDialogHelper(context, 2, title, message, 1)
                dialog.setPrimaryButton(activity.getString(2131954573), VariantAction(2, activity, attributeCode))
                dialog.setSecondaryButton(activity.getString(2131952167), NoArgAction(5))
                dialog.showDialog(false)
                return Unit
            }

            2 -> {
                // The tracking event is sent for both checking and unchecking, always with the
                // same fixed labels.
                val isChecked = p2 as Boolean
                (first as RecommendationLayoutBinding).checkbox.setChecked(isChecked)
                (second as ProductNameRecommendationBottomSheet).trackRecommendationEvent(
                    "Don't show me recommendations",
                    "buttonIconClick"
                )
                return Unit
            }

            3 -> {
                val statusDocumentResponse = p1 as List<Nothing>
                val eligible = p2 as Boolean
                // Access is looked up with second as the key, so the model combines the call's
                // document list and eligibility with the captured key's access; this kind returns
                // that model instead of Unit.
                val hasAccess =
                    (first as ChangeStoreDataViewModel).accessMappingManager.hasAccess(second as String)
                return ChangeStoreDataModel(statusDocumentResponse, eligible, hasAccess)
            }

            4 -> {
                val isChecked = p2 as Boolean
                val adapterModel = (first as MultiPickupPointSelectionAdapter).adapterModel
                val multiPickupPointModel = adapterModel.multiPickupPointModel
                val viewHolder = second as MultiPickupPointViewHolder
                // The selection is written into the shared list before the listener runs, so the
                // listener receives the already updated element; both c() calls must resolve to
                // the same index for that to hold.
                multiPickupPointModel[viewHolder.c()].selected = isChecked
                adapterModel.onCheckboxChangeListener.invoke(
                    isChecked,
                    adapterModel.multiPickupPointModel[viewHolder.c()]
                )
                return Unit
            }

            5 -> {
                val item = p1 as ProductItemPickupPoint
                val isEnable = p2 as Boolean
                (first as PriceAndStockBasicInfoAdapterModel).onCopyToAllVariantPickupPointClick.invoke(
                    item,
                    isEnable,
                    (second as PriceAndStockViewHolder).c()
                )
                return Unit
            }

            6 -> {
                val inputtedColorName = p1 as String
                val selectedFamilyColorUiModel = p2 as FamilyColorUiModel?
                val onColorAttributeAddListener =
                    (first as AddVariantAdapter).adapterModel.onColorAttributeAddListener
                // The listener is nullable; when it is null the typed colour name and chosen
                // family colour are dropped with no other effect.
                onColorAttributeAddListener?.invoke(
                    (second as AttributeChipViewHolder).c(),
                    inputtedColorName,
                    selectedFamilyColorUiModel
                )
                return Unit
            }

            7 -> {
                val isChecked = p2 as Boolean
                (first as LogisticUiModel).isSelected = isChecked
                (second as LogisticAdapter).onSelectionChanged.invoke()
                return Unit
            }

            8 -> {
                val isChecked = p2 as Boolean
                val adapter = first as DefiningAttributeAdapter
                val options = adapter.attribute.options
                val viewHolder = second as DefiningAttributeViewHolder
                options[viewHolder.c()].isSelected = isChecked
                // isNewAdd is only ever set, never cleared: checking an option marks it true, and
                // a later uncheck leaves isNewAdd true while isSelected becomes false.
                if (isChecked) {
                    adapter.attribute.options[viewHolder.c()].isNewAdd = true
                }
                adapter.onOptionChanged.invoke()
                return Unit
            }

            9 -> {
                // Stores each context element at the next free index of the target array.
                val element = p2 as CoroutineContext.Element
                // Post-increment hands out the current counter and then advances it: starting from
                // 0, three elements land in slots 0, 1 and 2 and the counter ends at 3, so the
                // array needs a slot for every element.
                val index = (second as Ref.IntRef).element++
                (first as Array<CoroutineContext>)[index] = element
                return Unit
            }

            10 -> {
                val input = p1 as String
                val isEnabled = p2 as Boolean
                val fragment = first as OtpVerificationFragment
                // The typed code is stored and the verify button's enabled state follows p2;
                // setStateColor runs on every input change, so the colour is reset each time the
                // code changes.
                fragment.otpInput = input
                fragment.binding!!.btnVerify.isEnabled = isEnabled
                val otpView = second as OTPView
                otpView.setStateColor(ContextCompat.getColor(otpView.context, 2131100100), false)
                return Unit
            }

            11 -> {
                val input = p1 as String
                val isEnabled = p2 as Boolean
                val fragment = first as OtpConfirmationFragment
                fragment.otpInput = input
                fragment.viewBinding.btnVerify.setEnable(isEnabled)
                // Besides the input handling shared with kind 10, this kind hides the error text
                // on each change.
                fragment.viewBinding.tvErrorText.setInvisible()
                val otpView = second as OTPView
                otpView.setStateColor(ContextCompat.getColor(otpView.context, 2131099836), false)
                return Unit
            }

            12 -> {
                val isChecked = p2 as Boolean
                val holder = first as CategoryFilterViewHolder
                // The update is skipped entirely when c() returns -1; otherwise the item, the
                // checkbox and the listener all receive the same isChecked value.
                if (holder.c() != -1) {
                    val position = holder.c()
                    val adapter = second as CategoryFilterAdapter
                    val item = adapter.getItem(position)
                    item.checked = isChecked
                    holder.binding.checkbox.setChecked(isChecked)
                    adapter.onItemCheckedListener?.invoke(item, isChecked)
                }
                return Unit
            }

            13 -> {
                val input = p1 as String
                val isEnabled = p2 as Boolean
                val fragment = first as LoginOtpVerificationFragment
                fragment.lastOtpInput = input
                fragment.binding!!.btnLogin.setEnable(isEnabled)
                // This kind also hides the resend-by-phone and call-verification views on every
                // input change.
                fragment.binding!!.tvResendByPhone.setInvisible()
                fragment.binding!!.llCallVerification.setInvisible()
                val otpView = second as OTPView
                otpView.setStateColor(ContextCompat.getColor(otpView.context, 2131099836), false)
                return Unit
            }

            14 -> {
                // Runs the fetch inside coroutineScope on the caller's continuation.
                val continuation = p2 as Continuation<Any?>
                val repository = (first as ContentViewModel).repository
                val key = second as String
                val body: suspend () -> Any? = {
                    coroutineScope(FetchContentTask(repository, key, null) as suspend CoroutineScope.() -> Any?)
                }
                // startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when the fetch
                // suspends, and the result later reaches the continuation; otherwise the fetch
                // result is returned directly from invoke.
                return body.startCoroutineUninterceptedOrReturn(continuation)
            }

            15 -> {
                val isChecked = p2 as Boolean
                val holder = first as PickupPointViewHolder
                // Same guard and update order as kind 12, applied to the pickup-point dropdown
                // adapter.
                if (holder.c() != -1) {
                    val position = holder.c()
                    val adapter = second as PickupPointDropdownAdapter
                    val item = adapter.getItem(position)
                    item.checked = isChecked
                    holder.binding.checkbox.setChecked(isChecked)
                    adapter.onItemCheckedListener?.invoke(item, isChecked)
                }
                return Unit
            }

            16 -> {
                val pageName = p1 as String
                val platform = p2 as AnalyticsPlatform
                val tracker = second as WebViewPerformanceTracker
                // Only AnalyticsPlatform.INT goes through a PerformanceTrackerTask handed over
                // together with the TrackerHost; every other platform starts the tracker directly.
                if (platform == AnalyticsPlatform.INT) {
                    val task = PerformanceTrackerTask(tracker, pageName, platform, 0)
                    kotlin.jvm.internal.m_2.u0(first as TrackerHost, task)
                } else {
                    tracker.startPerformanceTracker(pageName, platform)
                }
                return Unit
            }

            17 -> {
                val entity = p2 as Boolean
                val item = first as FeatureFlagUiModel
                // The model's value is updated before the callback runs, and the callback receives
                // the flag name and the new value.
                item.value = entity
                val name = item.name
                (second as (String, Boolean) -> Unit).invoke(name, entity)
                return Unit
            }

            18 -> {
                // Same steps as kind 17.
                val entity = p2 as Boolean
                val item = first as FeatureFlagUiModel
                item.value = entity
                val name = item.name
                (second as (String, Boolean) -> Unit).invoke(name, entity)
                return Unit
            }

            19 -> {
                val event = p1 as DeviceEvent
                val isConfirmed = p2 as Boolean
                val activity = first as DeviceActivity
                // The dialog is dismissed in every case; submitting the event and marking its
                // status active happen only on confirmation.
                activity.dismissDialog()
                if (isConfirmed) {
                    activity.viewModel.submit(event)
                    (second as DeviceEventState).status.setActive(true)
                }
                return Unit
            }

            20 -> {
                val isChecked = p2 as Boolean
                val holder = second as ParentCategoryViewHolder
                val position = holder.c()
                val adapter = first as ParentCategoryAdapter
                val item = adapter.getItem(position)
                // The parent is checked only when every child is checked.
                item.checked = item.children?.all { it.checked.toBooleanOrFalse() }
                val checkbox = holder.binding.checkbox
                // The check listener is removed before setChecked and a fresh
                // ParentCategoryCheckListener is attached afterwards, so the programmatic state
                // change runs while no check listener is set.
                checkbox.clearOnCheckListener()
                checkbox.setChecked(item.checked.toBooleanOrFalse())
                checkbox.setOnCheckListener(ParentCategoryCheckListener(holder, 0))
                // The listener gets the raw toggle value, not the recomputed state: with two of
                // three children checked, checking the parent passes true while item.checked is
                // false.
                adapter.onItemCheckedListener?.invoke(item, isChecked)
                return Unit
            }

            21 -> {
                val isChecked = p2 as Boolean
                val adapter = first as SelectionAdapter
                val tag = second as String
                // Selection is tracked by the captured tag string, which is added on check and
                // removed on uncheck.
                if (isChecked) {
                    adapter.selectedItems.add(tag)
                } else {
                    adapter.selectedItems.remove(tag)
                }
                return Unit
            }

            22 -> {
                val isChecked = p2 as Boolean
                val adapter = first as ProtectedCategoryAdapter
                val item = second as ProtectedCategoryUiModel
                // Selection is keyed by categoryName alone rather than by the item object.
                if (isChecked) {
                    adapter.selectedCategoryNames.add(item.categoryName)
                } else {
                    adapter.selectedCategoryNames.remove(item.categoryName)
                }
                return Unit
            }

            else -> {
                // Both states are overwritten with the call's values: first takes the
                // ToggleableState and second takes the count.
                val toggleableState = p1 as ToggleableState
                val count = p2 as Int
                (first as MutableState<ToggleableState>).value = toggleableState
                (second as MutableState<Int>).value = count
                return Unit
            }
        }
    }
}
