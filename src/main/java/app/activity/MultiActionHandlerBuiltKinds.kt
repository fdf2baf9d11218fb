package app.activity

// The kinds of app.activity.MultiActionHandler that live code builds (copied unchanged from MultiActionHandler.kt,
// which stays out: its other kinds are built by nothing live): 1 ProfileCallbacks, 2 GiftTarget, 8
// SettlementDetailActivity, 16 GdnPagination, 23 ProductCategoryViewModel, 26 ChildMoreMenuBottomSheet, 28
// BaseFragmentTarget, and the else branch the `when` needs. Only this comment and the imports are new.

import app.util4.hide
import app.util4.show
import app.util4.intOrZero as orZeroInt
import extensions.sendTrackerModel
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MultiCaseFunction
import app.main.BaseFragmentTarget
import app.main.ChildMoreMenuBottomSheet
import app.ui.adapter2.MoreMenuGridAdapter
import app.model.status.ApiError
import app.pagination.PaginationModel
import app.product.creation.ProductCategoryViewModel
import app.router.LevelRouter
import cylaria.ResetCylaRiaLambda
import kotlinx.coroutines.CoroutineScope
import cylaria.GiftTarget
import cylaria.ProfileCallbacks
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.google.android.material.card.MaterialCardView

/**
 * One-argument callback whose action is chosen by [kind] and applied to [target].
 */
class MultiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every branch hard-casts target and p1 to the types it expects, so a kind paired with the
     * wrong target or argument throws ClassCastException instead of being ignored. Most branches
     * return Unit, but kinds 17, 21 and 22 return a value to the caller.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val it = p1 as CylaRiaChatSessionUiModel
            // Only an ended session clears the active-chat flag. Any other state leaves the stored
            // flag and the lifecycle scope untouched.
            if (it.state == "STATE_ENDED") {
                val profileFragment = target as ProfileCallbacks
                profileFragment.lifecycleScope.launchWhenCreated(ResetCylaRiaLambda(profileFragment, null) as suspend CoroutineScope.() -> Unit)
                profileFragment.appRepository.setHasActiveCylaRiaLiveChatSession(false)
            }
            Unit
        }
        2 -> {
            val responses = p1
            // Only ApiError results are tracked. Any other response falls through to Unit with no
            // side effect.
            if (responses is ApiError) {
                val target = target as GiftTarget
                // A detached fragment has a null context, and the tracking event is then dropped,
                // not queued.
                target.context?.let {
                    val loginSessionRepository = target.loginSessionRepository.getUserId()
                    // A null user type is reported as "guest", so the tracker always receives a
                    // non-null userType.
                    val fcmTokenGenerated = target.loginSessionRepository.getUserType() ?: "guest"
                    sendTrackerModel(
                        context = it,
                        model = TrackerModel(
                            eventName = "trackError",
                            partnersUserId = loginSessionRepository, businessPartnerCode = target.loginSessionRepository.getBusinessPartnerCode(),
                            customParams = listOf("userType" to fcmTokenGenerated.toString(), "pageType" to "Seller Care Live Chat Page"),
                            screenName = "Seller Care Live Chat Page",
                            errorCode = responses.errorCode,
                            errorMessage = responses.message,
                            apiPath = responses.apiPath,
                            httpStatusCode = responses.httpStatusCode
                        )
                    )
                }
            }
            Unit
        }
        8 -> {
            val activity = target as SettlementDetailActivity
            sendTrackerModel(activity, activity.TrackerModel("Contact Seller Care"))
            LevelRouter.openFragment("com.midarix.blibli.mta.aboutus.view.ContactUsFragment")
            Unit
        }
        16 -> {
            target as GdnPagination
            target.selectPageItem(p1 as PaginationModel)
            Unit
        }
        23 -> {
            val it = p1 as Throwable
            val target = target as ProductCategoryViewModel
            target.logger.error("on error get categories", it)
            Unit
        }
        26 -> {
            val menuitem = p1 as MoreMenuItem
            val target = target as ChildMoreMenuBottomSheet
            val parentMenuItem = target.menuItem
            if (parentMenuItem != null) {
                val moreMenuSection = target.parentListener
                if (moreMenuSection != null) {
                    // A missing argument gives position 0, and the menu is opened with position +
                    // 1, which makes it 1-based.
                    val position = target.arguments?.getInt("ParentMenuPosition").orZeroInt()
                    val context = moreMenuSection.context
                    if (context != null) {
                        // Seen-marking updates both the view model and the matching child of the
                        // parent menu, so the "new" badge clears right away.
                        if (menuitem.isValidToShowMarkNew()) {
                            val id = menuitem.id
                            if (id != null) {
                                moreMenuSection.getViewModel().markMenuAsSeen(
                                    id)
                            }
                            parentMenuItem.children
                                ?.find { menuItem ->
                                    menuItem.id == menuitem.id
                                }
                                ?.new = false
                        }
                        val s1 = menuitem.tracker?.get("value") ?: ""
                        val s3 = menuitem.tracker?.get("screenName") ?: "More Page"
                        val s2 = menuitem.deeplinkURI ?: ""
                        moreMenuSection.openMenu(
                            context,
                            s1,
                            s3,
                            s2,
                            position + 1
                        )
                    }
                }
                // Dismissal happens whenever a parent item exists, even if the section or context
                // is missing and no menu was opened.
                target.dismiss()
            }
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val it = p1 as List<MoreMenuItem>
            target as BaseFragmentTarget
            val titleViewModel = target.viewModel
            (target.binding!!.titleText as TextView).text =
                titleViewModel.onBoardingItem!!.title?.get(
                    titleViewModel.languageRepository.getSelectedLanguage()
                )
            val descriptionViewModel = target.viewModel
            (target.binding!!.descriptionText as TextView).text =
                descriptionViewModel.onBoardingItem!!.description?.get(
                    descriptionViewModel.languageRepository.getSelectedLanguage()
                )
            // Titles are set even without a context. Only the image and list updates need the
            // fragment to be attached.
            if (target.context != null) {
                // An empty list shows the empty image and hides the menu card. Otherwise the card
                // shows with a banner and grid.
                if (it.isEmpty()) {
                    (target.binding!!.menuCard as MaterialCardView).hide()
                    (target.binding!!.emptyImage as ImageView).show()
                    target.loadOnBoardingImage(target.binding!!.emptyImage as ImageView)
                } else {
                    (target.binding!!.emptyImage as ImageView).hide()
                    (target.binding!!.menuCard as MaterialCardView).show()
                    target.loadOnBoardingImage(target.binding!!.bannerImage as ImageView)
                    val adapter = MoreMenuGridAdapter(
                        target.languagePreferenceRepository.getSelectedLanguage(),
                        target.mediaHelper.getAssetPath(),
                        MultiCaseFunction(19)
                    )
                    val binding = target.binding!!
                    // The column count comes from the view model's current items, not from the
                    // submitted list. It is capped at 5, so 3 items give 3 columns and 8 give 5.
                    // With zero items the count is 0, which GridLayoutManager rejects.
                    val itemSize = (target.viewModel.tutorialLiveData.value as List<*>?)?.size.orZeroInt()
                    val spanCount = if (itemSize > 4) 5 else itemSize
                    (binding.menuRecyclerView as RecyclerView).layoutManager =
                        GridLayoutManager(target.context, spanCount)
                    (target.binding!!.menuRecyclerView as RecyclerView).adapter = adapter
                    adapter.submitList( it)
                }
            }
            Unit
        }
        else -> {
            val coordinates = p1 as LayoutCoordinates
            (target as MutableFloatState).floatValue = coordinates.size.height.toFloat()
            Unit
        }
    }
}
