/*
 * Turns a two-argument call into the action picked by kind. Each branch casts the captured first
 * and second values, and the call's p1 and p2, to the types that kind expects. Most branches react
 * to a switch, checkbox or OTP input whose new state arrives as p2 and return Unit. Kind 3 instead
 * merges its arguments into a ChangeStoreDataModel. The instance keeps no state beyond the two
 * captured values, so a kind paired with the wrong captures fails with a ClassCastException at the
 * first cast.
 */
package productui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.state.ToggleableState
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataModel
import app.util4.setInvisible
import app.ui.dialog.ModalDialogHelper
import app.ui.callback.EditPhoneNumberOtpSheet as OtpConfirmationFragment
import app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment as OtpVerificationFragment
import app.product.variant.ProductVariantAdapter as DefiningAttributeAdapter
import app.product.variant.AttributeViewHolder as DefiningAttributeViewHolder
import callback.OptionSelectionCallback
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import app.product.variant.LogisticAdapter
import app.product.variant.PickupPointAdapter as MultiPickupPointSelectionAdapter
import app.product.variant.VariantStockViewHolder as MultiPickupPointViewHolder
import databinding.ActivityAddEditProductBinding.ProductInformationSection as ContentLayoutBinding
import app.binding.ProductNameRecommendationBinding as RecommendationLayoutBinding
import app.product.ui.ProductNameRecommendationBottomSheet
import app.product.mapper.buildShippingLabels
import app.callback.BrandFormBinding as ChangeStoreDataViewModel

// The kinds of BinaryCallback that live code builds (0 AddEditProductActivity, 2 ProductNameRecommendationBottomSheet,
// 3 BrandFormBinding, 4 VariantStockViewHolder, 7 LogisticAdapter, 8 ProductVariantAdapter,
// 10 ChangeBankAccountOTPBottomSheetFragment, 11 EditPhoneNumberOtpSheet) and its else branch, copied unchanged
// from productui/BinaryCallback.kt, which stays out whole: nothing builds its other kinds. Where it differs, it names the live classes:
// kind 0 reads AddEditProductViewModel.addEditState/setFreeSample and its dialog buttons act inline
// (the action classes are declared nowhere: OK/decline turn the free-sample switch back off, confirm sets the flag);
// kind 3's owner is the store-data loader BrandFormBinding; kind 8's adapter is ProductVariantAdapter (its current
// list, the holder's adapter position, its option callback with the tapped option).

/**
 * Two-argument callbacks shared by several screens; [kind] selects the behaviour,
 * [first] and [second] are the values each callback captured.
 */
class BinaryCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind without its own branch, including 1, 5, 6 and 9, falls into the else branch.
        when (kind) {
            0 -> {
                val isChecked = p2 as Boolean
                val activity = first as AddEditProductActivity
                // Turning the switch off needs no confirmation, so the flag is cleared at once and
                // no dialog opens.
                if (!isChecked) {
                    activity.viewModel.setFreeSample(false)
                } else if (activity.viewModel.addEditState.value.productSpecificationShippingUiModel.isInvalidAsFreeSample()) {
                    // The model is read again rather than kept from the check above. The message
                    // lists the shipping options that block a free sample, built by
                    // buildShippingLabels. This dialog has only a primary button, so the only way
                    // out turns the switch back off.
                    val productSpecificationShippingUiModel =
                        activity.viewModel.addEditState.value.productSpecificationShippingUiModel
                    val title = activity.getString(2131953049)
                    val message = activity.getString(
                        2131953270,
                        buildShippingLabels(activity, productSpecificationShippingUiModel)
                    )
                    val dialog = ModalDialogHelper(activity, 2, title, message, 1)
                    // The product cannot be a free sample: the switch goes back off (its listener clears the flag).
                    dialog.setPrimaryButton(activity.getString(2131952286)) {
                        it.dismissDialog()
                        activity.viewBinding.productInformationSection.freeSampleToggle.toggleSwitch.setChecked(false)
                    }
                    dialog.showDialog(false)
                } else {
                    // In this branch the toggle is reached through the captured section binding,
                    // not through activity.viewBinding as in the branch above.
                    val bindingShipping = second as ContentLayoutBinding
                    val title = activity.getString(2131953049)
                    val message = activity.getString(2131953051)
                    val dialog = ModalDialogHelper(activity, 1, title, message, 1)
                    // Confirmed: the product becomes a free sample; declined: the switch goes back off.
                    dialog.setPrimaryButton(activity.getString(2131955152)) {
                        it.dismissDialog()
                        // The flag is set only on confirm. Until then the switch shows checked
                        // while the view model still holds the old value.
                        activity.viewModel.setFreeSample(true)
                    }
                    dialog.setSecondaryButton(activity.getString(2131952168)) {
                        it.dismissDialog()
                        bindingShipping.freeSampleToggle.toggleSwitch.setChecked(false)
                    }
                    dialog.showDialog(false)
                }
                return Unit
            }

            2 -> {
                val isChecked = p2 as Boolean
                (first as RecommendationLayoutBinding).quaternary.setChecked(isChecked)
                ProductNameRecommendationBottomSheet.trackRecommendationEvent(
                    second as ProductNameRecommendationBottomSheet,
                    "Don't show me recommendations",
                    "buttonIconClick"
                )
                return Unit
            }

            3 -> {
                // The element type is not checked here. The list is passed through untouched into
                // the model.
                val statusDocumentResponse = p1 as List<Nothing>
                val eligible = p2 as Boolean
                val hasAccess =
                    (first as ChangeStoreDataViewModel).accessMappingManager.hasAccess(second as String)
                return ChangeStoreDataModel(statusDocumentResponse, eligible, hasAccess)
            }

            4 -> {
                val isChecked = p2 as Boolean
                val adapterModel = (first as MultiPickupPointSelectionAdapter).model
                val multiPickupPointModel = adapterModel.multiPickupPointModel
                val viewHolder = second as MultiPickupPointViewHolder
                // The model entry is updated before the listener runs, so the listener receives
                // the item with its new isSelected value. The position is read at tap time, not at
                // bind time.
                multiPickupPointModel[viewHolder.bindingAdapterPosition].isSelected = isChecked
                adapterModel.onCheckboxChangeListener.invoke(
                    adapterModel.multiPickupPointModel[viewHolder.bindingAdapterPosition],
                    isChecked
                )
                return Unit
            }

            7 -> {
                val isChecked = p2 as Boolean
                (first as LogisticUiModel).selected = isChecked
                (second as LogisticAdapter).view.invoke()
                return Unit
            }

            8 -> {
                val isChecked = p2 as Boolean
                val adapter = first as DefiningAttributeAdapter
                val options = adapter.currentList as List<DefiningAttributeOptionUiModel>
                val viewHolder = second as DefiningAttributeViewHolder
                options[viewHolder.bindingAdapterPosition].isSelected = isChecked
                // Only checking marks an option as newly added. Unchecking leaves isNewAdd as it
                // was, so an option checked once stays marked.
                if (isChecked) {
                    options[viewHolder.bindingAdapterPosition].isNewAdd = true
                }
                (adapter.listener as OptionSelectionCallback).invoke(options[viewHolder.bindingAdapterPosition])
                return Unit
            }

            10 -> {
                val input = p1 as String
                val isEnabled = p2 as Boolean
                val fragment = first as OtpVerificationFragment
                // Each input change stores the typed OTP and sets the verify button from p2. It
                // also calls setStateColor on the OTP view with a colour from the resources.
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
                // The error text is hidden on every input change, so an error from an earlier
                // attempt disappears as soon as the user types.
                fragment.viewBinding.tvErrorText.setInvisible()
                val otpView = second as OTPView
                otpView.setStateColor(ContextCompat.getColor(otpView.context, 2131099836), false)
                return Unit
            }

            else -> {
                // The else branch copies a tri-state and a count into two Compose states. For
                // example, kind 5 called with (ToggleableState.On, 3) sets first to On and second
                // to 3, which recomposes whatever reads them.
                val toggleableState = p1 as ToggleableState
                val count = p2 as Int
                (first as MutableState<ToggleableState>).value = toggleableState
                (second as MutableState<Int>).value = count
                return Unit
            }
        }
    }
}

