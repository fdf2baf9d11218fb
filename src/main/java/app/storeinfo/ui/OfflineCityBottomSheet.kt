/*
 * Shows a searchable list of offline cities in a bottom sheet and preselects the cities passed
 * through newInstance. When the view is created, it seeds a SelectionAdapter with those cities,
 * fetches the city list through the view model's repository, and observes citiesLiveData so that
 * every list, full or filtered, reaches the adapter through LoadAction mode 2. Search edits run
 * LoadAction mode 0, and submit runs mode 1, which hands the selection to the parent
 * EditAdditionalInfoBottomSheet found in onAttach. The shimmer overrides switch between a
 * placeholder list and the content group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.storeinfo.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AppViewModelFactory
import app.mta.callbacks.SelectionAdapter
import app.storeinfo.PartnersResponseCallback as OfflineCitiesResponseCallback
import app.storeinfo.OfflineCitiesViewModel
import app.storeinfo.ui.OfflineCitySheetBinding as BrandBottomSheetBinding
import app.util4.gone
import app.util4.show
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.storeinfo.R
import app.storeinfo.ui.EditAdditionalInfoBottomSheet as BrandSheetHost

class OfflineCityBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView, so every binding!! below must run
     * while the view exists.
     */
    private var binding: BrandBottomSheetBinding? = null
    lateinit var appViewModelFactory: AppViewModelFactory
    /**
     * Public so LoadAction can read it. It is cleared in onDestroyView, and after that
     * LoadAction's adapter calls do nothing.
     */
    var adapter: SelectionAdapter? = null
    /**
     * Null when the parent fragment is not an EditAdditionalInfoBottomSheet, and then submit
     * delivers nothing.
     */
    var parentListener: BrandSheetHost? = null

    private val viewModelDelegate = viewModels<OfflineCitiesViewModel> { appViewModelFactory }

    /**
     * A single mode-0 instance serves both search listeners.
     */
    private val citySearchCallback = LoadAction(this, 0)

    override fun getTitle(): String = getString(R.string.mta_blue3_broadcast_provinsi_kabupaten_title)
    override fun getScreenName(): String = SCREEN_NAME
    override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.OfflineCityBottomSheetFragment"

    override fun createContentView(): View {
        return BrandBottomSheetBinding.inflate(this.layoutInflater).also { binding = it }.root
    }

    fun getViewModel() = viewModelDelegate.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? BrandSheetHost
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key gives an empty preselection.
        val selectedCityExtras = arguments?.getStringArrayList(SelectedCitiesExtra) ?: emptyList()
        getViewModel().citiesState = selectedCityExtras

        // If context is null, no adapter is created and any lists submitted later are dropped.
        context?.let {
            // The adapter gets its own mutable set, so duplicates collapse: ["A","A","B"] becomes
            // {A, B}.
            adapter = SelectionAdapter(1, getViewModel().citiesState.toMutableSet())
            val binding = binding!!
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
        }

        with(binding!!) {
            searchField.apply {
                setSearchMode()
                addTextChangeListener(citySearchCallback)
                // The callback is registered both without and with the 500 ms limit, so an edit
                // can reach the filter through either listener.
                addTextChangeListenerWithLimit(SEARCH_DELAY_MILLIS, citySearchCallback)
            }
            buttonSubmit.onButtonClickListener = LoadAction(this@OfflineCityBottomSheet, 1)
        }

        val viewModel = getViewModel()
        // Fetched every time the view is created. The callback receives the result along with the
        // view model, and withLoading uses shimmer display.
        viewModel.addDisposable(
            viewModel.repository.getOfflineCities()
                .withLoading(viewModel, ErrorDisplayMode.SHIMMER)
                .subscribeWith(OfflineCitiesResponseCallback(viewModel))
        )

        getViewModel().messages.observe(this.getViewLifecycleOwner(), this.observeViewModel(getViewModel()))
        val onCitiesLoaded = LoadAction(this, 2)
        // The Observer is built from mode 2, which casts each emission to List<String> and submits
        // it to the adapter.
        getViewModel().citiesLiveData.observe(this.getViewLifecycleOwner(), Observer<List<String>>(onCitiesLoaded))

    }

    override fun showLoadingShimmer() {
        with(binding!!) {
            // Shows the shimmer placeholder and hides the content group; dismissLoadingShimmer
            // reverses both.
            includeShimmerShowList.root.show()
            groupContent.gone()
        }
    }

    override fun dismissLoadingShimmer() {
        with(binding!!) {
            binding!!.includeShimmerShowList.root.gone()
            groupContent.show()
        }
    }

    companion object {
        private const val SCREEN_NAME = "Store Info Page"
        private const val SelectedCitiesExtra = "SelectedCitiesExtra"
        private const val SEARCH_DELAY_MILLIS = 500L

        /** The city sheet EditAdditionalInfoBottomSheet opens, preselecting [selectedCities] (read back in onViewCreated). */
        fun newInstance(selectedCities: List<String>): OfflineCityBottomSheet =
            OfflineCityBottomSheet().apply {
                // Copied into an ArrayList, the type that getStringArrayList reads back in
                // onViewCreated.
                arguments = bundleOf(SelectedCitiesExtra to ArrayList(selectedCities))
            }
    }
}
