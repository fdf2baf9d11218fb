/*
 * Sets up a dialog's content when the dialog is shown, choosing the work by an integer kind fixed
 * at construction. `host` and `target` are typed `Any` and each branch casts them to the types
 * that branch expects, so a kind paired with the wrong objects throws `ClassCastException` inside
 * `onShow`. Most branches expand an `i_2` sheet, detach a footer view from the target's binding,
 * and re-attach it to the dialog's outer container pinned to the bottom edge, often padding the
 * scrolling content beneath it. Kinds 8 to 14 instead pass the target to an error-tracking method
 * of the host. Any other kind records a per-user flag for the selfie sheet before expanding it.
 */
package app.product.ui

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity as K_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util4.NotificationHelper
import announcement.ErrorTrackerFactory
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment2
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseFragment2
import com.midarix.blibli.mta.base.root.core.base.DropdownDismissListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.storeinfo.ui.ChangeBankAccountBottomSheet
import app.storeinfo.ui.EditAdditionalInfoBottomSheet
import app.storeinfo.ui.BrandEditFragment
import app.dialog.ProductKeywordRestrictionBottomSheet
import announcement.survey.view.AnnouncementGeneralDialog
import dashboard.TakeSelfieBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as i_2
import app.util4.dpToPx
import com.midarix.blibli.mta.R

/**
 * Binds one kind number to one host and target pair, so a separate instance is needed for each
 * pairing a caller registers.
 */
class ContextShowListener(
    val kind: Int,
    val host: Any,
    val target: Any
) : DialogInterface.OnShowListener {
    /**
     * Takes its arguments as (target, host, kind) and passes them on in the primary order (kind,
     * host, target), with the host typed as `i_2` and the target as `BaseDialogFragment`.
     */
    constructor(target: BaseDialogFragment, host: i_2, kind: Int) :
        this(kind, host, target)

    /**
     * The `dialog` argument is never read; every branch works only from `host` and `target` as
     * cast for its kind.
     */
    override fun onShow(dialog: DialogInterface?) {
        // Kinds 0 to 15 are matched one by one. Every other value, negatives included, falls to
        // the `else` branch.
        when (kind) {
            0 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                // A missing bottom-sheet view, or one that is not a `FrameLayout`, yields a null
                // behavior and the expand step is skipped. `BottomSheetBehavior.from` itself
                // throws if the view's layout params carry no bottom-sheet behavior.
                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                // Opens the sheet fully instead of stopping at its peek height.
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                // The container must exist. A null from `findViewById` makes this cast throw
                // before any view is moved.
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as BrandSuggestionSheet
                // The sheet's `viewBinding` must be set by the time the dialog shows; otherwise
                // `!!` throws.
                val layout = sheet.viewBinding!!.seventhView
                val originalParent = layout.parent as ViewGroup
                // The view has to leave its current parent first, because `addView` rejects a
                // child that still has a parent.
                originalParent.removeView(layout)

                // Fresh `FrameLayout` params replace whatever params the old parent gave the view,
                // since params from another layout type do not fit the new container.
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // `FrameLayout` honors child gravity, so the footer sits on the container's bottom
                // edge whatever the height of the content above it.
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params

                val recyclerView =
                    parent.findViewById<View>(R.id.sliderRecyclerView)
                // Adding at index `childCount` appends the view as the last child, which
                // `FrameLayout` draws over its earlier children.
                parent.addView(layout, parent.childCount)
            }
            1 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as ProductNameRecommendationBottomSheet
                // Here the moved view is `llParent` from `binding2`, and its parent is read from
                // the view itself, as in kind 0.
                val layout = sheet.binding2!!.llParent
                val originalParent = layout.parent as ViewGroup
                originalParent.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params
                parent.addView(layout, parent.childCount)
            }
            2 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as VariantDefiningAttributeSheet
                val layout =
                    sheet.binding!!.tabLayout
                // The footer must be a direct child of the root. If it is not, removeView leaves
                // it attached and the addView below throws.
                val originalParent = sheet.binding!!.root
                // Removes the tab layout from the binding root rather than from the parent the
                // view itself reports.
                originalParent.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params

                val recyclerView =
                    parent.findViewById<RecyclerView>(R.id.attribute_rv)
                if (recyclerView != null) {
                    // `getDimension` returns a float and `toInt` truncates it. For example, a raw
                    // 42.7 px becomes 42, where `getDimensionPixelSize` would have rounded it to
                    // 43.
                    val bottomPadding =
                        sheet.resources.getDimension(R.dimen.ds_space_16)
                            .toInt()
                    // `setPadding` replaces all four sides, so any existing left, top or right
                    // padding on the list is cleared to 0.
                    recyclerView.setPadding(0, 0, 0, bottomPadding)
                }
                parent.addView(layout, parent.childCount)
            }
            3 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as ChangeBankAccountBottomSheet
                // The footer is `sectionTwo`, nested inside the binding's `form`, and is detached
                // from whatever parent it reports.
                val layout = sheet.binding!!.form.sectionTwo
                val originalParent = layout.parent as ViewGroup
                originalParent.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params

                val scrollView =
                    parent.findViewById<NestedScrollView>(R.id.bank_account_form)
                if (scrollView != null) {
                    // Gives the form scroll view `104.dpToPx()` of bottom padding and `0.dpToPx()`
                    // on the other sides, leaving space below its content for the footer that now
                    // overlays the container's bottom.
                    scrollView.setPadding(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 104.dpToPx())
                }
                parent.addView(layout, parent.childCount)
            }
            4 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as EditAdditionalInfoBottomSheet
                val layout =
                    sheet.binding!!.layoutFive
                // As in kind 3, the parent comes from the view. If the view has no parent, this
                // non-null cast throws.
                val originalParent = layout.parent as ViewGroup
                originalParent.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params

                val scrollView =
                    parent.findViewById<NestedScrollView>(R.id.additional_info_field)
                if (scrollView != null) {
                    // Uses the same padding values as kind 3, applied to the additional-info
                    // scroll view.
                    scrollView.setPadding(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 104.dpToPx())
                }

                parent.addView(layout, parent.childCount)
            }
            5 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as BrandEditFragment
                // The binding field is cast to `View` so it can be detached and given new layout
                // params.
                val layout =
                    sheet.binding!!.sixthView as View
                val originalParent = layout.parent as ViewGroup
                originalParent.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params

                val scrollView =
                    parent.findViewById<ScrollView>(R.id.brand_form_scroll_view)
                if (scrollView != null) {
                    // This branch looks for a plain `ScrollView`, not a `NestedScrollView`. If no
                    // view with this id is found, the padding step is skipped and the footer is
                    // still moved.
                    scrollView.setPadding(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 104.dpToPx())
                }
                parent.addView(layout, parent.childCount)
            }
            6 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as ProductKeywordRestrictionBottomSheet
                // With no binding, the branch returns after the sheet has already been expanded,
                // and no view is moved.
                val binding = sheet.binding ?: return
                val layout =
                    binding.fourth as View
                // `fifth` is taken to be the footer's parent rather than read from the footer. The
                // cast throws if `fifth` is not a `LinearLayout`.
                val originalParent = binding.fifth as LinearLayout
                originalParent.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params
                val resources = layout.resources
                // Replaces the footer's padding with space dimensions: 24 on left, right and
                // bottom, and 48 on top, each converted to whole pixels by
                // `getDimensionPixelSize`.
                layout.setPadding(
                    resources.getDimensionPixelSize(R.dimen.ds_space_24),
                    resources.getDimensionPixelSize(R.dimen.ds_space_48),
                    resources.getDimensionPixelSize(R.dimen.ds_space_24),
                    resources.getDimensionPixelSize(R.dimen.ds_space_24)
                )
                val recyclerView =
                    parent.findViewById<TextView>(R.id.subTitle)
                if (recyclerView != null) {
                    // Resets the subtitle's padding to 24 on the sides, 32 on top and 16 at the
                    // bottom, all taken from the same space dimensions.
                    recyclerView.setPadding(
                        resources.getDimensionPixelSize(R.dimen.ds_space_24),
                        resources.getDimensionPixelSize(R.dimen.ds_space_32),
                        resources.getDimensionPixelSize(R.dimen.ds_space_24),
                        resources.getDimensionPixelSize(R.dimen.ds_space_16)
                    )
                }
                parent.addView(layout, parent.childCount)
            }
            7 -> {
                // The target is cast before the host, so a wrong target type throws before the
                // sheet is touched.
                val sheetListener = target as BaseDialogFragment
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Registers a `DropdownDismissListener` built from the target with 0 on the
                // expanded sheet's behavior. Nothing is moved, and no callback is added when the
                // behavior is null.
                behavior?.addBottomSheetCallback(DropdownDismissListener(sheetListener, 0))
            }
            8 -> {
                // The host is the fragment, and the `K_2` target is passed to its
                // `showTrackedError`.
                val fragment = host as BaseDialogFragment
                // Branches 8 and 13 take a K_2 target, while 9 and 14 take a Context; each pair
                // calls the same error method of its host.
                val cause = target as K_2
                fragment.showTrackedError(cause)
            }
            9 -> {
                // Same host type as kind 8, but the target is a `Context`, which selects the
                // `Context` overload of `showTrackedError`.
                val context = host as BaseDialogFragment
                val cause = target as Context
                context.showTrackedError(cause)
            }
            10 -> {
                // Kinds 10, 11 and 12 run the same steps and differ only in the host type cast
                // here.
                val error = host as BaseDialogFragment2
                val ctx = target as Context

                val controller = error.errorTrackerController
                // The same `chat_connected` string is read twice, and the two copies become both
                // arguments of `buildPageErrorTrackerModel`.
                val string = error.getString(R.string.chat_connected)
                val android2 = error.getString(R.string.chat_connected)
                val model =
                    (controller as ErrorTrackerFactory).buildPageErrorTrackerModel(string, android2)
                val call = ctx
                val error2 = model
                // Passes the target context and the built model to
                // `NotificationHelper.trackWithScreenFallback`.
                NotificationHelper.trackWithScreenFallback(call, error2)
            }
            11 -> {
                // Same steps as kind 10, with a `BaseFragment2` host.
                val error = host as BaseFragment2
                val ctx = target as Context

                val controller = error.errorTrackerController
                val string = error.getString(R.string.chat_connected)
                val android2 = error.getString(R.string.chat_connected)
                val model =
                    (controller as ErrorTrackerFactory).buildPageErrorTrackerModel(string, android2)
                val call = ctx
                val error2 = model
                NotificationHelper.trackWithScreenFallback(call, error2)
            }
            12 -> {
                // Same steps as kind 10, with a `BaseFragment` host.
                val error = host as BaseFragment
                val ctx = target as Context

                val controller = error.errorTrackerController
                val string = error.getString(R.string.chat_connected)
                val android2 = error.getString(R.string.chat_connected)
                val model =
                    (controller as ErrorTrackerFactory).buildPageErrorTrackerModel(string, android2)
                val call = ctx
                val error2 = model
                NotificationHelper.trackWithScreenFallback(call, error2)
            }
            13 -> {
                // A `BaseBottomSheetFragment` host receives the `K_2` target through
                // `showErrorTrackerDialog`.
                val fragment = host as BaseBottomSheetFragment
                val cause = target as K_2
                fragment.showErrorTrackerDialog(cause)
            }
            14 -> {
                // Same host type as kind 13, with a `Context` target instead.
                val context = host as BaseBottomSheetFragment
                val cause = target as Context
                context.showErrorTrackerDialog(cause)
            }
            15 -> {
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                val container =
                    it.findViewById<FrameLayout>(com.google.android.material.R.id.container)
                val parent = container as FrameLayout
                // Move the bottom layout into the sheet container
                val sheet = target as AnnouncementGeneralDialog
                // Returns without moving anything when the dialog's binding is null, though the
                // sheet has already been expanded.
                val binding = sheet.binding ?: return

                val layout =
                    binding.contentView
                val originalParent = layout.parent
                (originalParent as? ViewGroup)?.removeView(layout)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                layout.layoutParams = params

                val viewPager =
                    parent.findViewById<ViewPager>(R.id.vpContent)
                if (viewPager != null) {
                    // The pager's bottom padding equals the footer's `measuredHeight` from its
                    // last measure pass, read before the view is re-added. For example, a footer
                    // last measured at 180 px gives 180 px of padding.
                    viewPager.setPadding(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), layout.measuredHeight)
                }


                parent.addView(layout, parent.childCount)
            }
            else -> {
                // This branch handles every kind not matched above. It treats the target as the
                // selfie sheet and the host as an `i_2` dialog.
                val fragment = target as TakeSelfieBottomSheetFragment
                // The flag key joins a fixed prefix with the repository's user id, so a user id of
                // 42 produces "takeSelfieForIdValidationHasBeenShown:42". The flag is written on
                // every show, and `apply` commits it asynchronously.
                val repository = fragment.loginSessionRepository
                // Remember per user that the selfie sheet has been shown
                repository.preferences.edit()
                    .putBoolean(
                        "takeSelfieForIdValidationHasBeenShown:" + repository.getUserId(),
                        true
                    )
                    .apply()
                val it = host as i_2
                val view =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior = (view as? FrameLayout)?.let { BottomSheetBehavior.from(it) }
                // Expanding happens after the preference write, so the flag is stored even when no
                // bottom-sheet view or behavior is found.
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
