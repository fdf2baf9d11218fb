/*
 * Runs one of several actions for a StoreAndFulfillmentActivity, chosen by a fixed integer index
 * and performed each time the object is invoked as a no-argument function. Some indices only cause
 * side effects and return Unit: opening the cart URL, showing an info bottom sheet, or clearing
 * pickupPointAction in the view model's store location state. Other indices return an object the
 * caller has to cast from Any: the analytics helper, a part of the activity's binding, a new
 * VariantPickupPointAdapter, or a SettingsBinding. To build the SettingsBinding, the code inflates
 * a layout, looks up every child view by id and groups the views into nested binding objects. The
 * activity's fields are read at call time, not when the provider is constructed.
 */
package app.product.ui

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutBinding
import app.binding3.ActionFooterBinding
import app.binding3.ImageTextBinding
import app.binding3.SettingsBinding
import app.binding3.SummaryPanelBinding
import app.notification.PickupPanelBinding as ActivityBinding
import app.product.variant.VariantPickupPointAdapter
import app.router.LevelRouter
import app.ui.binding.ScreenBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity

/**
 * A single class stands behind many lambdas, one per index. The index is checked only when invoke
 * runs, never at construction. Any index outside 0 to 9, including a negative one, falls into the
 * else branch, which clears state.
 */
internal class StoreSectionProvider(val activity: StoreAndFulfillmentActivity, val index: Int) : Function0<Any>{
    /**
     * Branches that produce a value return it directly. The other branches (0, 2, 4, 5, 6 and
     * else) fall through to the final return of Unit, so a caller that expects a value from those
     * indices gets Unit.
     */
    override fun invoke(): Any {
        when(index){
            0 -> {
                // The URL string comes from the remote config repository at call time and is
                // wrapped with Uri.parse before being passed to LevelRouter, with the activity as
                // the context. Nothing is returned from this branch, so the result is Unit.
                LevelRouter.openUri(activity, Uri.parse(activity.urlRemoteConfigRepository.getCartUrl()))
            }
            // Returns whatever object the activity holds in analyticsHelper at the moment of the
            // call.
            1 -> return activity.analyticsHelper
            2 -> {
                // Reads two strings from resources through the activity and passes them to
                // showInfoBottomSheet in this order. Indices 4, 5 and 6 do the same thing with
                // different resource pairs.
                activity.showInfoBottomSheet(
                    activity.getString(2131952283),
                    activity.getString(2131952284)
                )
            }
            // This branch inflates the layout with a null parent and attachToRoot set to false.
            // LayoutInflater therefore creates no layout params for the root from a parent, and
            // the returned view is not attached anywhere. The caller has to attach
            // SettingsBinding's root itself.
            3 -> {
                // Inflates the activity layout and binds every required child view
                val inflate = activity.layoutInflater.inflate(2131558490, null, false)
                // Every lookup follows the same pattern. findChildViewById returns null when the
                // id is absent, and the elvis operator then throws NullPointerException with the
                // resource name. If a view is present but has a different type, the `as` cast
                // throws ClassCastException instead.
                val BtnConfirm = ViewBindings.findChildViewById(inflate, 2131361989) as Blue3Button?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131361989
                    )
                )
                val CheckLocation = ViewBindings.findChildViewById(inflate, 2131362067) as Blue3Banner?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131362067
                    )
                )
                val Privacy = ViewBindings.findChildViewById(inflate, 2131362106) as Blue3Checkbox?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131362106
                    )
                )
                // The result is not stored. The lookup still requires the inflated layout to
                // contain this FrameLayout, otherwise the whole branch throws before any binding
                // is built.
                ViewBindings.findChildViewById(inflate, 2131362734) as FrameLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131362734
                    )
                )
                // Found as a plain View so that its children can be searched next. The unchecked
                // cast on the following line fails with ClassCastException if this view is not a
                // ShimmerFrameLayout.
                val shimmerContainer = ViewBindings.findChildViewById<View>(inflate, 2131363364)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131363364
                    )
                )
                val shimmerLayout = shimmerContainer as ShimmerFrameLayout
                // The two shimmer items are searched inside shimmerContainer, not the whole
                // layout, so their ids must be descendants of that container.
                val shimmerFirstItem = ViewBindings.findChildViewById<View>(shimmerContainer, 2131365347)
                    ?: throw NullPointerException("Missing required view with ID: " + shimmerContainer.resources.getResourceName(
                        2131365347
                    )
                )
                val shimmerSecondItem = ViewBindings.findChildViewById<View>(shimmerContainer, 2131365348)
                    ?: throw NullPointerException("Missing required view with ID: " + shimmerContainer.resources.getResourceName(
                        2131365348
                    )
                )
                // ScreenBinding takes the shimmer root, its two items and the literal 21 as
                // positional arguments.
                val screenBinding = ScreenBinding(shimmerLayout, shimmerFirstItem, shimmerSecondItem, 21)
                // This section becomes the parent for the next block of lookups. Its children must
                // sit under it, not elsewhere in the layout.
                val noticeListSection = ViewBindings.findChildViewById<View>(inflate, 2131363370)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131363370
                    )
                )
                val closeButton = ViewBindings.findChildViewById(noticeListSection, 2131361997) as Blue3Button?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131361997
                    )
                )
                ViewBindings.findChildViewById(noticeListSection, 2131363461) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131363461
                    )
                )
                ViewBindings.findChildViewById(noticeListSection, 2131363548) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131363548
                    )
                )
                // The cast to LinearLayout comes after several child lookups have already passed.
                // A section with the wrong type therefore fails here, partway through the checks.
                val noticeListRoot = noticeListSection as LinearLayout
                ViewBindings.findChildViewById(noticeListSection, 2131364487) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131364487
                    )
                )
                ViewBindings.findChildViewById(noticeListSection, 2131364488) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131364488
                    )
                )
                ViewBindings.findChildViewById(noticeListSection, 2131364579) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131364579
                    )
                )
                val primaryText = ViewBindings.findChildViewById(noticeListSection, 2131364960) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131364960
                    )
                )
                val secondaryText = ViewBindings.findChildViewById(noticeListSection, 2131364962) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131364962
                    )
                )
                val noticeDivider = ViewBindings.findChildViewById<View>(noticeListSection, 2131365250)
                    ?: throw NullPointerException("Missing required view with ID: " + noticeListSection.resources.getResourceName(
                        2131365250
                    )
                )
                // Only the root, the close button, the two texts and the divider are kept. The
                // other children checked above under this section are verified but not stored.
                val actionFooterBinding = ActionFooterBinding(
                    noticeListRoot,
                    closeButton,
                    primaryText,
                    secondaryText,
                    noticeDivider
                )
                // This container is the search root for three sections. Their children are checked
                // one by one, and the branch throws on the first id that is missing.
                val nestedScrollView = ViewBindings.findChildViewById<View>(inflate, 2131363371)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131363371
                    )
                )
                // The lookups under pickupSection only require each id to be present under it.
                // None of these views is passed into a binding here.
                val pickupSection = ViewBindings.findChildViewById<View>(nestedScrollView, 2131363344)
                    ?: throw NullPointerException("Missing required view with ID: " + nestedScrollView.resources.getResourceName(
                        2131363344
                    )
                )
                ViewBindings.findChildViewById(pickupSection, 2131362779) as Guideline?
                    ?: throw NullPointerException("Missing required view with ID: " + pickupSection.resources.getResourceName(
                        2131362779
                    )
                )
                ViewBindings.findChildViewById(pickupSection, 2131364014) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + pickupSection.resources.getResourceName(
                        2131364014
                    )
                )
                ViewBindings.findChildViewById(pickupSection, 2131365051) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + pickupSection.resources.getResourceName(
                        2131365051
                    )
                )
                ViewBindings.findChildViewById(pickupSection, 2131365140) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + pickupSection.resources.getResourceName(
                        2131365140
                    )
                )
                ViewBindings.findChildViewById<View>(pickupSection, 2131365252)
                    ?: throw NullPointerException("Missing required view with ID: " + pickupSection.resources.getResourceName(
                        2131365252
                    )
                )
                ViewBindings.findChildViewById<View>(pickupSection, 2131365255)
                    ?: throw NullPointerException("Missing required view with ID: " + pickupSection.resources.getResourceName(
                        2131365255
                    )
                )
                // The delivery option children are checked the same way. Both ConstraintLayouts
                // and both radio buttons must exist or the branch throws.
                val deliveryOptionSection = ViewBindings.findChildViewById<View>(nestedScrollView, 2131363349)
                    ?: throw NullPointerException("Missing required view with ID: " + nestedScrollView.resources.getResourceName(
                        2131363349
                    )
                )
                ViewBindings.findChildViewById(deliveryOptionSection, 2131362347) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + deliveryOptionSection.resources.getResourceName(
                        2131362347
                    )
                )
                ViewBindings.findChildViewById(deliveryOptionSection, 2131362415) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + deliveryOptionSection.resources.getResourceName(
                        2131362415
                    )
                )
                ViewBindings.findChildViewById(deliveryOptionSection, 2131363874) as Blue3RadioButton?
                    ?: throw NullPointerException("Missing required view with ID: " + deliveryOptionSection.resources.getResourceName(
                        2131363874
                    )
                )
                ViewBindings.findChildViewById(deliveryOptionSection, 2131363878) as Blue3RadioButton?
                    ?: throw NullPointerException("Missing required view with ID: " + deliveryOptionSection.resources.getResourceName(
                        2131363878
                    )
                )
                // The trade-in section's banner, text field and text are verified under this
                // section. The TextView after them is searched directly under nestedScrollView.
                val tradeInSection = ViewBindings.findChildViewById<View>(nestedScrollView, 2131363352)
                    ?: throw NullPointerException("Missing required view with ID: " + nestedScrollView.resources.getResourceName(
                        2131363352
                    )
                )
                ViewBindings.findChildViewById(tradeInSection, 2131362074) as Blue3Banner?
                    ?: throw NullPointerException("Missing required view with ID: " + tradeInSection.resources.getResourceName(
                        2131362074
                    )
                )
                ViewBindings.findChildViewById(tradeInSection, 2131362249) as Blue3TextField?
                    ?: throw NullPointerException("Missing required view with ID: " + tradeInSection.resources.getResourceName(
                        2131362249
                    )
                )
                ViewBindings.findChildViewById(tradeInSection, 2131364581) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + tradeInSection.resources.getResourceName(
                        2131364581
                    )
                )
                ViewBindings.findChildViewById(nestedScrollView, 2131365049) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + nestedScrollView.resources.getResourceName(
                        2131365049
                    )
                )
                // Parent of the four sub-sections that SummaryPanelBinding bundles together:
                // pickup list, options, form and info.
                val nonCncSection = ViewBindings.findChildViewById<View>(inflate, 2131363372)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131363372
                    )
                )
                // Searching inside this nested section keeps these ids separate from the
                // similar-looking ids searched under nestedScrollView above.
                val nonCncPickupSection = ViewBindings.findChildViewById<View>(nonCncSection, 2131363343)
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncSection.resources.getResourceName(
                        2131363343
                    )
                )
                ViewBindings.findChildViewById(nonCncPickupSection, 2131362778) as Guideline?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncPickupSection.resources.getResourceName(
                        2131362778
                    )
                )
                val pickupPointList = ViewBindings.findChildViewById(nonCncPickupSection, 2131364013) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncPickupSection.resources.getResourceName(
                        2131364013
                    )
                )
                ViewBindings.findChildViewById(nonCncPickupSection, 2131365050) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncPickupSection.resources.getResourceName(
                        2131365050
                    )
                )
                ViewBindings.findChildViewById(nonCncPickupSection, 2131365139) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncPickupSection.resources.getResourceName(
                        2131365139
                    )
                )
                val pickupTopDivider = ViewBindings.findChildViewById<View>(nonCncPickupSection, 2131365251)
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncPickupSection.resources.getResourceName(
                        2131365251
                    )
                )
                val pickupBottomDivider = ViewBindings.findChildViewById<View>(nonCncPickupSection, 2131365255)
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncPickupSection.resources.getResourceName(
                        2131365255
                    )
                )
                // The section is cast to ConstraintLayout here. A wrong root type gives
                // ClassCastException at this point, after all of its children have already been
                // found.
                val layoutBinding = LayoutBinding(
                    nonCncPickupSection as ConstraintLayout,
                    pickupPointList,
                    pickupTopDivider,
                    pickupBottomDivider,
                    11
                )
                // The two option layouts and two radio buttons found under this section are passed
                // together into the binding built below.
                val nonCncOptionSection = ViewBindings.findChildViewById<View>(nonCncSection, 2131363348)
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncSection.resources.getResourceName(
                        2131363348
                    )
                )
                val firstOptionLayout = ViewBindings.findChildViewById(nonCncOptionSection, 2131362346) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncOptionSection.resources.getResourceName(
                        2131362346
                    )
                )
                val secondOptionLayout = ViewBindings.findChildViewById(nonCncOptionSection, 2131362414) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncOptionSection.resources.getResourceName(
                        2131362414
                    )
                )
                val firstOptionRadio = ViewBindings.findChildViewById(nonCncOptionSection, 2131363873) as Blue3RadioButton?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncOptionSection.resources.getResourceName(
                        2131363873
                    )
                )
                val secondOptionRadio = ViewBindings.findChildViewById(nonCncOptionSection, 2131363877) as Blue3RadioButton?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncOptionSection.resources.getResourceName(
                        2131363877
                    )
                )
                // Built through the ActivityBinding import alias with a ConstraintLayout root, two
                // option layouts, two radio buttons and the literal 10, in this positional order.
                val optionBinding = ActivityBinding(
                    nonCncOptionSection as ConstraintLayout,
                    firstOptionLayout,
                    secondOptionLayout,
                    firstOptionRadio,
                    secondOptionRadio,
                    10
                )
                // The form section's banner, checkbox, text field and label are collected for a
                // second ActivityBinding, built with a LinearLayout root.
                val nonCncFormSection = ViewBindings.findChildViewById<View>(nonCncSection, 2131363351)
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncSection.resources.getResourceName(
                        2131363351
                    )
                )
                val formBanner = ViewBindings.findChildViewById(nonCncFormSection, 2131362073) as Blue3Banner?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncFormSection.resources.getResourceName(
                        2131362073
                    )
                )
                val formCheckbox = ViewBindings.findChildViewById(nonCncFormSection, 2131362104) as Blue3Checkbox?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncFormSection.resources.getResourceName(
                        2131362104
                    )
                )
                val formTextField = ViewBindings.findChildViewById(nonCncFormSection, 2131362248) as Blue3TextField?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncFormSection.resources.getResourceName(
                        2131362248
                    )
                )
                val formLabel = ViewBindings.findChildViewById(nonCncFormSection, 2131364580) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncFormSection.resources.getResourceName(
                        2131364580
                    )
                )
                // The same alias is used with a LinearLayout root, four form views and the literal
                // 11. The root cast fails if the section is not a LinearLayout.
                val formBinding = ActivityBinding(
                    nonCncFormSection as LinearLayout,
                    formBanner,
                    formCheckbox,
                    formTextField,
                    formLabel,
                    11
                )
                // Unlike the other sections, this one is not checked child by child here.
                // ImageTextBinding.bind takes over those lookups.
                val infoSection = ViewBindings.findChildViewById<View>(nonCncSection, 2131363393)
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncSection.resources.getResourceName(
                        2131363393
                    )
                )
                val imageTextBinding = ImageTextBinding.bind(infoSection)
                // The cast comes before the last direct-child check, so a non-LinearLayout section
                // throws before that TextView id is looked up.
                val nonCncRoot = nonCncSection as LinearLayout
                ViewBindings.findChildViewById(nonCncSection, 2131365048) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + nonCncSection.resources.getResourceName(
                        2131365048
                    )
                )
                // Nests the four sub-bindings under the non-CNC section root in a fixed positional
                // order: pickup list, options, form, info.
                val summaryPanelBinding = SummaryPanelBinding(
                    nonCncRoot,
                    layoutBinding,
                    optionBinding,
                    formBinding,
                    imageTextBinding
                )
                // The remaining lookups search the whole inflated tree for top-level views:
                // content container, loading shimmer, toolbar, four toggles and four dividers.
                val contentLayout = ViewBindings.findChildViewById(inflate, 2131363569) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131363569
                    )
                )
                val loadingShimmer = ViewBindings.findChildViewById(inflate, 2131364116) as ShimmerFrameLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131364116
                    )
                )
                val toolbar = ViewBindings.findChildViewById(inflate, 2131364247) as Toolbar?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131364247
                    )
                )
                val firstToggle = ViewBindings.findChildViewById(inflate, 2131365203) as Blue3ToggleWithLabelView?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365203
                    )
                )
                val secondToggle = ViewBindings.findChildViewById(inflate, 2131365204) as Blue3ToggleWithLabelView?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365204
                    )
                )
                val thirdToggle = ViewBindings.findChildViewById(inflate, 2131365205) as Blue3ToggleWithLabelView?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365205
                    )
                )
                val fourthToggle = ViewBindings.findChildViewById(inflate, 2131365206) as Blue3ToggleWithLabelView?
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365206
                    )
                )
                val firstDivider = ViewBindings.findChildViewById<View>(inflate, 2131365245)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365245
                    )
                )
                val secondDivider = ViewBindings.findChildViewById<View>(inflate, 2131365268)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365268
                    )
                )
                val thirdDivider = ViewBindings.findChildViewById<View>(inflate, 2131365327)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365327
                    )
                )
                val fourthDivider = ViewBindings.findChildViewById<View>(inflate, 2131365363)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131365363
                    )
                )
                // The root must be a ConstraintLayout. All arguments are positional, so swapping
                // two arguments of the same type, such as two toggles or two dividers, still
                // compiles but binds the wrong views.
                val settingsBinding = SettingsBinding(
                    inflate as ConstraintLayout,
                    BtnConfirm,
                    CheckLocation,
                    Privacy,
                    screenBinding,
                    actionFooterBinding,
                    summaryPanelBinding,
                    contentLayout,
                    loadingShimmer,
                    toolbar,
                    firstToggle,
                    secondToggle,
                    thirdToggle,
                    fourthToggle,
                    firstDivider,
                    secondDivider,
                    thirdDivider,
                    fourthDivider
                )
                // The binding is returned without being set as content. Each call to this index
                // inflates and binds a completely new view tree.
                return settingsBinding
            }
            4 -> {
                // Same call shape as index 2, with a different pair of string resources.
                activity.showInfoBottomSheet(
                    activity.getString(2131955001),
                    activity.getString(2131955007)
                )
            }
            5 -> {
                // Same call shape as index 2, with a different pair of string resources.
                activity.showInfoBottomSheet(
                    activity.getString(2131953061),
                    activity.getString(2131953062)
                )
            }
            6 -> {
                // Same call shape as index 2, with a different pair of string resources.
                activity.showInfoBottomSheet(
                    activity.getString(2131953250),
                    activity.getString(2131953251)
                )
            }
            7 -> {
                // Returns the sub-binding held by the activity's current binding, read when invoke
                // runs.
                return activity.binding.pickupPointSection
            }
            8 -> {
                // Also read from the activity's binding at call time, so it reflects whichever
                // binding instance the activity holds then.
                return activity.binding.pickupPointFooter
            }
            9 -> {
                // Each call creates a new adapter. The pickup point list is fetched from the view
                // model at that moment, and the adapter receives two listeners that point back to
                // the same activity with indices 2 and 3.
                return VariantPickupPointAdapter(
                    activity.viewModel.getPickupPoints(),
                    StoreFulfillmentListener(activity, 2),
                    StoreFulfillmentListener(activity, 3)
                )
            }
            else -> {
                // Reached for index 10 and for every other unmatched index. copy keeps every other
                // field of the current value and replaces the whole value, setting only
                // pickupPointAction to null.
                val storeLocationState = activity.viewModel.storeLocationState
                // Clears only the second state field; the others keep their current values
                storeLocationState.value = storeLocationState.value.copy(pickupPointAction = null)
            }
        }
        // Shared result for all branches that only cause side effects.
        return Unit
    }
}
