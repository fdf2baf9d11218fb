package com.midarix.blibli.mta.product.view

import app.product.edit.UnsavedChangesActivity
import app.product.variant.PickupPointAttributeAdapter as SpecificationAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.SpecificationsBinding as TroubleshootBinding
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.sendTracker
import app.util4.visible
import adapter.AppViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.SpecificationItemListener
import app.product.listener.PredefinedAttributeOptionListener
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.mapper.isAttributeValueDifferent
import app.core.LanguageRepository
import app.product.creation.AddEditProductSpecificationsViewModel
import app.product.ui.SpecificationsLoadAction

class AddEditProductSpecificationsActivity: UnsavedChangesActivity(), SpecificationItemListener, PredefinedAttributeOptionListener {
  
  /**
   * Companion object values & helper functions
   */
  
  companion object {
    /**
     * Define index at 0
     */
    private const val DEFINE_INDEX_AT_ZERO = 0
  }
  
  /*
   * Generate log dynamically based on its class path
   */
  override fun getLogTag(): String = AddEditProductSpecificationsActivity::class.java.name
  
  /**
   * Injected language repository
   */
  lateinit var analytics: LanguageRepository
  
  /**
   * Application view model mapping
   */
  lateinit var adapter: AppViewModelFactory
  
  /**
   * Instance of view model to communicating with UI
   */
  val viewModel: AddEditProductSpecificationsViewModel by viewModels {
    adapter
  }
  
  /**
   * Function to exchange the state holder instance for base class
   */
  override fun getStateHolder(): BaseViewModel = viewModel
  
  /**
   * Set screen name analytics
   */
  override fun getScreenName(): String = "Add Product Product Details Specifications Page"
  
  /***
   * Override toolbar view from base activity
   */
  override val toolbar: Toolbar get() = viewBinding.tToolbar
  
  /**
   * Function to get flag from attribute value
   */
  override fun shouldConfirmExit(): Boolean {
    // Compares each current attribute with the entry of the same attribute code in
    // allSpecifications; attributes with no match are skipped and never count as a change.
    viewModel.getAddEditProduct().productSpecificationShippingUiModel.specificationAttributes.forEach { specification ->
      viewModel.allSpecifications.find { it.attributeCode == specification.attributeCode }?.let {
        // Only the first value of each side is compared; when either attributeValues list is
        // empty, a change exists only if the other list is not empty.
        if (specification.attributeValues.isEmpty() || it.attributeValues.isEmpty()) {
          if (specification.attributeValues.isEmpty() != it.attributeValues.isEmpty()) {
            return true
          }
        } else if (isAttributeValueDifferent(
            specification.attributeType,
            specification.attributeValues.first(),
            it.attributeValues.first()
          )
        ) {
          // Returns on the first difference found; the remaining attributes are not checked.
          return true
        }
      }
    }
    return false
  }
  
  /**
   * View binding for product specifications activity
   */
  lateinit var viewBinding: TroubleshootBinding
  
  /**
   * Instance of recycler adapter to help an app inflate its UI
   */
  private var specificationAdapter: SpecificationAdapter? = null
  
  /**
   * Instance of recycler adapter for the second specification list
   */
  var secondaryAdapter: SpecificationAdapter? = null
  
  /**
   * Third specification adapter instance
   */
  var previewAdapter: SpecificationAdapter? = null
  
  /**
   * Lazily created live data for specification updates
   */
  private val specificationUpdates: Lazy<MutableLiveData<ProductAttributeUiModel>> = lazy(LazyThreadSafetyMode.NONE) {
    MutableLiveData()
  }
  
  /**
   * Current job executor for this activity
   */
  private var pendingJob: Job? = null
  
  /**
   * Set up views, listeners and observers
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    /**
     * Set view and inflate it with specification place holder bindings
     */
    viewBinding = TroubleshootBinding.inflateMain(layoutInflater)
    // The binding must be inflated and set before any view access below, since viewBinding is
    // lateinit and would throw if read earlier.
    setContentView(viewBinding.rootLayout)
    
    /**
     * Set view and inflate it with specification toolbar
     */
    setupToolbar()
    
    /**
     * Set throttled click listener for the text action
     */
    viewBinding.scope.onThrottledClick(1000L) {
      viewBinding.extraView.isVisible = !viewBinding.extraView.isVisible
    }
    
    /**
     * Set listener for save button: the saved fields go to the form, which the screen hands back to
     */
    viewBinding.bSave.buttonOnClickListener = { viewModel.saveSpecifications(); finish() }
    
    /**
     * Set listener for back button
     */
    viewBinding.bBack.buttonOnClickListener = { onBackPressed() }
    
    /**
     * Call recycler adapter instance
     */
    specificationAdapter = SpecificationAdapter(this)
    secondaryAdapter = SpecificationAdapter(this)
    
    /**
     * Adjust recycler layout and adapter according to instance
     */
    viewBinding.shimmerBinding.apply {
      layoutManager = LinearLayoutManager(this@AddEditProductSpecificationsActivity)
      // Both lists get their own adapter built with this activity as the item listener, so edits
      // from either list reach the same callbacks.
      adapter = specificationAdapter
    }
    
    viewBinding.extraView.apply {
      layoutManager = LinearLayoutManager(this@AddEditProductSpecificationsActivity)
      adapter = secondaryAdapter
    }

    /*
     * Observe specification updates
     */
    specificationUpdates.value.observe(this) {
      viewModel.updateSpecification(it)
    }

    /*
     * Collect specification list
     */
    lifecycleScope.launch {
      // Only the primary adapter receives the collected list; the secondary list is not fed from
      // this flow.
      viewModel.primarySpecifications.collect {
        specificationAdapter?.setSpecifications(it)
      }
    }
    
    /**
     * Hide save button when every specification is disabled
     */
    if (viewModel.getAddEditProduct().productSpecificationShippingUiModel.specificationAttributes.all { it.disabled })
      // The save button is hidden only when every attribute is disabled; an empty attribute list
      // also satisfies all() and hides it.
      updateSaveBackButtons()
    
    /**
     * Prepare new job for execution
     */
    lifecycleScope.launchWhenStarted {
      SpecificationsLoadAction(this@AddEditProductSpecificationsActivity)()
      viewModel.primaryLoading.collect {}
    }
    
    /**
     * Track the page opening for a new product
     */
    if (viewModel.getAddEditProduct().editFlow.not() && viewModel.getAddEditProduct().revision.not()) {
      val trackerModel = createTrackerModel()
      trackerModel.value = viewModel.getAddEditProduct().buildTrackerCodeWithDefaults(viewModel.getAddEditProduct().draft)
      sendTracker(trackerModel)
    }
  }
  
  /**
   * Hide save button and show back button
   */
  private fun updateSaveBackButtons() {
    viewBinding.bSave.gone()
    viewBinding.bBack.visible()
  }
  
  /**
   * Revert changed specifications instead of leaving while not saving
   */
  override fun onBackPressed() {
    // When there are unsaved differences and no save is running, back only reverts the changes and
    // stays on the screen; a second press then finds no difference and leaves.
    if (shouldConfirmExit() && !viewModel.savingState.isSaving.value) {
      viewModel.revertSpecificationChanges()
      // Both lists are refreshed in full because the revert may touch any row in either adapter.
      specificationAdapter?.notifyDataSetChanged()
      secondaryAdapter?.notifyDataSetChanged()
    } else {
      super.onBackPressed()
    }
  }
  
  /**
   * Cancel the pending job when the activity is destroyed
   */
  override fun onDestroy() {
    super.onDestroy()
    
    /**
     * Clear the current job if it is activated
     */
    if (pendingJob != null && pendingJob?.isActive == true)
      // pendingJob is never assigned in this class, so this cancel only acts if a job is set
      // elsewhere before destroy.
      pendingJob?.cancel()
    
    /**
     * Set it to null afterwards
     */
    pendingJob = null
    
  }
}
