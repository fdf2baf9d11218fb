/*
 * Handles the user events of the additional-info edit sheet through one function object whose
 * constructor index picks the action. It can be handed wherever a callback taking zero or one
 * argument is expected. Most branches work on the bound sheet through its binding, so the binding
 * must be non-null when the listener runs. The chip branches clear a chip group and rebuild it
 * from the whole list they receive. Branch 10 reads the edited state from the view model and
 * adapters, prefixes links that lack one, and sends one update request. The other branches open
 * child sheets or the discard dialog, or react to count, submit-state and success values.
 */
package app.storeinfo.ui

import android.widget.TextView
import android.widget.ImageView
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.callback.LambdaDispatcher
import app.product.ui.CategoryCheckToggle as ActionDispatcher
import app.storeinfo.ShowSuccessCallback
import app.storeinfo.ui.ClickActions as ClickActionRunner
import app.ui.dialog.ModalDialogHelper
import app.util4.intOrZero
import app.util4.onThrottledClick
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.store.AdditionalInfoRequest
import com.midarix.blibli.mta.lib.model.request.store.BrandsRequest
import com.midarix.blibli.mta.lib.model.request.store.OfflineStoreRequest
import com.midarix.blibli.mta.lib.model.request.store.OnlineStoresRequest
import com.midarix.blibli.mta.lib.model.request.store.UpdateAdditionalInfoRequest
import com.midarix.blibli.mta.storeinfo.model.ui.AdditionalInfoUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.OfflineStoreUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import com.midarix.blibli.mta.R
import android.view.View

/**
 * Each instance is tied to one fragment and one fixed index, so every action gets its own
 * instance, as the nested DiscountSheetListener(fragment, 10), (…, 11) and (…, 13) calls show.
 */
class DiscountSheetListener(
    val fragment: EditAdditionalInfoBottomSheet,
    val index: Int,
) : (Any?) -> Unit, () -> Unit {
    /**
     * The zero-argument form passes null. It suits only the indexes whose branch ignores the
     * argument (3, 4, 6, 7, 8, 11 and 13), because every other branch casts the argument to a
     * non-null type and fails on null.
     */
    override fun invoke() = invoke(null)

    /**
     * The argument type depends on the index: the model for 0, a row position for 1 and 2, a brand
     * list for 5, string lists for 9, 12, 14 and 16, the dialog helper for 10, a count for 15, and
     * booleans for 17, 18 and every index that no branch matches.
     */
    override fun invoke(this_: Any?) {
        when (index) {
            0 -> {
                val model = this_ as AdditionalInfoUIModel
                with(fragment) {
                    storeAdapter?.submitList(model.onlineStores)
                    linkAdapter?.submitList(model.socialMediaStores)
                    val deliveryTypes = model.offlineStores.deliveryTypes
                    with(binding!!) {
                        // Each checkbox is checked only when its exact delivery type string is in
                        // the offline store list; a missing type leaves it unchecked.
                        checkboxThree.setChecked(deliveryTypes.contains("CUSTOMER_SELF_PICKUP"))
                        checkboxThree.refreshState()
                        checkboxThree.setOnCheckListener { checked, _ -> StoreDeliveryCheckListener(fragment, 0)(checkboxThree, checked) }
                        checkboxOne.setChecked(deliveryTypes.contains("COURIER"))
                        checkboxOne.refreshState()
                        checkboxOne.setOnCheckListener { checked, _ -> StoreDeliveryCheckListener(fragment, 1)(checkboxOne, checked) }
                    }
                    // The add-store control's visibility follows whether the model already has at
                    // least one online store.
                    setAddStoreVisible(model.onlineStores.isNotEmpty())
                }
            }

            1 -> {
                val index = this_ as Int
                with(fragment) {
                    binding!!.recyclerOne.clearFocus()
                    // A mutable copy is made because currentList is read-only, and submitting the
                    // new list lets the adapter apply the removal. With no adapter, items is null
                    // and nothing changes. The position must lie inside the current list, or
                    // removeAt throws.
                    val items = storeAdapter?.currentList?.toMutableList()
                    items?.removeAt(index)
                    storeAdapter?.submitList(items)
                }
            }

            2 -> {
                val index = this_ as Int
                with(fragment) {
                    binding!!.recyclerTwo.clearFocus()
                    // Same removal as branch 1, applied to the social media link list.
                    val items = linkAdapter?.currentList?.toMutableList()
                    items?.removeAt(index)
                    linkAdapter?.submitList(items)
                }
            }

            3 -> fragment.showBrandSheet()
            4 -> fragment.showCategorySheet(true)
            5 -> {
                val selectedBrands = this_ as List<BrandUIModel>
                with(fragment) {
                    with(binding!!.chipGroupOne) {
                        // The left, right and bottom padding are set to zero and the top padding
                        // is kept. All chips are then removed, so the group is rebuilt from the
                        // full selection each time.
                        setPadding(0, paddingTop, 0, 0)
                        removeAllViews()
                    }
                    selectedBrands.forEach { brand ->
                        val details = brand.name
                        val closeButton = createBrandChip(details, ClickActionRunner(1, this@with, brand))
                        binding!!.chipGroupOne.addView(closeButton)
                    }
                    viewModel.updateSubmitState()
                    with(binding!!.textFieldTwo) {
                        // The field state is 1 when at least one brand is selected and 4
                        // otherwise.
                        state = if (selectedBrands.isNotEmpty()) 1 else 4
                        with(editText) {
                            // The inner text view can't be focused or edited, so it acts as a
                            // button: taps are throttled to one per 1000 ms. The action icon opens
                            // the category sheet through branch 13 with false.
                            setFocusable(false)
                            setFocusableInTouchMode(false)
                            setEllipsize(TextUtils.TruncateAt.END)
                            setKeyListener(null)
                            onThrottledClick(1000, StoreFragmentActions(fragment, 8))
                        }
                        setActionIconOnClickListener(DiscountSheetListener(fragment, 13))
                        showActionIcon()
                    }
                }
            }

            // Nothing is shown when the fragment has no context, as happens when it is not
            // attached.
            6 -> fragment.context?.let { context ->
                ModalDialogHelper(
                    context = context, type = 2,
                    title = fragment.getString(R.string.user_journey_discard),
                    message = fragment.getString(R.string.user_journey_discard_caption),
                    1,
                ).apply {
                    // The primary button reuses this class with index 10, whose branch expects the
                    // dialog helper as its argument.
                    setPrimaryButton(
                        text = fragment.getString(R.string.user_journey_keep_editing),
                        listener = DiscountSheetListener(fragment, 10),
                    )
                    setSecondaryButton(
                        text = fragment.getString(R.string.discard_caps),
                        listener = { LambdaDispatcher(8)(it) },
                    )
                }.showDialog(true)
            }

            7 -> fragment.dismiss()
            8 -> fragment.showOfflineCitySheet()
            9 -> {
                val selectedCities = this_ as List<String>
                with(fragment) {
                    with(binding!!.chipGroupTwo) {
                        setPadding(0, paddingTop, 0, 0)
                        removeAllViews()
                    }
                    selectedCities.forEach { city ->
                        val closeButton = createBrandChip(city, FilterValueRemover(this@with, city, 2))
                        binding!!.chipGroupTwo.addView(closeButton)
                    }
                    viewModel.updateSubmitState()
                }
            }

            10 -> {
                val helper = this_ as ModalDialogHelper
                with(fragment) {
                    val viewModel = viewModel
                    val isProtected = binding!!.radioSix.isChecked
                    val isOffline = binding!!.radioTwo.isChecked
                    val isOnline = binding!!.radioFour.isChecked
                    // Each view-model value is read once, and null is replaced through orEmpty or
                    // intOrZero before it goes into the model.
                    val categories = viewModel.categories.value.orEmpty()
                    val selectedCategories = viewModel.selectedCategories.value.orEmpty()
                    val isLoading = viewModel.isLoading.value.orEmpty()
                    val savedEvent = viewModel.savedEvent.value.intOrZero()
                    val errorMessage = viewModel.errorMessage.value.orEmpty()
                    val emptyState = viewModel.emptyState.value.orEmpty()
                    // The constructor arguments are positional, so their order must match
                    // AdditionalInfoUIModel and OfflineStoreUIModel. The brand list is copied with
                    // toList, so later changes to selectedBrands don't reach this snapshot.
                    val model = AdditionalInfoUIModel(
                        categories,
                        selectedCategories,
                        isLoading,
                        OfflineStoreUIModel(
                            savedEvent,
                            errorMessage,
                            emptyState,
                            viewModel.selectedBrands.toList(),
                        ),
                    )
                    // Links without a scheme are sent with an https:// prefix
                    val sockets = linkAdapter?.currentList?.filterIsInstance<StoreSocialMediaUiModel>()
                        ?.filter { !it.link.isBlank() }
                        ?.map { element ->
                            val value = element.link
                            if (value.startsWith("http", true)) {
                                StoreSocialMediaUiModel(value)
                            } else {
                                StoreSocialMediaUiModel("https://$value")
                            }
                        }.orEmpty()
                    // Online store links follow the same rule, but the element is copied so its
                    // other fields, such as operationType, are kept.
                    val update = storeAdapter?.currentList?.filterIsInstance<OnlineStoreUIModel>()
                        ?.filter { !it.link.isBlank() }
                        ?.map { element ->
                            var value = element.link
                            if (!value.startsWith("http", true)) {
                                value = "https://$value"
                            }
                            element.copy(link = value)
                        }.orEmpty()
                    // The normalised lists replace the snapshot's own, so blank rows never reach
                    // the request.
                    val m = model.copy(onlineStores = update, socialMediaStores = sockets)
                    // A null brand list becomes an empty one; each brand keeps only its code and
                    // name.
                    val brands = m.brands?.map { BrandsRequest(it.code, it.name) }.orEmpty()
                    // The offline fields follow radioTwo, online stores follow radioFour and
                    // protected categories follow radioSix, each read once above. Brands,
                    // categories and social links are sent whatever the radio buttons say. For
                    // example, with radioTwo unchecked the offline count goes out as 0, even if
                    // cities were chosen.
                    val offlineStores = m.offlineStores
                    // Sections that are switched off are sent empty
                    val request = UpdateAdditionalInfoRequest(
                        AdditionalInfoRequest(
                            brands,
                            m.categories,
                            OfflineStoreRequest(
                                (if (isOffline) offlineStores.cities else emptyList()).toMutableList<String?>(),
                                if (isOffline) offlineStores.count else 0,
                                (if (isOffline) offlineStores.deliveryTypes else emptyList()).toMutableList<String?>(),
                                (if (isOffline) offlineStores.otherCities else emptyList()).toMutableList<String?>(),
                            ),
                            if (isOnline) {
                                m.onlineStores?.map { OnlineStoresRequest(it.link, it.operationType) }.orEmpty()
                            } else {
                                emptyList()
                            },
                            if (isProtected) m.protectedCategories.orEmpty() else emptyList(),
                            m.socialMediaStores?.map { it.link }.orEmpty(),
                        ),
                    )
                    // The call runs through withLoading with dialog error display, and its result
                    // goes to ShowSuccessCallback for the same view model.
                    viewModel.addDisposable(
                        viewModel.businessPartnerApi.updateAdditionalInfo(
                            request,
                        ).withLoading(viewModel, ErrorDisplayMode.DIALOG).subscribeWith(ShowSuccessCallback(viewModel)),
                    )
                    // The dialog closes as soon as the request is subscribed, not when the request
                    // finishes.
                    helper.dismissDialog()
                }
            }

            11 -> with(fragment) {
                val text = binding!!.textFieldThree.getText()
                // A copy is extended and assigned back, so the view model receives a new list
                // instance. When emptyState has no value, the entered text is dropped.
                val newEmptyState = viewModel.emptyState.value?.toMutableList()
                newEmptyState?.add(text)
                if (newEmptyState != null) {
                    viewModel.emptyState.value = newEmptyState
                }
            }

            12 -> {
                val categories = this_ as List<String>
                with(fragment) {
                    with(binding!!.chipGroupFive) {
                        setPadding(0, paddingTop, 0, 0)
                        removeAllViews()
                    }
                    categories.forEach { category ->
                        val closeButton = createBrandChip(category, FilterValueRemover(this@with, category, 0))
                        binding!!.chipGroupFive.addView(closeButton)
                    }
                    // The protected-category section's visibility follows whether any category
                    // remains.
                    setProtectedCategoryVisible(categories.isNotEmpty())
                }
            }

            13 -> fragment.showCategorySheet(false)
            14 -> {
                val stores = this_ as List<String>
                with(fragment) {
                    with(binding!!.chipGroupThree) {
                        setPadding(0, paddingTop, 0, 0)
                        removeAllViews()
                    }
                    stores.forEach { store ->
                        val closeButton = createBrandChip(store, FilterValueRemover(this@with, store, 3))
                        binding!!.chipGroupThree.addView(closeButton)
                    }
                }
            }

            15 -> {
                val value = this_ as Int
                with(fragment.binding!!) {
                    (headerBinding.third as TextView).setText(value.toString())
                    // Icons and colours need a context, so they are skipped when the fragment is
                    // detached, but the number text is still set.
                    fragment.context?.run {
                        val secondary = headerBinding.second as ImageView
                        val quaternary = headerBinding.fourth as ImageView
                        when {
                            // At 10 or more the add icon (fourth) is disabled and greyed. At 0 or
                            // less the subtract icon (second) is. In between, both are enabled and
                            // dark. For example, 10 disables add, 0 disables subtract and 3
                            // enables both.
                            value >= 10 -> {
                                quaternary.isEnabled = false
                                secondary.isEnabled = true
                                quaternary.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_circle))
                                quaternary.setColorFilter(ContextCompat.getColor(this, R.color.bt_neutral_50))
                                secondary.setColorFilter(ContextCompat.getColor(this, R.color.bd_darkFill))
                            }

                            value <= 0 -> {
                                quaternary.isEnabled = true
                                secondary.isEnabled = false
                                secondary.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_subtract_circle))
                                secondary.setColorFilter(ContextCompat.getColor(this, R.color.bt_neutral_50))
                                quaternary.setColorFilter(ContextCompat.getColor(this, R.color.bd_darkFill))
                            }

                            else -> {
                                secondary.isEnabled = true
                                quaternary.isEnabled = true
                                quaternary.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_circle))
                                quaternary.setColorFilter(ContextCompat.getColor(this, R.color.bd_darkFill))
                                secondary.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_subtract_circle))
                                secondary.setColorFilter(ContextCompat.getColor(this, R.color.bd_darkFill))
                            }
                        }
                    }
                }
                // The save button state is refreshed after every count, with or without a context.
                fragment.updateSaveButtonState()
            }

            16 -> {
                val categories = this_ as List<String>
                with(fragment) {
                    with(binding!!.chipGroupFour) {
                        setPadding(0, paddingTop, 0, 0)
                        removeAllViews()
                    }
                    categories.forEach { category ->
                        val closeButton = createBrandChip(category, FilterValueRemover(this@with, category, 1))
                        binding!!.chipGroupFour.addView(closeButton)
                    }
                    val isCategoryNotEmpty = categories.isNotEmpty()
                    with(binding!!.layoutThree) {
                        // layoutThree is hidden when no category is selected.
                        visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
                    }
                    with(binding!!.checkboxTwo) {
                        // The checkbox is checked whenever at least one chip exists, and its
                        // listener is set again on every rebuild.
                        setChecked(isCategoryNotEmpty)
                        refreshState()
                        setLabel(getString(R.string.enter_different_category))
                        setOnCheckListener(ActionDispatcher(binding, 5))
                    }
                    // The text field's submit button appends its text to emptyState through branch
                    // 11.
                    val submitListener = DiscountSheetListener(this@with, 11)
                    binding!!.textFieldThree.setOnSubmitButtonListener(submitListener)
                    updateSaveButtonState()
                }
            }

            17 -> {
                val isEnabled = this_ as Boolean
                // Branch 17 passes the boolean straight to the submit button.
                fragment.binding!!.submitButton.setEnable(isEnabled)
            }

            // Only true acts: it shows the success toast, asks the callback to refresh (skipped
            // when callback is null) and closes the sheet. False does nothing.
            18 -> if (this_ as Boolean) {
                with(fragment) {
                    showLoadingToast(fragment.getString(R.string.edit_success))
                    callback?.refreshData()
                    dismiss()
                }
            }

            else -> {
                // Any index not matched above, including negatives and values above 18, toggles
                // the offline store section.
                val isVisible = this_ as Boolean
                fragment.setOfflineStoresVisible(isVisible)
            }
        }
    }
}
