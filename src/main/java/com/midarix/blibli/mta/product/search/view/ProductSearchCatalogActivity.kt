/*
 * Runs a keyword search screen whose layout has a toolbar, a debounced search field and a
 * clickable title. Each pause in typing reaches onKeywordChanged, which picks a path from the type
 * of currentFragment: it resubmits to the category suggestions, swaps product suggestions back to
 * category suggestions, or launches the first category action. Suggestion fragments are added to a
 * container with a back stack entry, and resetSearch and onBackPressed unwind them by back stack
 * depth. Any change to isSearchActive or selectedItems is followed by invalidateOptionsMenu, which
 * re-evaluates the two menu items. The component manager is built lazily under a lock, and the
 * extras holder set up at creation is cleared again in onDestroy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.search.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding6.ProductSearchCatalogBinding as LayoutBinding
import categoryfilter.CategoryFilterHost
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import app.injection.ActivityMembersInjector as InjectionContextListener
import app.hilt.CategorySuggestionFragment
import app.hilt.ProductSuggestionFragment
import app.hilt.SearchToolbarClickListener
import app.hilt.ShowCategoryFilterAction
import app.hilt.ShowCategorySuggestionAction
import app.hilt.ShowProductSuggestionAction
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import app.text.SpannableTextBuilder
import app.util4.isEmptyOrBlank
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.product.search.R
import com.midarix.blibli.mta.product.search.mapper.ProductSearchCatalogMapper
import dagger.hilt.internal.GeneratedComponentManager
import extras.ExtrasHolder
import managers.ActivityComponentManager

class ProductSearchCatalogActivity :
    BaseMtaActivity(),
    GeneratedComponentManager<Any>,
    CategoryFilterHost {

    companion object {
        /**
         * Tag given to the category suggestion fragment when it is added to the suggestion
         * container.
         */
        private const val CATEGORY_SUGGESTION_FRAGMENT_TAG = "CategorySuggestionFragment"
    }

    lateinit var viewBinding: LayoutBinding
    /**
     * Gates both filter menu items in onPrepareOptionsMenu and is set back to false on reset and
     * on Back with two back stack entries.
     */
    var isSearchActive = false
    /**
     * Kept so that onDestroy can clear the creation extras attached in injectActivity.
     */
    private var searchSuggestionsViewModel: ExtrasHolder? = null
    var catalogFragment: CategorySuggestionFragment? = null
    var suggestionFragment: ProductSuggestionFragment? = null
    /**
     * Its runtime type chooses the branch in onKeywordChanged, and while it is null
     * showCategorySuggestion does nothing.
     */
    var currentFragment: BaseFragment? = null
    /**
     * Empty or non-empty decides whether the select item or the deselect item is shown.
     */
    var selectedItems: Set<Any> = emptySet()
    /**
     * Last keyword that was not blank, reused when a category filter is applied.
     */
    var keyword: String = ""
    val productSearchCatalogMapper = ProductSearchCatalogMapper()

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully assigned manager.
     */
    @Volatile
    private var activityComponentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    var injected = false

    init {
        // The listener runs once the activity's context becomes available, which happens inside
        // the super.onCreate call made by injectActivity.
        addOnContextAvailableListener(InjectionContextListener(this, 23))
    }

    /**
     * Returns the component manager, creating it lazily with double-checked locking.
     */
    private fun componentManager(): ActivityComponentManager {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // threads that both saw null from creating two managers.
        if (activityComponentManager == null) {
            synchronized(componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getLogTag(): String = "com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity"

    override fun getAccessName(): String = "ACCESS_FUNCTION_CREATE_PRODUCT"

    override fun getScreenName(): String = "Search Catalog Page"

    // Wraps the default factory with the component-aware one.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun isSessionCheckEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first because it performs super.onCreate and the injection setup before any
        // views are inflated.
        injectActivity(savedInstanceState)

        viewBinding = LayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener(
            SearchToolbarClickListener(this, 1)
        )
        viewBinding.searchField.run {
            // Text reaches onKeywordChanged only after 500 ms without further edits, so fast
            // typing produces one search.
            addTextChangeListenerWithLimit(
                debounce = 500L,
                textChangeListener = { text -> onKeywordChanged(text.getText()) }
            )
            // The field's reset control goes through the same full reset as an empty keyword.
            setResetAction {
                resetSearch()
            }
            setOnTouchActionUp {

            }
        }
        // Builds the title from the product creation text plus a clickable terms label, and the
        // span's clicks go to the toolbar listener with argument 0.
        SpannableTextBuilder(viewBinding.titleView, this).apply {
            text = getString(R.string.create_new_product)
            addClickableText(
                getString(R.string.lbl_product_learn_terms_of_trade),
                SearchToolbarClickListener(this@ProductSearchCatalogActivity, 0)
            )
            build()
        }
    }

    private fun injectActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an application that exposes the generated component provides the creation extras.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().getExtrasHolder()
            searchSuggestionsViewModel = holder
            // Creation extras are attached only when the holder reports it is ready.
            if (holder.isReady) {
                holder.creationExtras = this.defaultViewModelCreationExtras
            }
        }
    }

    private fun showCategorySuggestion(keyword: String) {
        val fragment = currentFragment ?: return
        // A visible result group means the suggestion container is not showing yet, so the
        // fragment is added only on the first keyword, with a back stack entry that Back later
        // pops. Later keywords only resubmit.
        if (viewBinding.resultGroup.visibility == View.VISIBLE) {
            viewBinding.contentLayout.setVisible()
            setGone(viewBinding.resultGroup)
            val ft = supportFragmentManager.beginTransaction()
            ft.add(
                R.id.suggestionContainer,
                fragment,
                CATEGORY_SUGGESTION_FRAGMENT_TAG
            )
            ft.addToBackStack(null)
            ft.commit()
        }
        (fragment as CategorySuggestionFragment).submitKeyword(keyword, emptyList())
    }

    fun onKeywordChanged(keyword: String) {
        try {
            when {
                // A keyword that is empty or blank resets the screen, and the stored keyword is
                // left unchanged.
                isEmptyOrBlank(keyword) -> resetSearch()
                else -> {
                    this.keyword = keyword
                    // Routing by fragment type: category suggestions get the new keyword, product
                    // suggestions are removed and category suggestions take their place, and any
                    // other state starts the category action and primes catalogFragment.
                    when (currentFragment) {
                        is CategorySuggestionFragment -> {
                            showCategorySuggestion(keyword)
                        }
                        is ProductSuggestionFragment -> {
                            removeResultFragment()
                            currentFragment = catalogFragment
                            showCategorySuggestion(keyword)
                        }
                        else -> {
                            // launchWhenStarted suspends the action until the activity is at least
                            // STARTED.
                            lifecycleScope.launchWhenStarted { ShowCategorySuggestionAction(this@ProductSearchCatalogActivity, keyword).invoke() }
                            catalogFragment?.keyword = keyword
                            currentFragment = catalogFragment
                            if (keyword.isNotBlank()) {
                                catalogFragment?.submitKeyword(keyword, emptyList())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are logged with the keyword and not rethrown.
            val errorMessage = "error invoking onKeywordChanged($keyword) with exception ${e.message}"
            logger.logError(errorMessage, e)
        }
    }

    private fun removeResultFragment() {
        suggestionFragment?.let { fragment ->
            val removeTransaction = supportFragmentManager.beginTransaction()
            removeTransaction.remove(fragment)
            removeTransaction.commit()
            // Pops the back stack entry that was pushed when the fragment was shown. The pop is
            // asynchronous.
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Clears the search field and returns to the initial catalog state.
     */
    private fun resetSearch() {
        viewBinding.searchField.clearText()
        // The result group is made visible again so that the next keyword makes
        // showCategorySuggestion add the fragment afresh.
        viewBinding.resultGroup.setVisible()
        removeResultFragment()
        // Both suggestion fragments are removed, each with its back stack entry, before the
        // selection and menu state are cleared.
        catalogFragment?.run {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(this)
            ft.commit()
            supportFragmentManager.popBackStack()
        }
        selectedItems = emptySet()
        isSearchActive = false
        invalidateOptionsMenu()
        setGone(viewBinding.contentLayout)
    }

    /** A tapped category suggestion opens the product suggestions for the keyword, limited to [selectedCategoryCodes]. */
    override fun showProductSuggestion(suggestion: CategorySuggestionUiModel, selectedCategoryCodes: List<String>) {
        // Only the selected category codes are passed to the action.
        ShowProductSuggestionAction(this, selectedCategoryCodes).invoke()
    }

    /** The filter sheet's categories become the selection, and the product suggestions search again with them. */
    override fun onCategoryFilterApplied(selectedCategoryCodes: Set<String>) {
        selectedItems = selectedCategoryCodes
        invalidateOptionsMenu()
        // Searches again with the stored keyword. Nothing happens when no product suggestion
        // fragment exists.
        suggestionFragment?.submitKeyword(keyword, selectedCategoryCodes.toList())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        // One entry means only category suggestions are stacked, so the catalog fragment is
        // dropped and the screen resets. Two entries means product suggestions are on top, so only
        // their state is cleared. Any other count goes straight to the default handling.
        when (supportFragmentManager.backStackEntryCount) {
            1 -> {
                catalogFragment = null
                resetSearch()
            }
            2 -> {
                suggestionFragment = null
                selectedItems = emptySet()
                isSearchActive = false
                invalidateOptionsMenu()
            }
        }
        // Runs after the state cleanup, so the fragment it pops is already detached from the
        // fields.
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_product, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // While search is active exactly one of the two items shows. For example, with
        // selectedItems {"A"} only itemDeselect is visible, and when search is inactive neither
        // is.
        menu.findItem(R.id.itemSelect).isVisible = isSearchActive && selectedItems.isEmpty()
        menu.findItem(R.id.itemDeselect).isVisible = isSearchActive && selectedItems.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemSelect, R.id.itemDeselect -> {
                // Both items open the same category filter action once the activity is started.
                lifecycleScope.launchWhenStarted { ShowCategoryFilterAction(this@ProductSearchCatalogActivity).invoke() }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the creation extras set in injectActivity.
        searchSuggestionsViewModel?.creationExtras = null
    }
}
