/*
 * Implements one two-argument listener for many screens: invoke branches on caseId and casts the
 * three constructor payloads and the two call arguments to whatever that branch needs. payload1 to
 * payload3 are fixed when the handler is built, while p1 and p2 come from the caller: a checked
 * flag in most branches, otherwise a Calendar, an index or a string. A payload of the wrong type
 * for its caseId fails with ClassCastException at invoke time, not at construction. Every branch
 * returns Unit.
 */
package app.product.variant

import androidx.compose.runtime.MutableState
import app.banner.BannerController
import app.binding3.SwitchRowBinding
import app.datepicker5.YearPickerState
import app.filter2.CheckboxItemViewHolder
import app.filter.FilterCategoryAdapter
import app.filterrow.FilterCategoryRowBinding
import app.mta.callbacks.BrandSelectionAdapter
import app.mta.callbacks.BrandViewHolder
import app.mta.callbacks.SelectionAdapter
import app.mta.callbacks.StringViewHolder
import app.product.catalog.ResponseMapper
import app.product.catalog.RxFunctionAdapter
import app.product.ui.ProductAddVariantAction
import app.promo.ProductPromoRowBinding
import app.promoitem.ProductPromoItemRowBinding
import app.reactive.ConsumerAdapter
import app.state.Visibility
import app.util.AppUtils
import app.util4.NotificationHelper
import calendar.CalendarState
import common.AppConfigHolder
import common.SettingAdapter
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.returns.ReturnDetailActionRequest
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.midarix.blibli.mta.setting.model.SettingUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import java.util.Calendar
import promo.adapter.ProductPromoAdapter
import promo.adapter.ProductPromoItemAdapter

// Shared two-argument callback; caseId selects which listener this instance stands for.
class ClickHandler(
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // Branch 0: if the pickup point already synchronises stock, the change goes
                // through showFbbSyncStockDialog with the holder's gcbSyncStockChangeListener as
                // callback; otherwise it is applied at once.
                val synchronizeStock = (payload1 as ProductItemPickupPoint).synchronizeStock
                val holder = payload3 as PickupPointViewHolder
                if (synchronizeStock) {
                    (payload2 as PickupPointHolder).callbacks.showFbbSyncStockDialog(
                        holder::gcbSyncStockChangeListener
                    )
                } else {
                    val field = holder.binding.priceField
                    val adapter = holder.adapter
                    // holder.adapter comes first and holder last, which matches
                    // PriceStockHandler's (state, field, owner) constructor and so its toggle
                    // branch, not its price branch.
                    holder.invokeForPosition(PriceStockHandler(adapter, field, holder))
                }
                return Unit
            }
            1 -> {
                // Branches 1 and 2 are identical except for the last ProductAddVariantAction
                // argument; the switch, its new state and the attribute name go to
                // showRemoveConfirmation, and the action runs as onConfirmed.
                val toggle = p1 as Blue3Switch
                val isChecked = p2 as Boolean
                val holder = payload1 as AttributeChipViewHolder
                val adapter = payload3 as VariantFieldsAdapter
                holder.showRemoveConfirmation(
                    attributeName = payload2 as String,
                    checked = isChecked,
                    blue3Switch = toggle,
                    onConfirmed = ProductAddVariantAction(adapter, holder, isChecked, 1)
                )
                return Unit
            }
            2 -> {
                val toggle = p1 as Blue3Switch
                val isChecked = p2 as Boolean
                val holder = payload1 as AttributeChipViewHolder
                val adapter = payload3 as VariantFieldsAdapter
                holder.showRemoveConfirmation(
                    attributeName = payload2 as String,
                    checked = isChecked,
                    blue3Switch = toggle,
                    onConfirmed = ProductAddVariantAction(adapter, holder, isChecked, 2)
                )
                return Unit
            }
            3 -> {
                val toggle = p1 as Blue3Switch
                val isChecked = p2 as Boolean
                val holder = payload1 as AttributeChipViewHolder
                val attrUiModel = payload2 as ProductAttributeUiModel
                // Branch 3 receives a ProductAttributeUiModel instead of a ready name, asks the
                // holder for the localized name, and passes the model on to ActionRunnable.
                val attributeName = holder.getLocalizedAttributeName(attrUiModel)
                val adapter = payload3 as VariantFieldsAdapter
                holder.showRemoveConfirmation(
                    attributeName = attributeName,
                    checked = isChecked,
                    blue3Switch = toggle,
                    onConfirmed = ActionRunnable(adapter, holder, isChecked, attrUiModel, 1)
                )
                return Unit
            }
            4 -> {
                // Branch 4: p1 is the RMA number and p2 the reject reason. The payload1 callback
                // runs and the banner is hidden before the request starts, so both happen whatever
                // the request's outcome.
                val rmaNumber = p1 as String
                val rejectReason = p2 as String
                (payload1 as Function0<*>).invoke()
                (payload2 as BannerController).setState(Visibility.HIDE)
                val viewModel = payload3 as ReturnDetailViewModelV2
                val useCase = viewModel.logisticOptionUseCase
                val request = ReturnDetailActionRequest(null, rejectReason)
                val observable = useCase.source.api
                    .reportMissingProducts(rmaNumber, request)
                    .doOnNext(RxFunctionAdapter(13, ResponseMapper(14)))
                    .map(RxFunctionAdapter(14, ResponseMapper(15)))
                // Success and error consumers both wrap the same view model through
                // ApiResponseHandler; the subscription is handed to the view model through
                // addDisposable rather than kept here.
                val disposable = AppUtils.withLoading(
                    observable,
                    viewModel,
                    ErrorDisplayMode.DIALOG
                ).subscribe(
                    IndexedConsumer(17, ApiResponseHandler(viewModel, 20)),
                    ConsumerAdapter(ApiResponseHandler(viewModel, 1), 27)
                )
                viewModel.addDisposable(disposable)
                return Unit
            }
            5 -> {
                // Branch 5: the picked Calendar always reaches payload1 first. If calendarState is
                // enabled, payload3 then runs; if not, the picked YEAR is stored and the state
                // enabled, so the next pick takes the enabled path.
                val calendar = p2 as Calendar
                (payload1 as Function1<Calendar, Unit>).invoke(calendar)
                val calendarState = payload2 as CalendarState
                if (calendarState.isEnabled()) {
                    (payload3 as Function0<*>).invoke()
                } else {
                    calendarState.yearState.year = calendar.get(Calendar.YEAR)
                    calendarState.enabledState.value = true
                }
                return Unit
            }
            6 -> {
                // Branch 6 differs from 5: the Calendar reaches payload2 only when the picker is
                // already enabled, so a first pick on a disabled picker just records its YEAR and
                // enables it.
                val calendar = p2 as Calendar
                val yearPickerState = payload1 as YearPickerState
                if (yearPickerState.isEnabled()) {
                    (payload2 as Function1<Calendar, Unit>).invoke(calendar)
                    (payload3 as Function0<*>).invoke()
                } else {
                    yearPickerState.yearState.value = calendar.get(Calendar.YEAR)
                    yearPickerState.enabledState.value = true
                }
                return Unit
            }
            7 -> {
                val isChecked = p2 as Boolean
                // Branch 7 writes the new isSelected onto the model before onItemClick sees it,
                // then sets the checkbox to the same value.
                val onItemClick = (payload1 as ProductPromoAdapter).onItemClick
                val promoUiModel = payload2 as ProductPromoUiModel
                promoUiModel.isSelected = isChecked
                onItemClick.invoke(promoUiModel)
                (payload3 as ProductPromoRowBinding).checkbox.isChecked = isChecked
                return Unit
            }
            8 -> {
                val isChecked = p2 as Boolean
                (payload1 as ProductPromoItemAdapter).onItemClick(payload2 as ProductPromoItemUiModel, isChecked)
                (payload3 as ProductPromoItemRowBinding).checkbox.isChecked = isChecked
                return Unit
            }
            9 -> {
                val isChecked = p2 as Boolean
                val holder = payload1 as CheckboxItemViewHolder
                // Branch 9: -1 is RecyclerView's NO_POSITION, reported while the holder has no
                // bound position; the click is then ignored.
                if (holder.bindingAdapterPosition != -1) {
                    val position = holder.bindingAdapterPosition
                    val adapter = payload2 as FilterCategoryAdapter
                    val model = adapter.itemAt(position)
                    model.isChecked = isChecked
                    (payload3 as FilterCategoryRowBinding).checkbox.isChecked = isChecked
                    adapter.onCategoryChecked?.invoke(model, isChecked)
                }
                return Unit
            }
            10 -> {
                val isChecked = p2 as Boolean
                val holder = payload1 as BrandViewHolder
                val parentAdapter = holder.adapter
                // Branch 10 keeps a capped selection. Unchecking while full refreshes the list
                // before the removal; checking adds only while not full; the list is refreshed
                // again whenever the collection is full at the end. Example: one slot left, a
                // check adds the brand, the collection becomes full and notifyDataSetChanged runs
                // once.
                if (!isChecked && holder.isCollectionFull()) {
                    parentAdapter.notifyDataSetChanged()
                }
                val brand = payload3 as BrandUIModel
                val selectionAdapter = payload2 as BrandSelectionAdapter
                if (isChecked && !holder.isCollectionFull()) {
                    selectionAdapter.selectedBrands.add(brand)
                } else if (!isChecked) {
                    // The element removed is the one findSelectedBrand returns as second, not
                    // payload3 itself.
                    val selectedBrand = holder.findSelectedBrand(brand).second
                    selectionAdapter.selectedBrands.remove(selectedBrand)
                }
                if (holder.isCollectionFull()) {
                    parentAdapter.notifyDataSetChanged()
                }
                return Unit
            }
            11 -> {
                val isChecked = p2 as Boolean
                // Branch 11 follows branch 10 for plain strings, removing the value itself from
                // selected.
                val holder = payload1 as StringViewHolder
                val parentAdapter = holder.adapter
                if (!isChecked && holder.isCollectionFull()) {
                    parentAdapter.notifyDataSetChanged()
                }
                val value = payload3 as String
                val selectionAdapter = payload2 as SelectionAdapter
                if (isChecked && !holder.isCollectionFull()) {
                    selectionAdapter.selected.add(value)
                } else if (!isChecked) {
                    selectionAdapter.selected.remove(value)
                }
                if (holder.isCollectionFull()) {
                    parentAdapter.notifyDataSetChanged()
                }
                return Unit
            }
            12 -> {
                // Branch 12: p2 indexes the payload2 list. The index is stored in the MutableState
                // first, then the element goes to payload1, so an out-of-range index throws
                // IndexOutOfBoundsException after the state has already changed.
                val index = p2 as Int
                (payload3 as MutableState<Int>).value = index
                (payload1 as Function1<Any?, Unit>).invoke((payload2 as ArrayList<*>).get(index))
                return Unit
            }
            else -> {
                val isChecked = p2 as Boolean
                // Remaining caseIds handle a settings switch; a position of -1 means no bound row
                // and nothing happens.
                val position = (payload1 as AppConfigHolder).bindingAdapterPosition
                if (position != -1) {
                    val adapter = payload2 as SettingAdapter
                    val model = adapter.items[position] as SettingUiModel
                    val binding = payload3 as SwitchRowBinding
                    val context = binding.rootLayout.context
                    val session = adapter.loginSessionRepository
                    val partnersUserId = session.partnersUserId
                    val businessPartnerCode = session.businessPartnerCode
                    val featureName = model.featureName
                    // The tracked state is read from switchView.isSwitchChecked, not from p2: a
                    // checked switch sends "On".
                    val switchState = if (binding.switchView.isSwitchChecked) "On" else "Off"
                    val title = adapter.title
                    // The event goes out before the model changes, carrying the session's
                    // partnersUserId and businessPartnerCode, the adapter title and the feature
                    // name.
                    NotificationHelper.sendTrackerModel(
                        context,
                        TrackerModel(
                            "trackEvent",
                            partnersUserId,
                            businessPartnerCode,
                            title,
                            "Notification",
                            "Click",
                            featureName,
                            switchState
                        )
                    )
                    // active takes the new state while toggled flips on every call, so two clicks
                    // bring toggled back to its start value; toggleRepository runs with the model
                    // already updated.
                    model.active = isChecked
                    model.toggled = !model.toggled
                    adapter.toggleRepository.invoke()
                }
                return Unit
            }
        }
    }
}
