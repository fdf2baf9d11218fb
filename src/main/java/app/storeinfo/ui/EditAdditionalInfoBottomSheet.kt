/*
 * Bottom-sheet form for editing a store's additional info, backed by EditAdditionalInfoViewModel.
 * onViewCreated makes three text fields tap-only pickers. It wires radio pairs, header icons,
 * buttons and two store lists to small callback objects chosen by an int kind. It then seeds the
 * view model's LiveData from the AdditionalInfoExtra argument and observes each field. Child
 * brand, category and city sheets open on the child fragment manager with the view model's current
 * values. The binding and adapters exist only from view creation until onDestroyView, so each
 * method using binding!! must run while the view exists.
 */
package app.storeinfo.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AppViewModelFactory
import app.chip.ErrorRetryCallback
import app.marker.AdditionalInfoListener
import app.mta.callbacks.StoreInfoAdapter
import app.product.ui.CallbackObserver
import app.product.ui.ContextShowListener
import app.storeinfo.EditAdditionalInfoViewModel
import app.ui.binding7.LayoutFormBinding
import app.helper.highlightAsterisk
import app.util4.intOrZero
import app.util4.onThrottledClick
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.storeinfo.model.ui.AdditionalInfoUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midarix.blibli.mta.R
import app.storeinfo.ui.DiscountSheetListener as StoreInfoCallback
import app.storeinfo.ui.BrandBottomSheetFragment as EditAdditionalBrandBottomSheet
import app.storeinfo.ui.BrandSelectFragment as EditAdditionalCategoryBottomSheet
import app.storeinfo.ui.OfflineCityBottomSheet as EditDeliveryCityBottomSheet

class EditAdditionalInfoBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView; any binding!! outside that window
     * throws.
     */
    var binding: LayoutFormBinding? = null
        private set
    /**
     * Non-null only while attached to a host that implements AdditionalInfoListener; any other
     * host leaves it null.
     */
    var callback: AdditionalInfoListener? = null
    /**
     * Both adapters are built in onViewCreated only when a context is present and dropped in
     * onDestroyView, so callers must allow null.
     */
    @JvmField var storeAdapter: StoreInfoAdapter? = null
    var linkAdapter: StoreInfoAdapter? = null
    /** The view model factory (StoreFragmentActions 4 hands it to viewModels, as the other store-info sheets hold theirs). */
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * Resolved lazily and scoped to this fragment; the first access, normally the seeding in
     * onViewCreated, is when the factory producer runs.
     */
    val viewModel: EditAdditionalInfoViewModel by viewModels(factoryProducer = StoreFragmentActions(this, 4) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    /** The view model that the child brand, category and city sheets (as BrandSheetHost, their parent) write their picks to. */
    @JvmName("hostViewModel")
    fun getViewModel(): EditAdditionalInfoViewModel = viewModel

    override fun getTitle(): String? {
        return getString(R.string.store_edit_additional_title)
    }

    override fun createContentView(): View? {
        val binding = LayoutFormBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return super.onCreateDialog(bundle).apply {
            // The cast assumes the base dialog is a BottomSheetDialog; any other dialog type
            // throws ClassCastException here.
            setOnShowListener(ContextShowListener(4, this as BottomSheetDialog, this@EditAdditionalInfoBottomSheet))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? AdditionalInfoListener
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Drops every view-bound reference so none outlives the view; the fields stay null until the
     * next createContentView and onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        storeAdapter = null
        linkAdapter = null
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.storeinfo.view.EditAdditionalInfoBottomSheetFragment"
    }

    override fun getScreenName(): String? {
        return "Store Info Page"
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // textFieldOne, textFieldFour and textFieldFive get the same treatment. Without focus or a
        // key listener they cannot be typed into, and long text is ellipsized at the end. A tap
        // runs a StoreFragmentActions kind throttled at 1000 ms, while the action icon gets its
        // own callback kind.
        this.binding!!.textFieldOne.editText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            ellipsize = TextUtils.TruncateAt.END
            keyListener = null
            onThrottledClick(1000L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 1))
        }
        this.binding!!.textFieldOne.setActionIconOnClickListener(StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 3))
        this.binding!!.textFieldOne.showActionIcon()
        // The description comes from highlightAsterisk with colour b500; it is skipped when the
        // fragment has no context.
        this.binding!!.textView.let { textView ->
            context?.let { ctx ->
                textView.text = highlightAsterisk(ctx,
                    R.string.store_edit_additional_offline_description,
                    R.color.b500
                )
            }
        }
        this.binding!!.textFieldFour.editText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            ellipsize = TextUtils.TruncateAt.END
            keyListener = null
            onThrottledClick(1000L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 2))
        }
        this.binding!!.textFieldFour.setActionIconOnClickListener(StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 4))
        this.binding!!.textFieldFour.showActionIcon()
        this.binding!!.run {
            // The radio pairs use ToggleCheckListener kinds: radioSix/radioFive 0 and 1,
            // radioTwo/radioOne 4 and 5, and radioFour/radioThree 2 and 3. Each pair matches one
            // set*Visible method below.
            radioSix.setOnCheckedChangeListener(ToggleCheckListener(this@EditAdditionalInfoBottomSheet, 0))
            radioFive.setOnCheckedChangeListener(ToggleCheckListener(this@EditAdditionalInfoBottomSheet, 1))
        }
        this.binding!!.textFieldFive.editText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            ellipsize = TextUtils.TruncateAt.END
            keyListener = null
            onThrottledClick(1000L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 5))
        }
        this.binding!!.textFieldFive.setActionIconOnClickListener(StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 8))
        this.binding!!.textFieldFive.showActionIcon()
        this.binding!!.run {
            radioTwo.setOnCheckedChangeListener(ToggleCheckListener(this@EditAdditionalInfoBottomSheet, 4))
            radioOne.setOnCheckedChangeListener(ToggleCheckListener(this@EditAdditionalInfoBottomSheet, 5))
        }
        // Header icons use a shorter 500 ms throttle, and the casts require second and fourth to
        // be ImageViews.
        this.binding!!.headerBinding.let { headerBinding ->
            (headerBinding.second as ImageView).onThrottledClick(500L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 6))
            (headerBinding.fourth as ImageView).onThrottledClick(500L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 7))
        }
        this.binding!!.run {
            radioFour.setOnCheckedChangeListener(ToggleCheckListener(this@EditAdditionalInfoBottomSheet, 2))
            radioThree.setOnCheckedChangeListener(ToggleCheckListener(this@EditAdditionalInfoBottomSheet, 3))
            llAddStore.onThrottledClick(1000L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 3))
        }
        this.binding!!.layoutTwo.onThrottledClick(1000L, StoreFragmentActions(this@EditAdditionalInfoBottomSheet, 0))
        // Without a context neither adapter is created, leaving both lists unbound and making
        // addEmptyStore do nothing.
        context?.let {
            this.storeAdapter = StoreInfoAdapter(StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 1))
            this.linkAdapter = StoreInfoAdapter(StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 2), 0.toByte())
            binding!!.run {
                rvStoreLink.adapter = storeAdapter
                rvStoreLink.layoutManager = LinearLayoutManager(it)
                recyclerTwo.adapter = linkAdapter
                recyclerTwo.layoutManager = LinearLayoutManager(it)
            }
        }
        this.binding!!.run {
            submitButton.buttonOnClickListener = StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 6)
            cancelButton.buttonOnClickListener = StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 7)
        }
        (arguments?.getParcelable<AdditionalInfoUIModel>("AdditionalInfoExtra") ?: AdditionalInfoUIModel()).apply {
            // Seeds the view model from the argument, or from an empty AdditionalInfoUIModel when
            // the argument is missing. brands gets the whole model, categories its brands,
            // selectedCategories its categories and isLoading its protectedCategories.
            // errorMessage, savedEvent and emptyState get the offline cities, count and other
            // cities. The show*Sheet methods and updateSaveButtonState read these same fields
            // back.
            viewModel.run {
                brands.value = this@apply
                categories.value = this@apply.brands
                selectedCategories.value = this@apply.categories
                isLoading.value = this@apply.protectedCategories
                errorMessage.value = this@apply.offlineStores.cities
                savedEvent.value = this@apply.offlineStores.count
                emptyState.value = this@apply.offlineStores.otherCities
                // True when either city list has an entry; for example, no cities and one other
                // city gives true.
                navigation.value = this@apply.offlineStores.cities.isNotEmpty() || this@apply.offlineStores.otherCities.isNotEmpty()
                selectedBrands.addAll(this@apply.offlineStores.deliveryTypes)
                // Called only after every field is seeded, so it works from the argument values.
                updateSubmitState()
                loadRecommendations(this@apply.brands.map { it.name })
                messages.observe(viewLifecycleOwner, observeViewModel(this))
                // Observers are added after seeding. LiveData hands each one its current, seeded
                // value once the view lifecycle is started, so the first callbacks render the
                // argument data.
                brands.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 0)))
                categories.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 5)))
                selectedCategories.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 9)))
                isLoading.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 12)))
                errorMessage.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 14)))
                savedEvent.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 15)))
                emptyState.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 16)))
                canSubmit.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 17)))
                toastMessage.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 18)))
                navigation.observe(viewLifecycleOwner, CallbackObserver(10, StoreInfoCallback(this@EditAdditionalInfoBottomSheet, 19)))
            }
        }
    }

    /**
     * Copies currentList, appends a blank OnlineStoreUIModel and submits the copy, so the adapter
     * gets a new list instance. When storeAdapter is null, every step is skipped.
     */
    fun addEmptyStore() {
        val cityList = storeAdapter?.currentList?.toMutableList()
        cityList?.add(OnlineStoreUIModel())
        storeAdapter?.submitList(cityList)
    }

    /**
     * Names longer than 24 characters are cut to 24 plus "...". A 30-character name shows its
     * first 24 characters and "...", 27 in all, and null becomes an empty label. The chip itself
     * is not clickable; its close icon runs onClose through ActionClickListener kind 0.
     */
    fun createBrandChip(str: String?, onClose: () -> Any?): Blue3Chip {
        return ErrorRetryCallback.inflate(layoutInflater).root.apply {
            var label: String = str ?: ""
            if (label.length > 24) {
                label = label.take(24) + "..."
            }
            text = label
            setClickable(false)
            setCloseIconVisible(true)
            setOnCloseIconClickListener(ActionClickListener(0, onClose))
        }
    }

    /**
     * Keeps radioFour and radioThree opposite. Visible checks radioFour and gives it state 2 with
     * radioThree at state 1, and hidden swaps both. The early return stops the hidden-case states
     * from overwriting the visible ones.
     */
    fun setAddStoreVisible(isVisible: Boolean) {
        with(this.binding!!) {
            llAddStore.isVisible = isVisible
            rvStoreLink.isVisible = isVisible
            radioFour.isChecked = isVisible
            radioThree.isChecked = isVisible.not()
            if (isVisible) {
                radioFour.setState(2)
                radioThree.setState(1)
                return
            }
            radioFour.setState(1)
            radioThree.setState(2)
        }
    }

    /**
     * Same pattern as setAddStoreVisible for radioTwo and radioOne, showing or hiding
     * clOfflineStores.
     */
    fun setOfflineStoresVisible(isVisible: Boolean) {
        with(this.binding!!) {
            clOfflineStores.isVisible = isVisible
            radioTwo.isChecked = isVisible
            radioOne.isChecked = isVisible.not()
            if (isVisible) {
                radioTwo.setState(2)
                radioOne.setState(1)
                return
            }
            radioTwo.setState(1)
            radioOne.setState(2)
        }
    }

    /**
     * Same pattern for radioSix and radioFive, showing or hiding llProtectedCategory.
     */
    fun setProtectedCategoryVisible(isVisible: Boolean) {
        with(this.binding!!) {
            llProtectedCategory.isVisible = isVisible
            radioSix.isChecked = isVisible
            radioFive.isChecked = isVisible.not()
            if (isVisible) {
                radioSix.setState(2)
                radioFive.setState(1)
                return
            }
            radioSix.setState(1)
            radioFive.setState(2)
        }
    }

    /**
     * Passes the categories LiveData, which onViewCreated fills with the model's brands, or an
     * empty list when null. Showing on childFragmentManager makes this fragment the new sheet's
     * parent.
     */
    fun showBrandSheet() {
        EditAdditionalBrandBottomSheet.newInstance(viewModel.categories.value ?: emptyList()).show(childFragmentManager, "BrandBottomSheetFragmentTag")
    }

    /**
     * Protected mode reads isLoading, seeded with protectedCategories; otherwise
     * selectedCategories, seeded with categories. Both cases also pass the view model's brandList.
     */
    fun showCategorySheet(isProtected: Boolean) {
        val arguments = if (isProtected) {
            viewModel.isLoading.value ?: emptyList()
        } else {
            viewModel.selectedCategories.value ?: emptyList()
        }
        EditAdditionalCategoryBottomSheet.newInstance(arguments, viewModel.brandList, isProtected).show(childFragmentManager, "CategoryBottomSheetFragmentTag")
    }

    /**
     * errorMessage holds the offline cities seeded from the argument model.
     */
    fun showOfflineCitySheet() {
        EditDeliveryCityBottomSheet.newInstance(viewModel.errorMessage.value ?: emptyList()).show(childFragmentManager, "OfflineCityBottomSheetFragmentTag")
    }

    /**
     * Enables textFieldThree only when savedEvent (the offline store count) exceeds the size of
     * emptyState (the other-cities list), with intOrZero on both sides. For example, count 3 with
     * 2 other cities enables it, while count 2 with 2 disables it.
     */
    fun updateSaveButtonState() {
        binding!!.textFieldThree.let { textFieldThree ->
            textFieldThree.setEnabled(intOrZero(this.viewModel.savedEvent.value as Int?) > intOrZero((this.viewModel.emptyState.value as List<*>?)?.size))
        }
    }
}
