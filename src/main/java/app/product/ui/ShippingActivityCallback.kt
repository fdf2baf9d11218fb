/*
 * Acts as a no-argument function whose arity picks the work. 0 returns the activity's view model
 * factory. 1 builds and shows the pre-order date picker and stores it in the activity's
 * datePickerDialog. 2 creates a logistic adapter that reports checkbox changes to the activity.
 * Any other value configures the banners, package dimensions, courier list and shipping options
 * from the view model's product. That setup registers a new arity-1 instance as the estimated-date
 * click handler, so every tap rebuilds the picker from the current pre-order setting.
 */
package app.product.ui

import android.app.DatePickerDialog
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.launchOnMain
import app.common.toColor
import app.dls.DlsLibs
import app.product.comparator.LogisticComparator
import app.product.mapper.ProductSpecificationShippingMapper
import app.product.variant.ProductLogisticAdapter
import blue3.dropdown.DropdownAdapter
import app.ui.listener.PackageDimensionSubmitListener
import app.ui.text.GdnUiUtil
import app.util.ShippingTracker
import app.util.orFalse
import app.util.setSafeOnClickListener
import app.util.setVisible
import app.util.toTimeInMillis
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.launch
import java.util.Calendar

internal class ShippingActivityCallback(private val arity: Int, private val receiverActivity: AddEditProductShippingActivity) : () -> Any {
  override fun invoke(): Any = when(arity) {
    0 -> receiverActivity.appViewModelFactory
    1 -> {
      // Date picker for the estimated pre-order date, starting tomorrow
      val calendar = Calendar.getInstance()
      // Calendar.add rolls over month and year ends, so 31 December becomes 1 January; the
      // earliest selectable date is always tomorrow.
      calendar.add(Calendar.DAY_OF_MONTH, 1)

      val maxPreOrderPeriodCalendar = AddEditProductShippingActivity.getMaxPreOrderCalendar()
      // Each run replaces any earlier dialog. It opens on tomorrow until updateDate below moves it
      // to the derived pre-order date.
      receiverActivity.datePickerDialog = DatePickerDialog(receiverActivity, R.style.DatePickerTheme, DatePickerListener(receiverActivity), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
        datePicker.minDate = calendar.timeInMillis
        // The selectable range runs from tomorrow to the limit that getMaxPreOrderCalendar
        // returns.
        datePicker.maxDate = maxPreOrderPeriodCalendar.timeInMillis
      }

      val productPreOrderUiModel = receiverActivity.viewModel.productPreOrder.value
      val preOrderCalendar = Calendar.getInstance()
      // The preselected date comes from the current pre-order value. A day value is added to today
      // as is, a week value is multiplied by seven (2 weeks gives today plus 14 days), and a date
      // value is used directly. Anything else falls back to five days ahead.
      if (productPreOrderUiModel.isValidPreOrderDayTypeValue()) {
        preOrderCalendar.add(Calendar.DAY_OF_MONTH, productPreOrderUiModel.getNotNullablePreOrderValue())
      } else if (productPreOrderUiModel.isValidPreOrderWeekTypeValue()) {
        preOrderCalendar.add(Calendar.DAY_OF_MONTH, 7 * productPreOrderUiModel.getNotNullablePreOrderValue())
      } else if (productPreOrderUiModel.isValidPreOrderDateTypeValue()) {
        // This sets the calendar to the stored date instead of adding an offset to today.
        preOrderCalendar.timeInMillis = productPreOrderUiModel.getPreOrderDate().toTimeInMillis()
      } else {
        preOrderCalendar.add(Calendar.DAY_OF_MONTH, 5)
      }
      receiverActivity.datePickerDialog.run {
        // Calendar.MONTH is zero-based, which is the month numbering DatePickerDialog expects, so
        // no conversion is needed.
        this?.updateDate(preOrderCalendar.get(Calendar.YEAR), preOrderCalendar.get(Calendar.MONTH), preOrderCalendar.get(Calendar.DAY_OF_MONTH))
      }

      receiverActivity.datePickerDialog?.show()

      // invoke must return Any, so this branch, which only has side effects, yields Unit.
      Unit
    }
    // Each call builds a new adapter that forwards every checkbox change to
    // onLogisticCheckboxChanged.
    2 -> ProductLogisticAdapter(receiverActivity::onLogisticCheckboxChanged)
    else -> {
      receiverActivity.run {
        clearCategoryFocus()
        viewBinding.run {
          btnNext.onButtonNextClicked = ShippingFormCallback(receiverActivity, 5)
          // The clearance banner is visible only when fbbActive is set, isInstoreOnly2 is true and
          // pre-order is disabled for the user.
          buttonNeedClearanceBanner.setVisible(viewModel.getProduct().productSpecificationShippingUiModel.fbbActive && userSession.isInstoreOnly2() && !userSession.isPreOrderEnabled())
          composeLayoutShippingBanner.composeView.apply {
            // The composition is disposed when the activity is destroyed. The others-express state
            // is filled before setContent, so the first composition reads the stored value.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(receiverActivity))
            state.othersExpressState.value = viewModel.shippingPreference.getOthersExpressActivated()
            lifecycleScope.launchOnMain {
              setContent {
                ShippingBanner(state.othersExpressState) { navigateToIframe(it) }
              }
            }
          }

          layoutPackageDimension.run {
            helperPackageDimension.apply {
              // When isNewProduct() is true the helper is plain text; otherwise the edit helper is
              // tinted gray.
              text = if (isNewProduct()) {
                getString(R.string.helper_shipping_package_dimension)
              } else {
                GdnUiUtil.setSpannableColor(receiverActivity, R.string.helper_edit_shipping_package_dimension, R.color.textColorGray)
              }
            }

            valueLength.setLabel("cm")
            valueWidth.setLabel("cm")
            valueHeight.setLabel("cm")
            valueWeight.setLabel("gr")

            labelPackageDimension.text = getString(R.string.label_shipping_package_dimension, viewModel.getShippingDetail().shippingWeight)

            // Fields accept input only when the product is editable by synchronize, and each
            // watcher fires after 1000 ms without typing. Otherwise all four fields are put into
            // state 4 and get no listeners.
            if (viewModel.getProduct().productInformationUiModel.isProductEditableBySynchronize()) {
              valueLength.addDebounceTextWatcher(1000L, dimensionTextWatcher)
              valueHeight.addDebounceTextWatcher(1000L, dimensionTextWatcher)
              valueWidth.addDebounceTextWatcher(1000L, dimensionTextWatcher)
              valueWeight.addDebounceTextWatcher(1000L, dimensionTextWatcher)
              valueWidth.setOnSubmitButtonListener(PackageDimensionSubmitListener(this, 2))
              valueWeight.setOnSubmitButtonListener(DoneSubmitListener(7))
            } else {
              valueLength.setState(4)
              valueHeight.setState(4)
              valueWidth.setState(4)
              valueWeight.setState(4)
            }
          }

          // This is the same new-versus-existing choice as the dimension helper, applied to the
          // courier label.
          val courierLabel = if (isNewProduct()) {
            getString(R.string.label_shipping_information)
          } else {
            GdnUiUtil.setSpannableColor(receiverActivity, 2131955014, R.color.textColorGray)
          }

          val isPreOrder = userSession.isPreOrderEnabled()
          // In pre-order mode every selected logistic is unselected. sortedWith returns a new list
          // but holds the same items, so the change reaches logisticModel.logistics.
          if (isPreOrder) {
            viewModel.logisticModel.logistics.sortedWith(LogisticComparator(18)).run {
              this.filter { it.selected }.forEach {
                it.selected = false
              }
            }
          }

          layoutShippingChoices.run {
            // The courier section is hidden in pre-order mode, which matches the selections
            // cleared above.
            root.setVisible(!isPreOrder)
            textLabelChooseCourier.text = courierLabel
            bannerChooseCourier.show(getString(R.string.helper_shipping_information), getString(R.string.action_yes_got_it), DefaultDialogListener(receiverActivity, 4))
            rvLogistic.apply {
              layoutManager = LinearLayoutManager(receiverActivity)
              adapter = productLogisticAdapter
              // The adapter is filled after that unselect step, so in pre-order mode it shows no
              // checked logistic.
              productLogisticAdapter.updateItems(viewModel.logisticModel.logistics)
            }
          }

          layoutShippingOptions.run {
            textTitleBanner.show(getString(R.string.label_shipping_option), getString(2131953126), DefaultDialogListener(receiverActivity, 2))
            swSafeDimen.show(null, getString(2131954354), DefaultDialogListener(receiverActivity, 3))

            // Additional-fee input is handled by ShippingFormCallback with selector 0 once 1000 ms
            // pass without typing.
            textAdditionalFees.addDebounceTextWatcher(1000L, ShippingFormCallback(receiverActivity, 0))

            // The theme's primary icon tint is applied, and the icon is set only when getDrawable
            // returns a drawable.
            ContextCompat.getDrawable(receiverActivity, 2131232579)?.let {
              val tint = DlsLibs.dlsAttribute.theme().colors().icon().primary().toColor().toArgb()
              it.setTint(tint)
              etEstimatedDate.setActionIconDrawable(it)
            }
            etEstimatedDate.refreshState()
            etEstimatedDate.isEndIconVisible = true
            etEstimatedDate.setText("dd/mm/yyyy")
            etEstimatedDate.setHint(getString(R.string.hint_estimated_period))
            // Because the field cannot take focus, no keyboard opens and dates enter only through
            // the picker built by arity 1.
            etEstimatedDate.editText.isFocusable = false
            etEstimatedDate.editText.setSafeOnClickListener(ShippingActivityCallback(1, receiverActivity))
            // Pre-order cannot be toggled for free-sample products.
            swPreOrder.setToggleEnabled(!viewModel.getProduct().productInformationUiModel.freeSample)
            swPreOrder.setOnSwitchListener(VerificationDialogFragment(receiverActivity, 1))

            show.setOnCheckedChangeListener(ShippingRadioListener(this, receiverActivity))
            between.setOnCheckedChangeListener(ShippingRadioListener(receiverActivity, this, 1))

            spinnerUnitType.run {
              val units = receiverActivity.resources.getStringArray(R.array.preorder_units).toMutableList()
              val spinnerAdapter = DropdownAdapter(units)
              setAdapter(spinnerAdapter)
              setOnClickItemPositionListener(ShippingRadioListener(receiverActivity, layoutShippingOptions, 2))
              // observeShippingValidation runs while the activity is at least STARTED and is
              // suspended below that.
              lifecycleScope.launchWhenStarted { observeShippingValidation() }
            }

            // A package dimension error that is marked false counts as already fixed
            val errorFields = viewModel.revisionManager.revisionInfo().value.errorFields
            // The flag is true only when the key exists with the value false:
            // packageDimension=false gives true, packageDimension=true gives false, and a missing
            // key gives false.
            isPreOrderSwitchValid =
              errorFields.containsKey("packageDimension") && errorFields["packageDimension"]?.not().orFalse()
            if (isPreOrderSwitchValid) setDimensionFieldsState(false)
            // collectHint runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { collectHint() }

            // The shipping feedback view is tracked only for products that are in neither revision
            // nor the edit flow, using the draft-based mapped model.
            if (!viewModel.getProduct().revision && !viewModel.getProduct().editFlow) {
              val model = trackerModel
              model.value = ProductSpecificationShippingMapper.getDraftFb(viewModel.getProduct(), viewModel.getProduct().draft)
              ShippingTracker.onShowViewShippingFB(receiverActivity, model)
            }
          }

          layoutPackageDimension.run {
            // The dimension fields are refreshed last, after their listeners, disabled states and
            // any setDimensionFieldsState call above have been applied.
            valueLength.refreshState()
            valueWidth.refreshState()
            valueHeight.refreshState()
            valueWeight.refreshState()
          }
        }
      }
      Unit
    }
  }
}
