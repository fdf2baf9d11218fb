/*
 * Shows a product's change history as a paged list that the user can narrow with a search bar, a
 * search-by dropdown and a filter sheet, and reload by pulling to refresh. onCreate wires the
 * views and starts the first load through the view model, and each emission of historyLiveData
 * replaces the adapter's list and clears firstLoad. After that, debounced typing, the keyboard
 * search action, dropdown picks and applying the filter all go through submitSearch. submitSearch
 * writes searchBy and a normalized keyword into the shared filterUiModel and reloads with a
 * loading dialog. The base class's loading callbacks set showDialog, which stops the scroll
 * listener from asking for another page while a load is running, and displayType decides which
 * loading indicator appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.history.view

import app.producthistory2.ProductHistoryAdapter as HistoryAdapter
import app.producthistory2.productHistoryTitles
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.history.model.ProductHistoryFilterUiModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityProductHistoryBinding as ProductHistoryBinding
import blue3.dropdown.DropdownAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import adapter.AppViewModelFactory
import app.core.LanguageRepository
import loadmore.LoadMoreAdapter
import reactive.observeTextChanges
import recycler.hideLoadMore
import recycler.showLoadMore
import screen.HistoryScreenRef
import app.producthistory.ProductHistoryViewModel
import app.util4.hide
import app.util4.onThrottledClick
import app.util4.show
import com.midarix.blibli.mta.product.history.R
@AndroidEntryPoint
class ProductHistoryActivity : BaseMtaActivity(), HistoryScreenRef {
  /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
  @JvmField var injected = false
  
  /**
   * Assigned in onCreate before any listener is set, so every callback here can use it; touching
   * it before inflation throws UninitializedPropertyAccessException.
   */
  lateinit var viewBinding: ProductHistoryBinding
  
  /**
   * Read on each submitSearch: the value "id" picks the Indonesian keyword map, and any other
   * value picks the English one.
   */
  @Inject
  lateinit var languagePreferenceRepository: LanguageRepository
  
  /**
   * Reading viewModel creates it through the injected factory on first access, so this must not be
   * called before injection has run in super.onCreate.
   */
  override fun getStateHolder(): BaseViewModel = viewModel
   
  override fun getLogTag(): String = "com.midarix.blibli.mta.product.history.view.ProductHistoryActivity"
  /** The app's view-model factory (ProductHistoryViewModel takes constructor arguments the default factory can't give). */
  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  /**
   * Created lazily on first read and scoped to this activity; it needs viewModelFactory to be
   * injected already, which is true after super.onCreate.
   */
  val viewModel: ProductHistoryViewModel by viewModels { viewModelFactory }
  
  /**
   * NONE skips synchronization, so this and the other lazy fields must only be read on the main
   * thread, as every caller here does.
   */
  private val loadMoreHelper by lazy(LazyThreadSafetyMode.NONE) { LoadMoreAdapter(this) }
  /**
   * Starts empty; the observer in onCreate fills it through submitList.
   */
  val historyAdapter by lazy(LazyThreadSafetyMode.NONE) { HistoryAdapter(ArrayList(), productHistoryTitles(this)) }
  /**
   * Holds the debounced search-text subscription from setToolbarSearchBar until onDestroy disposes
   * it.
   */
  private var compositeDisposable: CompositeDisposable? = null

  /** The list the load-more helper shows its progress row in. */
  override fun historyListAdapter(): HistoryAdapter = historyAdapter
  
  private var isLastPage = false

  /** True while a load (dialog, refresh, load more or shimmer) runs: the list's scroll listener pages only when false. */
  private var showDialog = false
  
  /**
   * Built once and reused on every filter tap; afterApply is bound to submitSearch, so applying a
   * filter reruns the search with the current keyword and searchBy.
   */
  private val filterFragment by lazy(LazyThreadSafetyMode.NONE) {
    ProductHistoryFilterFragment().apply {
      afterApply = this@ProductHistoryActivity::submitSearch
    }
  }
  
  /**
   * Shared mutable request state: submitSearch writes searchBy and keyword into it, and the filter
   * sheet, paging and pull-to-refresh all read the same instance.
   */
  var filterUiModel = ProductHistoryFilterUiModel()
  
  /**
   * Set from the dropdown: position 1 gives "all" and any other position gives "product"; it stays
   * "" until the listener first fires.
   */
  var searchBy = ""
  
  /**
   * The raw debounced text; only submitSearch's normalized copy goes into filterUiModel.
   */
  var keyword = ""
  
  /**
   * Stays true until the first history emission, so the dropdown and text callbacks that fire
   * during setup do not start a second load; the retry button sets it back to true.
   */
  private var firstLoad = true
  
  companion object {
    const val DEFAULT_STATE = 0
  }
  
  // region override function
  fun isUsingDefaultErrorView(): Boolean {
    return false
  }
  
  /**
   * The base handling runs first, then the list and shimmer are swapped for the in-screen error
   * panel.
   */
  override fun showErrorMessage(code: String?, message: String?) {
    super.showErrorMessage(code, message)
    with(viewBinding) {
      // hide all element in screen
      srlHistories.hide()
      shimmerHistories.shimmerViewMta.hide()
      // init error screen element
      cslError.show()
      // The cast assumes the panel's parent is a ConstraintLayout, otherwise it throws
      // ClassCastException; it pins the panel under the toolbar.
      cslError.layoutParams = (cslError.layoutParams as ConstraintLayout.LayoutParams).apply {
        topToBottom = toolbar.id
      }
      errorTitle.text = getString(R.string.global_error_title)
      errorDescription.text = getString(R.string.global_error_description)
      errorTryAgain.apply {
        setText(getString(R.string.try_again))
        // Retry repeats the initial load: shimmer mode, and null passed where the filter would go,
        // the same request onCreate makes.
        buttonOnClickListener = {
          cslError.hide()
          firstLoad = true
          displayType = ErrorDisplayMode.SHIMMER
          viewModel.initShimmer(DEFAULT_STATE, ProductHistoryViewModel.buildFilterRequest(getProductSku(), null))
        }
        show()
      }
    }
  }
  
  override fun getScreenName(): String {
    return "Product History Page"
  }
  
  /**
   * showDialog is set in every mode, but only DIALOG and PULL_TO_REFRESH show something here; the
   * shimmer has its own callbacks.
   */
  override fun showLoadingDialog() {
    this.showDialog = true
    when (displayType) {
      ErrorDisplayMode.DIALOG -> super.showLoadingDialog()
      ErrorDisplayMode.PULL_TO_REFRESH -> viewBinding.srlHistories.isRefreshing = true
      else -> { }
    }
  }
  
  /**
   * Branches on the current displayType, so it hides the matching indicator only if displayType is
   * unchanged since the show call.
   */
  override fun dismissLoadingDialog() {
    this.showDialog = false
    when (displayType) {
      ErrorDisplayMode.DIALOG -> super.dismissLoadingDialog()
      ErrorDisplayMode.PULL_TO_REFRESH -> viewBinding.srlHistories.isRefreshing = false
      else -> { }
    }
  }
  
  /**
   * Blocks the scroll listener from requesting another page until dismissLoadingLoadMore clears
   * the flag.
   */
  override fun showLoadingLoadMore() {
    this.showDialog = true
    loadMoreHelper.showLoadMore()
  }
  
  override fun dismissLoadingLoadMore() {
    this.showDialog = false
    loadMoreHelper.hideLoadMore()
  }
  
  /**
   * The list container is hidden while the placeholder animates, and dismissLoadingShimmer
   * reverses both steps.
   */
  override fun showLoadingShimmer() {
    this.showDialog = true
    with(viewBinding) {
      shimmerHistories.apply {
        shimmerViewMta.startShimmer()
        shimmerViewMta.show()
      }
      srlHistories.hide()
    }
  }
  
  override fun dismissLoadingShimmer() {
    this.showDialog = false
    with(viewBinding) {
      shimmerHistories.apply {
        shimmerViewMta.stopShimmer()
        shimmerViewMta.hide()
      }
      srlHistories.show()
    }
  }
  // endregion
   
  override fun onCreate(savedInstanceState: Bundle?) {
    // Hilt injects the @Inject fields here, so viewModel and languagePreferenceRepository can be
    // used only after this call.
    super.onCreate(savedInstanceState)
    
    viewBinding = ProductHistoryBinding.inflate(layoutInflater)
    
    setContentView(viewBinding.root)
    
    with(viewBinding) {
      setSupportActionBar(toolbar)
      toolbar.setNavigationOnClickListener {
        onBackPressedDispatcher.onBackPressed()
      }
      
      // The 1000 ms throttle keeps a double tap from opening the filter sheet twice.
      ivFilter.onThrottledClick(1000L) {
        filterFragment.openFilterFragment(filterUiModel, supportFragmentManager)
      }
      // init list
      val layoutManager = LinearLayoutManager(this@ProductHistoryActivity)
      rvHistories.adapter = historyAdapter
      rvHistories.layoutManager = layoutManager
      // Pages when the last adapter position is visible and no load is running: with 20 items,
      // last visible position 19 equals itemCount - 1, so nextPage runs once, and
      // showLoadingLoadMore then blocks repeat calls.
      rvHistories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          if (!showDialog && !isLastPage &&
            layoutManager.findLastVisibleItemPosition() == historyAdapter.itemCount - 1) {
            viewModel.nextPage(getProductSku(), filterUiModel)
          }
        }
      })
      
      // The order of these options must match the listener's mapping: index 0 is product, index 1
      // is all.
      val searchByOptions = listOf(getString(R.string.search_by_product), getString(R.string.search_by_all))
      dsDropdown.setAdapter(DropdownAdapter(ArrayList<Any>(searchByOptions)))
      dsDropdown.setOnClickItemPositionListener { position ->
        searchBy = if (position == 1) "all" else "product"
        if (!firstLoad) submitSearch()
      }
      // Whether or not this fires the listener, firstLoad is still true here, so no search runs.
      dsDropdown.setSelection(0)
    }
    
    setToolbarSearchBar()
    
    // Switches to the swipe spinner and reloads from DEFAULT_STATE with the current filterUiModel,
    // keeping any active search and filters.
    viewBinding.srlHistories.setOnRefreshListener {
      displayType = ErrorDisplayMode.PULL_TO_REFRESH
      viewModel.loadHistoryWithFilter(DEFAULT_STATE, getProductSku(), filterUiModel)
    }
    
    // The first emission ends the setup phase; from then on dropdown and text changes trigger
    // submitSearch.
    viewModel.historyLiveData.observe(this) { histories ->
      firstLoad = false
      historyAdapter.submitList(histories)
    }
    // displayType is set before the call so that the loading callbacks this load triggers take the
    // shimmer path.
    displayType = ErrorDisplayMode.SHIMMER
    viewModel.initShimmer(DEFAULT_STATE, ProductHistoryViewModel.buildFilterRequest(getProductSku(), null))
  }
  
  /**
   * Disposing stops a pending debounced emission from calling submitSearch after the screen is
   * gone; a null or already-disposed container is skipped.
   */
  override fun onDestroy() {
    super.onDestroy()
    if (compositeDisposable != null && compositeDisposable?.isDisposed == false) {
      compositeDisposable?.let {
        if (!it.isDisposed) {
          it.clear()
          it.dispose()
        }
      }
    }
  }
  
  // region custom function
 
  /**
   * Mengatur aksi pencarian SearchBar dan
   * debounce input teks pencarian.
   * */
  private fun setToolbarSearchBar() {
    // The keyboard search action runs at once, without waiting for the debounce.
    viewBinding.searchBar.setSearchAction {
      submitSearch()
    }
  
    // Reuses the live container and makes a new one only if it is null or disposed.
    if (compositeDisposable == null || compositeDisposable?.isDisposed == true) {
      compositeDisposable = CompositeDisposable()
    }
    
    // Emits only after 1000 ms with no further typing, so typing "stok" quickly yields one
    // emission; debounce delivers on RxJava's computation scheduler by default, hence observeOn
    // main before touching the UI.
    val disposable = viewBinding.searchBar.searchTextField.editText.observeTextChanges()
      .debounce(1000L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { text ->
        keyword = text.toString()
        if (!firstLoad) submitSearch()
      }
  
    compositeDisposable?.add(disposable)
  }
  
  fun getProductSku(): String {
    // Returns "" when the intent or its "productSku" extra is missing, and that empty value is
    // then sent in every request.
    return intent?.getStringExtra("productSku") ?: ""
  }
  
  /**
   * Every path that changes the search ends here; the load always restarts from DEFAULT_STATE with
   * a loading dialog.
   */
  fun submitSearch() {
    filterUiModel.searchBy = searchBy
    val selectedLanguage = languagePreferenceRepository.getSelectedLanguage()
    // Inside run, this is the lowercased and trimmed keyword, used only for matching; a keyword
    // with no match is kept as typed, so " Foo " stays " Foo ".
    filterUiModel.keyword = keyword.lowercase().trim().run {
      /**
       * Dalam kasus khusus, key value pair untuk update attribute
       * harus diganti terlebih dahulu karena attribute bisa berubah-ubah
       * Hal ini juga bisa dijadikan in case idea jika ada kata lain
       * yang mau diganti key value pair sebelum dijadikan kata kunci
       * */
      if (this.contains("update attribute", true)) {
        // Runs for both languages: the first "attribute" match is made lowercase, then the text
        // after it is kept. "Update Attribute Color" becomes "ubah attribute Color", and a bare
        // "update attribute" becomes "ubah attribute " with a trailing space.
        val attributeKeyword = "ubah attribute ${keyword.trim().replaceFirst("attribute", "attribute", true).split("attribute").getOrElse(1, { "" }).trim()}"
        return@run attributeKeyword
      }
      /**
       * Result keyword digunakan untuk mapping keyword user input
       * baik dari pencarian ataupun spesifik filter ke key value
       * */
      var resultKeyword = keyword
      // Both maps point to the same target labels, and only their keys differ by language; a few
      // keys such as "stok" and "price" are in both.
      val keywordMap = when (selectedLanguage) {
        "id" -> {
          mapOf(
            "mengubah harga jual" to "Ubah harga jual",
            "mengubah deskripsi produk" to "Ubah deskripsi produk",
            "mengubah lebar produk" to "Ubah lebar",
            "mengubah berat produk" to "Ubah berat",
            "mengubah tinggi produk" to "Ubah tinggi",
            "mengubah panjang produk" to "Ubah panjang",
            "mengubah sku seller" to "Ubah merchant sku",
            "sku seller" to "Merchant Sku",
            "harga normal awal" to "Harga normal awal",
            "mengubah harga normal" to "Ubah harga normal",
            "mengubah sembunyi otomatis" to "Ubah Autohide",
            "mengubah batal otomatis" to "Ubah auto cancel",
            "mengubah sinkronisasi stok" to "Synchronize Stock",
            "mengubah stok" to "Ubah stock",
            "stok awal" to "Stok awal",
            "mengubah stok minimum" to "Ubah minimum stock",
            "dapat ditampilkan" to "Dapat ditampilkan",
            "mengubah nama produk" to "Ubah nama produk",
            "dapat dibeli" to "Dapat dibeli",
            "harga diskon awal" to "Harga diskon awal",
            "mengubah instalasi" to "Ubah installation flag",
            "mengubah sinkronisasi konten" to "Ubah sinkronisasi konten",
            "produk aktif" to "Produk Merchant Aktif",
            "mengubah tipe produk" to "Ubah tipe produk",
            "produk di-suspend" to "Ubah suspend",
            "mengubah offline to online" to "Ubah offline to online",
            "mengubah alamat pengambilan" to "Ubah pickup point code",
            "mengubah level dg" to "Ubah DG level",
            "mengubah url video" to "Ubah url video",
            "mengubah arsip produk" to "Ubah diarsipkan",
            "mengubah uspp" to "Ubah USP",
            "harga grosir ditambahkan" to "Harga grosir ditambahkan",
            "status grosir" to "Status grosir",
            "harga grosir diperbarui" to "Harga grosir diperbarui",
            "mengubah atribut" to "Ubah attribute",
            "link foto" to "Image Link",
            "mengubah logistik" to "Ubah logistic",
            "mengubah preorder" to "Ubah pre order",
            "mengubah kode upc" to "Ubah upc code",
            "menambahkan foto" to "Image added",
            "menghapus foto" to "Image deleted",
            "mengubah foto" to "Image updated",
            "stok" to "stock",
            "price" to "harga",
            "normal price" to "Harga normal",
            "selling price" to "harga jual",
            "butuh revisi" to "Need revision"
          )
        }
        else -> {
          mapOf(
            "update selling price" to "Ubah harga jual",
            "update product description" to "Ubah deskripsi produk",
            "update product width" to "Ubah lebar",
            "update product weight" to "Ubah berat",
            "update product height" to "Ubah tinggi",
            "update product length" to "Ubah panjang",
            "update seller sku" to "Ubah merchant sku",
            "seller sku" to "Merchant Sku",
            "initial normal price" to "Harga normal awal",
            "update normal price" to "Ubah harga normal",
            "update autohide" to "Ubah Autohide",
            "update autocancel" to "Ubah auto cancel",
            "update stock sync" to "Synchronize Stock",
            "update stock" to "Ubah stock",
            "initial stock" to "Stok awal",
            "update minimum stock" to "Ubah minimum stock",
            "displayed" to "Dapat ditampilkan",
            "update product name" to "Ubah nama produk",
            "buyable" to "Dapat dibeli",
            "initial discount price" to "Harga diskon awal",
            "update installation" to "Ubah installation flag",
            "update content sync" to "Ubah sinkronisasi konten",
            "active product" to "Produk Merchant Aktif",
            "update product type" to "Ubah tipe produk",
            "product suspended" to "Ubah suspend",
            "update offline to online" to "Ubah offline to online",
            "update pick-up point" to "Ubah pickup point code",
            "update dg level" to "Ubah DG level",
            "update video url" to "Ubah url video",
            "update product archive" to "Ubah diarsipkan",
            "update usp" to "Ubah USP",
            "wholesale price added" to "Harga grosir ditambahkan",
            "wholesale status" to "Status grosir",
            "wholesale price updated" to "Harga grosir diperbarui",
            "update attribute" to "Ubah attribute",
            "image link" to "Image Link",
            "update logistic" to "Ubah logistic",
            "update preorder" to "Ubah pre order",
            "update upc code" to "Ubah upc code",
            "add image" to "Image added",
            "delete image" to "Image deleted",
            "update image" to "Image updated",
            "stok" to "stock",
            "price" to "harga",
            "normal price" to "Harga normal",
            "selling price" to "harga jual",
            "butuh revisi" to "Need revision"
          )
        }
      }
      // Only an exact match on the whole normalized keyword is mapped: "update stock" becomes
      // "Ubah stock", but "update stock now" is left as typed.
      keywordMap[this]?.let {
        resultKeyword = it
      }
      resultKeyword
    }
    
    // Set before the load so its loading callbacks show the dialog rather than keeping an earlier
    // refresh or shimmer mode.
    displayType = ErrorDisplayMode.DIALOG
    viewModel.loadHistoryWithFilter(DEFAULT_STATE, getProductSku(), filterUiModel)
  }
  
  // endregion


}
