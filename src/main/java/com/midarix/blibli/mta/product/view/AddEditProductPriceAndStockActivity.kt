/*
 * Hosts the price-and-stock form, whose three tabs sit in a ViewPager2, for adding a product,
 * editing a product, or editing only price and stock. onCreate picks one start path: a
 * price-and-stock edit loads the product detail by SKU, a product edit not yet saved fetches
 * pickup points, and anything else builds the views at once. After that, productLoadedFlow calls
 * setupViews, which may rebuild the pager. The ViewModel holds the item list, and this activity
 * reacts to its LiveData and flows by toggling the bottom bar and the animated status button, and
 * by finishing or showing a banner on success. Tracking events are skipped in revision and edit
 * flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import priceCalculator.PriceCalculatorDialogFragment
import calculator.createEmptyOfFormData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.google.android.material.tabs.TabLayoutMediator
import app.binding3.DetailScreenBinding
import app.ui.dialog.ModalDialogHelper
import adapter.AppViewModelFactory
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.launch
import app.product.variant.PriceStockPagerAdapter
import app.product.edit.ProductEditBaseActivity
import app.router.LevelRouter
import app.model.status.Loading
import app.product.mapper.buildTrackerCodeWithDefaults
import app.util4.copyList
import app.util4.doubleOrZero
import app.util4.onThrottledClick
import app.util4.sendTrackerModel
import app.util4.setDebouncedClick
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import app.util4.withLoading
import app.product.creation.AddEditProductPriceAndStockViewModel

@Suppress("TooManyFunctions")
class AddEditProductPriceAndStockActivity : ProductEditBaseActivity() {

  /**
   * Guards showFab and hideFab so each runs its animation only on a real state change.
   */
  @JvmField var isFabShown = false
  @JvmField var isActionPending = false

  /**
   * Must be assigned before viewModel is first read, because the viewModels factory lambda reads
   * it at that moment.
   */
  lateinit var viewModelFactory: AppViewModelFactory
  lateinit var featureFlagRepository: FeatureFlagRepository

  /**
   * The three tabs' pager, made anew by setupViews (PriceStockLambda reaches the tab fragments through it): the base's
   * priceAndStockPagerAdapter, which its invalid-item scroll reads.
   */
  var pagerAdapter: PriceStockPagerAdapter
    get() = priceAndStockPagerAdapter
    set(value) { priceAndStockPagerAdapter = value }

  /** The discard dialog on screen, dismissed before another is shown. */
  var activeDialog: ModalDialogHelper? = null

  private var tabMediator: TabLayoutMediator? = null

  val viewModel: AddEditProductPriceAndStockViewModel by viewModels { viewModelFactory }

  override fun getStateHolder(): BaseViewModel = viewModel

  /**
   * Inflated lazily on first access; onCreate passes its root to setContentView before any view is
   * touched.
   */
  val binding by lazy { DetailScreenBinding.inflate(layoutInflater) }

  /**
   * Both launchers are registered as fields, since AndroidX requires registerForActivityResult to
   * be called before the activity is started; an OK result from either child screen closes this
   * one.
   */
  val searchLauncher =
      registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) finish()
      }
  val editLauncher =
      registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) finish()
      }

  override fun getActivityName(): String =
    "com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity"

  override val toolbar: Toolbar
    get() = binding.tToolbar

  /**
   * The CnC page name is chosen only when the multiple-pickup-point extra is true; a missing extra
   * counts as false.
   */
  override fun getScreenName(): String = if (intent.getBooleanExtra("multiplePickupPointExtra", false))
            "Add Product Price & Stock CnC Page"
        else
            "Add Product Price & Stock Page"

  override fun getViewPager(): ViewPager2 =
    binding.vpPriceAndStock
  /**
   * Kept in a field so that setupViews can unregister this same instance before registering it
   * again.
   */
  val pageChangeCallback =
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
          val scrolledPosition = positionOffset + position
          binding.vpPriceAndStock.alpha = if (scrolledPosition < position) scrolledPosition else 1f
        }
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupToolbar()
    super.observeViewModel()
    // New products, and edits whose price and stock were already saved, start from a null variant
    // instead of waiting for pickup points.
    if (!isProductEdit() || intent.getBooleanExtra("priceAndStockSaved", false)) {
      viewModel.applyVariant(null)
    }
    // Each variant change recomputes the bottom bar; each item-list emission calls showFab, which
    // acts only on the first call until hideFab resets the flag.
    viewModel.productVariantLiveData.observe(this, { updateVisibility() })
    viewModel
        .productItemsLiveData.observe(this, { showFab() })

    // Both collectors start before the branch below, so a load finished by the detail request or
    // the pickup-point fetch still reaches them.
    lifecycleScope.launch { viewModel.successMessageFlow.collect { onSuccessMessageShown(it) } }
    lifecycleScope.launch { viewModel.productLoadedFlow.collect { setupViews() } }

    when {
      isPriceAndStockEdit() -> {
        // A missing SKU extra becomes an empty string rather than null.
        val productSku = intent?.getStringExtra("productSku") ?: ""
        val dto =
            AddEditProductDTO(
                edit = true,
                productSku = productSku,
                loadFromDraft = false,
                editPriceAndStock = true)
        viewModel.apply {
          // The request shows the shimmer while it loads, and its disposable is handed to the
          // ViewModel to be cleared with it.
          addDisposable(
              getProductDetail(dto)
                  .withLoading(this, ErrorDisplayMode.SHIMMER)
                  .subscribe({ onProductDetailLoaded(it) }, { onProductDetailFailed(it) }))
        }
      }

      isProductEdit() && !intent.getBooleanExtra("priceAndStockSaved", false) ->
          viewModel.fetchPickupPoints(0)

      else -> setupViews()
    }

    // Revision and edit flows send no open-screen event; trackButtonClick uses the same condition.
    if (viewModel.addEditProductUiModel.revision || viewModel.addEditProductUiModel.editFlow) return

    val trackerModel = createOpenScreenModel()
    trackerModel.tab = currentTabName()
    trackerModel.value =
        buildTrackerCodeWithDefaults(
            viewModel.addEditProductUiModel, viewModel.addEditProductUiModel.draft)
    sendTrackerModel(trackerModel)
  }

  override fun setupToolbar() {
    super.setupToolbar()
    binding.apply {
      if (isProductEdit()) {
        // Only edit flows replace the toolbar title, and they replace it with a fixed string
        // resource.
        tToolbar.title = getString(2131952683)
      }
    }
  }

  /**
   * Can run more than once (from onCreate and from productLoadedFlow); each run creates a new
   * adapter and mediator, detaching the previous mediator and page callback first.
   */
  fun setupViews() {
    // Swaps the loading shimmer for the pager once there is data to show.
    binding.shimmerHolder.root.setGone()
    binding.vpPriceAndStock.setVisible()

    pagerAdapter = PriceStockPagerAdapter(this)

    binding.vpPriceAndStock.apply {
      // A limit of 3 keeps the pages on both sides of the current tab created, so the pages stay
      // alive while the user switches tabs.
      offscreenPageLimit = 3
      adapter = pagerAdapter
    }

    tabMediator?.detach()
    tabMediator = TabLayoutMediator(binding.tabLayout, binding.vpPriceAndStock) { tab, position ->
          viewModel.setTabTitle(tab, position)
        }
        .also { it.attach() }
    // Unregistering first stops repeated setupViews runs from stacking the same callback.
    binding.vpPriceAndStock.unregisterOnPageChangeCallback(pageChangeCallback)
    binding.vpPriceAndStock.registerOnPageChangeCallback(pageChangeCallback)

    val throttleClick = { finish() }

    binding.apply {
      // The logo and action icon both close the screen, ignoring repeat taps within 1000 ms.
      logoImage.onThrottledClick(1000L, throttleClick)
      actionIcon.onThrottledClick(1000L, throttleClick)
    }

    updateVisibility()
    setupClickListeners()
    setupBottomButton()
    binding.statusHolder.root.onThrottledClick(1000L) {
      onBackPressed()
    }
  }

  /**
   * Position 0 maps to "Basic Info" and 1 to "Discount/Wholesale"; any other position, including
   * 2, gives "Other info".
   */
  fun currentTabName(): String {
    val type = currentPosition
    return when (type) {
      0 -> "Basic Info"
      1 -> "Discount/Wholesale"
      else -> "Other info"
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_price_and_stock, menu)
    val isPriceCalculatorFlag =
        featureFlagRepository.isFeatureEnabled("featureFlagProductPriceCalculator", true)
    // The calculator item is shown only when the repository reports the price-calculator flag as
    // enabled.
    menu?.findItem(R.id.price_calculator)?.isVisible = isPriceCalculatorFlag
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.search_item) {
      val bundle = Bundle()
      // The search screen gets a copy of the items made by copyList, not the ViewModel's own list.
      bundle.putParcelableArrayList(
          "priceStockSearchParcelableArray", copyList(viewModel.productItems))
      LevelRouter.openSearch(
          this,
          searchLauncher,
          bundle,
          isProductEdit(),
          intent.getBooleanExtra("multiplePickupPointExtra", false))
    } else if (item.itemId == R.id.price_calculator) {
      val categoryCode =
          viewModel.addEditProductUiModel.productInformationUiModel.categoryUiModel.categoryCode
      val priceCalculatorDialog = createEmptyOfFormData()
      val supportFragmentManager = supportFragmentManager
      val onBackButtonClick = { viewModel.hidePriceCalculatorDialog() }
      val onApplyButtonClick = viewModel::onPriceFromPriceCalculator

      // The starting price comes from the first item only; with no variant or no items,
      // doubleOrZero handles the null.
      val firstProductItem = viewModel.productVariantLiveData.value?.productItems?.firstOrNull()
      // With several pickup points the calculator starts from the first pickup point's price.
      val currentSellingPrice =
          if (intent.getBooleanExtra("multiplePickupPointExtra", false)) {
            firstProductItem?.productItemPickupPoints?.firstOrNull()?.sellingPrice.doubleOrZero()
          } else firstProductItem?.sellingPrice.doubleOrZero()

      priceCalculatorDialog.apply {
        this.categoryCode = categoryCode
        backButtonClick = onBackButtonClick
        applyButtonClick = onApplyButtonClick
        inputPrice = currentSellingPrice
      }
      // The dialog is shown only when a fragment manager is available, while the click is tracked
      // in either case.
      supportFragmentManager?.let {
        priceCalculatorDialog.show(it, PriceCalculatorDialogFragment::class.java.simpleName)
      }
      trackButtonClick("Calculator", currentTabName())
    }
    // Both handled items still fall through to the base handler, and its result is returned.
    return super.onOptionsItemSelected(item)
  }

  /**
   * Opens the add-variant screen on the loaded variant to change its defining attributes (editLauncher closes this
   * screen on its OK result); a launch failure is only logged and the click is tracked either way, as the screen's
   * compiled click handler does (PriceStockLambda kind 2).
   */
  fun editDefiningAttribute() {
    val bundle = Bundle().apply {
      putParcelable("productVariantParcelable", viewModel.productVariantLiveData.value)
      putBoolean("productVariantEdit", isProductEdit())
    }
    try {
      editLauncher.launch(Intent(this, AddEditProductAddVariantActivity::class.java).putExtra("productVariantBundle", bundle))
    } catch (e: Exception) {
      logger.error(e.message, e)
    }
    trackButtonClick("Add variant", currentTabName())
  }

  fun setupClickListeners() {
    binding.apply {
      // The title, hero image and detail group all open the same defining-attribute editor, with
      // debounced clicks.
      val definingAttributeClick = { editDefiningAttribute() }

      titleView.setDebouncedClick(definingAttributeClick)
      heroImage.setDebouncedClick(definingAttributeClick)
      detailGroup.setDebouncedClick(definingAttributeClick)
    }
  }

  fun setupBottomButton() {
    // Only a price-and-stock edit relabels the button to "save".
    if (isPriceAndStockEdit()) {
      binding.actionButton.text = getString(R.string.save)
    }
    // Only a price-and-stock edit sends the items (PriceValidationCoroutine); the form's own screen hands them to the form.
    binding.actionButton.buttonOnClickListener = {
      if (isPriceAndStockEdit()) viewModel.saveData() else viewModel.publishVariant().also { finishWithSuccess() }
    }
  }

  /**
   * Example: for a new product with two defining attributes, outside a price-and-stock edit and
   * not a revision, shouldShow is true and the bar, divider, image and title are shown; an empty
   * attribute list hides all four.
   */
  fun updateVisibility() {
    val shouldShow =
        viewModel.addEditProductUiModel.productVariantUiModel.definingAttributes.isNotEmpty() &&
            !isPriceAndStockEdit() &&
            !viewModel.addEditProductUiModel.revision

    binding.apply {
      bottomBar.setVisibilityOrGone(shouldShow)
      firstDivider.setVisibilityOrGone(shouldShow)

      // Only non-edit products get the dashed hero image and the "add variants" title, each
      // following shouldShow.
      if (!isProductEdit()) {
        heroImage.apply {
          setVisibilityOrGone(shouldShow)
          context?.let {
            setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.thin_bg_dashed_border_orange))
          }
        }
        titleView.apply {
          setVisibilityOrGone(shouldShow)
          text = getString(R.string.add_variants)
        }
      }
    }
  }

  override fun showDiscardDialog(discard: () -> Unit, cancel: () -> Unit) {
    // Dismissing the previous dialog first keeps at most one discard dialog on screen.
    activeDialog?.dismissDialog()
    ModalDialogHelper(
            this,
            2,
            getString(R.string.kembali_tanpa_simpan),
            getString(R.string.keluar_seperti_dialog))
        .apply {
          // Only the primary button runs discard; the dialog is shown with false passed to
          // showDialog.
          setPrimaryButton(getString(R.string.batalkan)) { discard() }
          activeDialog = this
          showDialog(false)
        }
  }

  override fun onDiscardChanges() {
    // The base discard runs only once the lifecycle is at least STARTED, so a call while stopped
    // waits until then.
    lifecycleScope.launchWhenStarted { super.onDiscardChanges() }
  }

  /**
   * Pagination entries are dropped before comparing; any difference from the model's saved items,
   * in content or order, asks for confirmation before exit.
   */
  override fun shouldConfirmExit(): Boolean =
      viewModel
          .productItems
          .filterNot { it.pagination } != viewModel.addEditProductUiModel.productVariantUiModel.productItems

  override fun onProductLoaded() {
    viewModel.onDataLoaded()
  }

  fun showFab() {
    if (isFabShown) return
    isFabShown = true
    binding.statusHolder.root.setVisible()
    // animate() reuses the view's one ViewPropertyAnimator, so setListener(null) clears a listener
    // left by hideFab that would otherwise hide the view when this animation ends.
    binding.statusHolder.root.animate().apply {
      scaleX(1f)
      scaleY(1f)
      interpolator = OvershootInterpolator()
      duration = 200
      setListener(null)
      start()
    }
  }

  fun hideFab() {
    if (!isFabShown) return
    isFabShown = false
    // The view is hidden only when the shrink animation ends, so it stays visible while it scales
    // down over 200 ms.
    binding.statusHolder.root.animate().apply {
      scaleX(0f)
      scaleY(0f)
      interpolator = LinearInterpolator()
      duration = 200
      setListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
              binding.statusHolder.root.isVisible = false
            }
          })
      start()
    }
  }

  override fun onSuccessMessageShown(message: String) {
    // A price-and-stock edit stays open and shows a banner; the other flows finish with success.
    if (isPriceAndStockEdit()) {
      showProductEditBanner(message)
    } else finishWithSuccess()
  }

  override fun showLoadingDialog() {
    // Only DIALOG loading shows the base dialog; SHIMMER, as used by the detail request, and any
    // other mode show nothing here.
    val loadingType = (viewModel.messages.value as? Loading)?.loadingType
    when (loadingType) {
      ErrorDisplayMode.DIALOG -> super.showLoadingDialog()
      else -> {}
    }
  }

  /**
   * Reloads the screen by finishing it and starting it again with the same intent and extras.
   */
  override fun refreshPriceAndStock() {
    finish()
    startActivity(intent)
  }

  companion object {
    const val DEFAULT_TAB_INDEX = 0

    @JvmStatic
    fun AddEditProductPriceAndStockActivity.trackButtonClick(
        value: String,
        tabName: String,
    ) {
      // Clicks are tracked only outside revision and edit flows, with the label and tab passed in
      // and the tracker code built from the current draft.
      if (!viewModel.addEditProductUiModel.revision && !viewModel.addEditProductUiModel.editFlow) {
        sendTrackerModel(
            TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = loginSessionRepository.getUsername(),
                businessPartnerCode = loginSessionRepository.getBusinessPartnerCode(),
                screenName = getScreenName(),
                value =
                    buildTrackerCodeWithDefaults(
                        viewModel.addEditProductUiModel,
                        viewModel.addEditProductUiModel.draft,
                    ),
                label = value,
                tab = tabName,
            ))
      }
    }
  }
}
