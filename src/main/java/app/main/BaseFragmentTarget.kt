/*
 * Shows one page of the more-menu tutorial. onViewCreated reads an OnBoardingItem from the
 * arguments and stores it on the fragment and on its fragment-scoped CacheSync view model. It then
 * filters the configured menu items for that page and publishes them through the view model's
 * tutorial LiveData, which is observed for as long as the view lives. onAttach keeps the parent
 * only when it is a MoreMenuTutorialSheet, and onDetach clears it. loadOnBoardingImage reads the
 * stored item, so it draws nothing until onViewCreated has set it.
 */
package app.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.activity.MultiActionHandler
import app.core.LanguageRepository
import main.CacheSync
import app.startup2.ImageLoader
import app.telemetry.EnvironmentSettingsRepository
import app.ui.binding6.MoreMenuTutorialPageBinding as LayoutBinding
import app.util4.AppUtils2
import adapter.AppViewModelFactory
import app.product.ui.GlideRequestListener
import app.product.ui.TypedCallbackObserver
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.OnBoardingItem
import javax.inject.Inject
import com.midarix.blibli.mta.R

class BaseFragmentTarget : BaseFragment() {
    @Inject
    lateinit var preferenceStore: AppViewModelFactory

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    @Inject
    lateinit var mediaHelper: EnvironmentSettingsRepository
    var binding: LayoutBinding? = null

    @JvmField
    var  onBoardingItem: OnBoardingItem? = null

    @JvmField
    var parentSheet: MoreMenuTutorialSheet? = null
    /**
     * The view model is created on first access through the injected factory, so injection must be
     * complete before onViewCreated touches it.
     */
    val viewModel: CacheSync by viewModels { preferenceStore }
    /**
     * Loads the page image with a light card placeholder while loading and the product-drop
     * background on error. It does nothing when the fragment has no context or the item has no
     * image URL.
     */
    fun loadOnBoardingImage(imageView: ImageView) {
        val context: Context? = this.context
        val imageUrl: String? = onBoardingItem?.image
        if (context != null && imageUrl != null) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_dash_new_product_drop)
            ImageLoader.buildRequest(imageView, imageUrl, R.drawable.placeholder_card_light)
                    .listener(GlideRequestListener(this, 1))
                    .error(drawable)
                    .into(imageView)
        }
    }


    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.main.view.MoreMenuTutorialFragment"
    }

    public override fun getScreenName(): String {
        return "More Menu Tutorial Bottom Sheet"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent: Fragment? = parentFragment
        // Any other parent, or no parent, leaves this null, so every reader must null-check it.
        parentSheet = if (parent is MoreMenuTutorialSheet) parent else null
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // The binding is kept only between this call and onDestroyView, which sets it back to
        // null.
        val binding2 = LayoutBinding.bindColorCards(inflater)
        this.binding = binding2
        return binding2.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        this.parentSheet = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // A missing bundle or key leaves the item null. In that case the block below is skipped
        // and no menu list is ever published.
        val onBoardingItem: OnBoardingItem? = if (arguments != null) arguments.getParcelable("ON_BOARDING_ITEM") else null
        this.onBoardingItem = onBoardingItem
        if (onBoardingItem != null) {
            val viewModel = viewModel
            // The predicate below reads this field with !!, so it must be assigned before the
            // filter runs.
            viewModel.onBoardingItem = onBoardingItem
            val dataCache = viewModel.tutorialLiveData
            val allMenus = viewModel.settingsRepository.getMenuItems() as Iterable<MoreMenuItem>
            // Keep menus picked by this onboarding page; click-and-collect only when it is enabled
            val menuItemsPredicate = { item: MoreMenuItem ->
                val selectedMenus: List<String>? = viewModel.onBoardingItem!!.selectedMenus
                val matches = AppUtils2.isTrue(selectedMenus?.contains(item.id))
                matches && (if ("clickAndCollect" == item.id) {
                    viewModel.sessionRepository4.isCncActivated
                } else true)
            }
            // Keep menus whose required accesses are all granted
            val userPermissionFilter = { item: MoreMenuItem ->
                val permissions = item.accessibilities
                AppUtils2.isNotFalse(permissions?.all { access ->
                    viewModel.accessRepository.hasAccess(access)
                })
            }
            // Both passes must hold for an item to stay. For example, a selected "clickAndCollect"
            // item is dropped when click-and-collect is not activated, even if every access check
            // passes. An empty accessibilities list makes all() true, so its access check passes.
            val filteredMenuItems = allMenus
                    .filter(menuItemsPredicate)
                    .filter(userPermissionFilter)
            // The value is set before the observer is added, so the observer gets this list as
            // soon as the view lifecycle is active.
            dataCache.setValue(filteredMenuItems)
            val typedActionHandler = MultiActionHandler(this, 28)
            // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed,
            // while the fragment itself may live on.
            dataCache.observe(viewLifecycleOwner, TypedCallbackObserver(25, typedActionHandler))
        }
    }
}
