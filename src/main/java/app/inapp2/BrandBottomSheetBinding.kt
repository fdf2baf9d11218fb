/*
 * Inflates four bottom sheet layouts and exposes each root and up to five children through one
 * binding type, with an integer kind choosing how the root is cast. Each static factory inflates
 * its layout without a parent and looks up the required children one at a time. It then either
 * builds the binding with kind 2, 3, 4 or 6 or throws NullPointerException naming the first child
 * it could not find. Children sit in untyped slots, so callers cast them back to the class their
 * factory stored. getRoot and the two typed root getters read kind on every call, so kind must
 * match the layout's root class.
 */
package app.inapp2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

import app.binding3.ShimmerBinding

import androidx.viewbinding.ViewBinding

/**
 * Holds either the views of one of several bottom sheet layouts (kind 1 to 6) or,
 * for kind 0, an in-app campaign: id, name, custom action, self-handled campaign,
 * navigation action and context, in that order. (The campaign constructors and description
 * now stand in MoEInAppCampaignCopy.kt, which stays out: nothing constructs kind 0.)
 */
class BrandBottomSheetBinding : ViewBinding {
    /**
     * Mutable and read on every root access, so changing it after construction changes which cast
     * getRoot applies and can make it throw ClassCastException.
     */
    @JvmField
    var kind: Int

    /**
     * The factories store a ConstraintLayout here for kinds 2 and 3 and a LinearLayout for kinds 4
     * and 6.
     */
    @JvmField
    val rootView: Any?

    @JvmField
    val firstChild: Any?

    @JvmField
    val secondChild: Any?

    @JvmField
    val thirdChild: Any?

    @JvmField
    val fourthChild: Any?

    @JvmField
    val fifthChild: Any?

    constructor(
        root: ViewGroup,
        first: View,
        second: View,
        third: Any,
        fourth: View,
        fifth: View,
        kind: Int
    ) {
        // Slots are filled in argument order; third is typed Any because kinds 2 and 3 pass a
        // ShimmerBinding rather than a view there.
        this.kind = kind
        rootView = root
        firstChild = first
        secondChild = second
        thirdChild = third
        fourthChild = fourth
        fifthChild = fifth
    }


    /**
     * Both branches cast to LinearLayout, so this works only for the LinearLayout roots of kinds 4
     * and 6 and throws ClassCastException for kinds 2 and 3.
     */
    val rootLinearLayout: LinearLayout
        get() = when (kind) {
            4 -> rootView as LinearLayout
            else -> rootView as LinearLayout
        }

    /**
     * Both branches cast to ConstraintLayout, so this suits kinds 2 and 3 and throws
     * ClassCastException for the LinearLayout roots of kinds 4 and 6.
     */
    val rootConstraintLayout: ConstraintLayout
        get() = when (kind) {
            2 -> rootView as ConstraintLayout
            else -> rootView as ConstraintLayout
        }

    /**
     * Kinds 2, 3 and 5 expect a ConstraintLayout; kinds 1 and 4 and every other value, including
     * 6, fall to a LinearLayout cast.
     */
    override fun getRoot(): View = when (kind) {
        1 -> rootView as LinearLayout
        2 -> rootView as ConstraintLayout
        3 -> rootView as ConstraintLayout
        4 -> rootView as LinearLayout
        5 -> rootView as ConstraintLayout
        else -> rootView as LinearLayout
    }

    /**
     * Only kind 0 built a custom description (moved to MoEInAppCampaignCopy); every other kind
     * falls back to the default.
     */
    override fun toString(): String = when (kind) {
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun inflateInputField(inflater: LayoutInflater): BrandBottomSheetBinding {
            // With no parent and attachToRoot false, the returned view is the layout's own root,
            // and the caller must attach it.
            val view = inflater.inflate(2131558593, null, false)
            // id is advanced before each lookup, so when one fails the final message names that
            // child; for example, a present field with a missing group reports the group's ID.
            var id = 2131362836
            val field = ViewBindings.findChildViewById(view, 2131362836) as GdnInputField?
            if (field != null) {
                id = 2131362854
                val group = ViewBindings.findChildViewById(view, 2131362854) as Group?
                if (group != null) {
                    id = 2131363002
                    val shimmerView = ViewBindings.findChildViewById<android.view.View>(view, 2131363002)
                    if (shimmerView != null) {
                        // The shimmer layout is wrapped in its include binding and stored in the
                        // untyped third slot.
                        val layout = shimmerView as ShimmerFrameLayout
                        val shimmer = ShimmerBinding(layout, 0)
                        id = 2131363945
                        val list = ViewBindings.findChildViewById(view, 2131363945) as RecyclerView?
                        if (list != null) {
                            id = 2131364665
                            val title = ViewBindings.findChildViewById(view, 2131364665) as TextView?
                            if (title != null) {
                                id = 2131365085
                                // This view must exist for the binding to be built, but it is not
                                // kept in any slot.
                                if ((ViewBindings.findChildViewById(view, 2131365085) as TextView?) != null) {
                                    // Slots hold the input field, group, shimmer binding, list and
                                    // title; a root of another class throws ClassCastException
                                    // here instead of the missing-view error.
                                    return BrandBottomSheetBinding(view as ConstraintLayout, field, group, shimmer, list, title, 2)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null; getResourceName turns the numeric ID
            // into its resource name for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateTextField(inflater: LayoutInflater): BrandBottomSheetBinding {
            val view = inflater.inflate(2131558595, null, false)
            var id = 2131362236
            val field = ViewBindings.findChildViewById(view, 2131362236) as Blue3TextField?
            if (field != null) {
                id = 2131362854
                val group = ViewBindings.findChildViewById(view, 2131362854) as Group?
                if (group != null) {
                    id = 2131363002
                    val shimmerView = ViewBindings.findChildViewById<android.view.View>(view, 2131363002)
                    if (shimmerView != null) {
                        val layout = shimmerView as ShimmerFrameLayout
                        val shimmer = ShimmerBinding(layout, 0)
                        id = 2131363971
                        val list = ViewBindings.findChildViewById(view, 2131363971) as RecyclerView?
                        if (list != null) {
                            id = 2131364212
                            val text = ViewBindings.findChildViewById(view, 2131364212) as SpannableTextView?
                            if (text != null) {
                                // Same slot order as the input field sheet, but with a
                                // Blue3TextField and a SpannableTextView, stored as kind 3.
                                return BrandBottomSheetBinding(view as ConstraintLayout, field, group, shimmer, list, text, 3)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateOtp(inflater: LayoutInflater): BrandBottomSheetBinding {
            val view = inflater.inflate(2131558619, null, false)
            var id = 2131361985
            val button = ViewBindings.findChildViewById(view, 2131361985) as Blue3Button?
            if (button != null) {
                id = 2131363746
                val otpView = ViewBindings.findChildViewById(view, 2131363746) as OTPView?
                if (otpView != null) {
                    id = 2131364754
                    val firstText = ViewBindings.findChildViewById(view, 2131364754) as TextView?
                    if (firstText != null) {
                        id = 2131364756
                        val secondText = ViewBindings.findChildViewById(view, 2131364756) as TextView?
                        if (secondText != null) {
                            id = 2131364758
                            val thirdText = ViewBindings.findChildViewById(view, 2131364758) as TextView?
                            if (thirdText != null) {
                                // Kind 4 has a LinearLayout root: the button, the OTP view, then
                                // three text views in slots three to five.
                                return BrandBottomSheetBinding(view as LinearLayout, button, otpView, firstText, secondText, thirdText, 4)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateSubTitle(inflater: LayoutInflater): BrandBottomSheetBinding {
            val view = inflater.inflate(2131558504, null, false)
            var id = 2131362554
            // The first and last children are looked up as plain views with no cast, so any view
            // class passes.
            val topView = ViewBindings.findChildViewById<android.view.View>(view, 2131362554)
            if (topView != null) {
                id = 2131364461
                val firstText = ViewBindings.findChildViewById(view, 2131364461) as TextView?
                if (firstText != null) {
                    id = 2131364656
                    val secondText = ViewBindings.findChildViewById(view, 2131364656) as TextView?
                    if (secondText != null) {
                        id = 2131364985
                        val thirdText = ViewBindings.findChildViewById(view, 2131364985) as TextView?
                        if (thirdText != null) {
                            id = 2131365247
                            val bottomView = ViewBindings.findChildViewById<android.view.View>(view, 2131365247)
                            if (bottomView != null) {
                                // Kind 6 has no branch of its own in getRoot and falls to the else
                                // cast to LinearLayout, which matches this root.
                                return BrandBottomSheetBinding(view as LinearLayout, topView, firstText, secondText, thirdText, bottomView, 6)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
