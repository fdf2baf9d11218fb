/*
 * Holds either an inflated onboarding screen's child views or the settings for one coach-mark
 * step, all in one set of untyped slots, with variant recording which layout the slots follow. The
 * three companion factories inflate a layout and look up each required child by id in a fixed
 * order. They pass the children they keep to a constructor, and the first id not found ends the
 * search with a NullPointerException that names it. The Context constructor (variant 5) starts an
 * empty builder that the setters fill, and buildTapTarget then casts the slots back to their
 * expected types to configure a FocusPanelView, including step navigation on its tooltip. Because
 * every slot is Any?, a slot's meaning depends on variant, and reading it under the wrong variant
 * fails at the cast.
 */
package app.binding3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox


import app.tour.FocusPanelView
import app.tour.TooltipAction as IndicatorClickListener
import app.tour.TourCallback as NavigationClickListener
import app.tooltip.TooltipListener as CoachMarkListener
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as d_2
import app.util4.AppUtils2 as ClickableModifier
import androidx.viewbinding.ViewBinding

import java.util.ArrayList


// The slots hold views or coach mark settings depending on the variant (the product load's use cases
// are GetAddEditProductUseCase's).
class OnboardingBinding : ViewBinding {
    /**
     * Set once by the constructor that built the object: 0 by inflateMainLayout, 1 by
     * inflateTourLayout, 2 and 4 by their view constructors, 3 by inflateCheckboxLayout and 5 by
     * the Context constructor. getRoot and getLinearRoot pick their cast from it.
     */
    @JvmField val variant: Int
    /**
     * A LinearLayout for variants 0 and 1, a ConstraintLayout for 2 to 4, and the Context for 5.
     * buildTapTarget casts it to Context, so that method needs variant 5.
     */
    @JvmField val root: Any?
    @JvmField var positions: Any? = null
    /**
     * The view the panel focuses on. While it is null, buildTapTarget returns null before reading
     * any other slot.
     */
    @JvmField var target: Any? = null
    /**
     * In variant 5 a String that buildTapTarget passes to the panel's setTitle only when it is
     * non-null.
     */
    @JvmField var title: Any? = null
    @JvmField var contentText: Any? = null
    /**
     * In variant 5 the dismiss trigger name. Null falls back to "TARGET_VIEW" in buildTapTarget,
     * and setDoneButton stores "DONE_BUTTON".
     */
    @JvmField var clickTarget: Any? = null
    /**
     * Cast to the tooltip listener type and assigned to the panel only when non-null.
     */
    @JvmField var listener: Any? = null
    /**
     * Read as Int? and passed through orZero to get the page count that the first-step and
     * last-step tests compare against.
     */
    @JvmField var stepCount: Any? = null
    /**
     * An Int copied into the panel's targetInset when it is non-null. setOffset stores 16.
     */
    @JvmField var offset: Any? = null
    @JvmField var actionButtonText: Any? = null
    /**
     * Resource ids as Int. buildTapTarget passes each one on only when it is set.
     */
    @JvmField var bigImageRes: Any? = null
    @JvmField var smallImageRes: Any? = null
    /**
     * A zero-based step number. A non-null value turns on the tooltip navigation setup in
     * buildTapTarget.
     */
    @JvmField var stepIndex: Any? = null

    /** The slots under the names the heading sheet reads them by (StyleHeadingBottomSheetDialogFragment, variant 1's rows and checkmarks). */
    val anchor: Any? get() = target
    /**
     * Read-only aliases that return the live slot value, so a setter call is visible through them
     * at once. labels reads positions, and contentTag reads clickTarget.
     */
    val labels: Any? get() = positions
    val contentTag: Any? get() = clickTarget
    val actionText: Any? get() = actionButtonText
    val bigImage: Any? get() = bigImageRes
    val smallImage: Any? get() = smallImageRes

    /**
     * The general constructor takes every slot plus the variant number (variant 0, inflateMainLayout).
     */
    constructor(root: Any?, target: Any?, title: Any?, contentText: Any?, positions: Any?, clickTarget: Any?, listener: Any?, actionButtonText: Any?, bigImageRes: Any?, smallImageRes: Any?, stepIndex: Any?, stepCount: Any?, offset: Any?, variant: Int) {
        // Each parameter goes to the slot of the same name. The factories depend on this
        // positional order to map views; for example, inflateMainLayout's button lands in target
        // and its banner in title.
        this.variant = variant
        this.root = root
        this.target = target
        this.title = title
        this.contentText = contentText
        this.positions = positions
        this.clickTarget = clickTarget
        this.listener = listener
        this.actionButtonText = actionButtonText
        this.bigImageRes = bigImageRes
        this.smallImageRes = smallImageRes
        this.stepIndex = stepIndex
        this.stepCount = stepCount
        this.offset = offset
    }

    /**
     * Variant 4 maps twelve child views onto slots in a fixed order. The group goes to target, and
     * the three images go to title, contentText and positions. The first view goes to clickTarget,
     * the five texts to bigImageRes through offset, and the last two views to listener and
     * actionButtonText.
     */
    constructor(root: ConstraintLayout, group: Group, image: ImageView, image1: ImageView, image2: ImageView, view: View, text: TextView, text1: TextView, text2: TextView, text3: TextView, text4: TextView, view1: View, view2: View) {
        variant = 4
        this.root = root
        target = group
        title = image
        contentText = image1
        positions = image2
        clickTarget = view
        bigImageRes = text
        smallImageRes = text1
        stepIndex = text2
        stepCount = text3
        offset = text4
        listener = view1
        actionButtonText = view2
    }

    /**
     * Variant 2. It is filled from views only, so buildTapTarget does not apply to
     * it.
     */
    constructor(root: ConstraintLayout, layout: ConstraintLayout, image: ImageView, spannableText: SpannableTextView, text: TextView, text1: TextView, text2: TextView, text3: TextView, text4: TextView, text5: TextView, text6: TextView, text7: TextView, text8: TextView) {
        variant = 2
        this.root = root
        target = layout
        title = image
        contentText = spannableText
        bigImageRes = text
        smallImageRes = text1
        stepIndex = text2
        stepCount = text3
        offset = text4
        positions = text5
        clickTarget = text6
        listener = text7
        actionButtonText = text8
    }

    /**
     * Variant 3, built by inflateCheckboxLayout. The two buttons fill target and title, and the
     * five checkboxes fill contentText, positions, clickTarget, listener and stepCount. The image
     * goes to offset, the toolbar to actionButtonText, and the three texts to bigImageRes,
     * smallImageRes and stepIndex.
     */
    constructor(root: ConstraintLayout, button: Button, button1: Button, checkbox: GdnCheckbox, checkbox1: GdnCheckbox, checkbox2: GdnCheckbox, checkbox3: GdnCheckbox, checkbox4: GdnCheckbox, image: ImageView, toolbar: Toolbar, text: TextView, text1: TextView, text2: TextView) {
        variant = 3
        this.root = root
        target = button
        title = button1
        contentText = checkbox
        positions = checkbox1
        clickTarget = checkbox2
        listener = checkbox3
        stepCount = checkbox4
        offset = image
        actionButtonText = toolbar
        bigImageRes = text
        smallImageRes = text1
        stepIndex = text2
    }

    /**
     * Starts a coach-mark builder with only root (the Context) and an empty positions list set.
     * setTarget has to be called before buildTapTarget, which otherwise returns null because
     * target starts unset.
     */
    constructor(context: Context) {
        variant = 5
        root = context
        positions = ArrayList<String>()
    }

    companion object {
        @JvmStatic
        public fun inflateMainLayout(inflater: LayoutInflater): OnboardingBinding {
            // Inflates with no parent and without attaching, so the lookups below search only this
            // detached tree.
            val view = inflater.inflate(2131558554, null, false)
            // id always holds the id about to be checked. When a lookup returns null, the throw at
            // the end therefore names exactly that view.
            var id = 2131361989
            val button = ViewBindings.findChildViewById<View>(view, 2131361989) as Blue3Button?
            if (button != null) {
                id = 2131362077
                val banner = ViewBindings.findChildViewById<View>(view, 2131362077) as Blue3Banner?
                if (banner != null) {
                    id = 2131362190
                    val field = ViewBindings.findChildViewById<View>(view, 2131362190) as Blue3TextField?
                    if (field != null) {
                        id = 2131362233
                        val field1 = ViewBindings.findChildViewById<View>(view, 2131362233) as Blue3TextField?
                        if (field1 != null) {
                            id = 2131362234
                            val field2 = ViewBindings.findChildViewById<View>(view, 2131362234) as Blue3TextField?
                            if (field2 != null) {
                                id = 2131362241
                                val field3 = ViewBindings.findChildViewById<View>(view, 2131362241) as Blue3TextField?
                                if (field3 != null) {
                                    id = 2131362373
                                    // The coordinator, both guidelines, the linear layout and
                                    // several texts are checked but not kept. They are still
                                    // required: a null from any of them ends the chain just as a
                                    // null from a kept view does.
                                    if ((ViewBindings.findChildViewById<View>(view, 2131362373) as CoordinatorLayout?) != null) {
                                        id = 2131362899
                                        if ((ViewBindings.findChildViewById<View>(view, 2131362899) as Guideline?) != null) {
                                            id = 2131362906
                                            if ((ViewBindings.findChildViewById<View>(view, 2131362906) as Guideline?) != null) {
                                                id = 2131363543
                                                if ((ViewBindings.findChildViewById<View>(view, 2131363543) as LinearLayout?) != null) {
                                                    id = 2131364247
                                                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131364247) as Toolbar?
                                                    if (toolbar != null) {
                                                        id = 2131364408
                                                        if ((ViewBindings.findChildViewById<View>(view, 2131364408) as TextView?) != null) {
                                                            id = 2131364415
                                                            val text1 = ViewBindings.findChildViewById<View>(view, 2131364415) as TextView?
                                                            if (text1 != null) {
                                                                id = 2131364416
                                                                if ((ViewBindings.findChildViewById<View>(view, 2131364416) as TextView?) != null) {
                                                                    id = 2131364417
                                                                    val text2 = ViewBindings.findChildViewById<View>(view, 2131364417) as TextView?
                                                                    if (text2 != null) {
                                                                        id = 2131364493
                                                                        val text3 = ViewBindings.findChildViewById<View>(view, 2131364493) as TextView?
                                                                        if (text3 != null) {
                                                                            id = 2131364672
                                                                            val text4 = ViewBindings.findChildViewById<View>(view, 2131364672) as TextView?
                                                                            if (text4 != null) {
                                                                                id = 2131364876
                                                                                if ((ViewBindings.findChildViewById<View>(view, 2131364876) as TextView?) != null) {
                                                                                    id = 2131364978
                                                                                    if ((ViewBindings.findChildViewById<View>(view, 2131364978) as TextView?) != null) {
                                                                                        id = 2131365114
                                                                                        val text5 = ViewBindings.findChildViewById<View>(view, 2131365114) as TextView?
                                                                                        if (text5 != null) {
                                                                                            id = 2131365115
                                                                                            if ((ViewBindings.findChildViewById<View>(view, 2131365115) as TextView?) != null) {
                                                                                                id = 2131365116
                                                                                                if ((ViewBindings.findChildViewById<View>(view, 2131365116) as TextView?) != null) {
                                                                                                    // Goes through the general constructor with variant
                                                                                                    // 0. The button becomes target and the banner
                                                                                                    // becomes title. The four text fields become
                                                                                                    // contentText, positions, clickTarget and listener,
                                                                                                    // the toolbar becomes actionButtonText, and text1 to
                                                                                                    // text5 fill bigImageRes through offset. The cast
                                                                                                    // requires the layout's root to be a LinearLayout.
                                                                                                    return OnboardingBinding(view as LinearLayout, button, banner, field, field1, field2, field3, toolbar, text1, text2, text3, text4, text5, 0)
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the stored id
            // into its resource name for the message.
            throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        }

        @JvmStatic
        public fun inflateTourLayout(inflater: LayoutInflater): OnboardingBinding {
            // Uses the same check-then-descend chain as inflateMainLayout, over six constraint
            // layouts, six images and six texts. The texts are required but not kept.
            val view = inflater.inflate(2131558612, null, false)
            var id = 2131362353
            val layout = ViewBindings.findChildViewById<View>(view, 2131362353) as ConstraintLayout?
            if (layout != null) {
                id = 2131362354
                val layout1 = ViewBindings.findChildViewById<View>(view, 2131362354) as ConstraintLayout?
                if (layout1 != null) {
                    id = 2131362355
                    val layout2 = ViewBindings.findChildViewById<View>(view, 2131362355) as ConstraintLayout?
                    if (layout2 != null) {
                        id = 2131362356
                        val layout3 = ViewBindings.findChildViewById<View>(view, 2131362356) as ConstraintLayout?
                        if (layout3 != null) {
                            id = 2131362357
                            val layout4 = ViewBindings.findChildViewById<View>(view, 2131362357) as ConstraintLayout?
                            if (layout4 != null) {
                                id = 2131362358
                                val layout5 = ViewBindings.findChildViewById<View>(view, 2131362358) as ConstraintLayout?
                                if (layout5 != null) {
                                    id = 2131363141
                                    val image1 = ViewBindings.findChildViewById<View>(view, 2131363141) as ImageView?
                                    if (image1 != null) {
                                        id = 2131363142
                                        val image2 = ViewBindings.findChildViewById<View>(view, 2131363142) as ImageView?
                                        if (image2 != null) {
                                            id = 2131363143
                                            val image3 = ViewBindings.findChildViewById<View>(view, 2131363143) as ImageView?
                                            if (image3 != null) {
                                                id = 2131363144
                                                val image4 = ViewBindings.findChildViewById<View>(view, 2131363144) as ImageView?
                                                if (image4 != null) {
                                                    id = 2131363145
                                                    val image5 = ViewBindings.findChildViewById<View>(view, 2131363145) as ImageView?
                                                    if (image5 != null) {
                                                        id = 2131363146
                                                        val image6 = ViewBindings.findChildViewById<View>(view, 2131363146) as ImageView?
                                                        if (image6 != null) {
                                                            id = 2131364590
                                                            if ((ViewBindings.findChildViewById<View>(view, 2131364590) as TextView?) != null) {
                                                                id = 2131364591
                                                                if ((ViewBindings.findChildViewById<View>(view, 2131364591) as TextView?) != null) {
                                                                    id = 2131364592
                                                                    if ((ViewBindings.findChildViewById<View>(view, 2131364592) as TextView?) != null) {
                                                                        id = 2131364593
                                                                        if ((ViewBindings.findChildViewById<View>(view, 2131364593) as TextView?) != null) {
                                                                            id = 2131364594
                                                                            if ((ViewBindings.findChildViewById<View>(view, 2131364594) as TextView?) != null) {
                                                                                id = 2131364595
                                                                                if ((ViewBindings.findChildViewById<View>(view, 2131364595) as TextView?) != null) {
                                                                                    // Variant 1 through the general constructor. layout
                                                                                    // to layout5 fill target, title, contentText,
                                                                                    // positions, clickTarget and listener. image1 to
                                                                                    // image6 fill actionButtonText, bigImageRes,
                                                                                    // smallImageRes, stepIndex, stepCount and offset.
                                                                                    // The root must be a LinearLayout.
                                                                                    return OnboardingBinding(view as LinearLayout, layout, layout1, layout2, layout3, layout4, layout5, image1, image2, image3, image4, image5, image6, 1)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // As in inflateMainLayout, the message names the first child that was not found.
            throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        }

        @JvmStatic
        public fun inflateCheckboxLayout(inflater: LayoutInflater): OnboardingBinding {
            // The root is cast to ConstraintLayout. The toolbar id matches the one
            // inflateMainLayout checks, but it is resolved against this layout's own tree.
            val view = inflater.inflate(2131558475, null, false)
            var id = 2131361969
            val button = ViewBindings.findChildViewById<View>(view, 2131361969) as Button?
            if (button != null) {
                id = 2131361975
                val button1 = ViewBindings.findChildViewById<View>(view, 2131361975) as Button?
                if (button1 != null) {
                    id = 2131362420
                    // The constraint layout and both card views must be present, though they are
                    // not passed on.
                    if ((ViewBindings.findChildViewById<View>(view, 2131362420) as ConstraintLayout?) != null) {
                        id = 2131362487
                        if ((ViewBindings.findChildViewById<View>(view, 2131362487) as CardView?) != null) {
                            id = 2131362518
                            if ((ViewBindings.findChildViewById<View>(view, 2131362518) as CardView?) != null) {
                                id = 2131362792
                                val checkbox = ViewBindings.findChildViewById<View>(view, 2131362792) as GdnCheckbox?
                                if (checkbox != null) {
                                    id = 2131362793
                                    val checkbox1 = ViewBindings.findChildViewById<View>(view, 2131362793) as GdnCheckbox?
                                    if (checkbox1 != null) {
                                        id = 2131362794
                                        val checkbox2 = ViewBindings.findChildViewById<View>(view, 2131362794) as GdnCheckbox?
                                        if (checkbox2 != null) {
                                            id = 2131362796
                                            val checkbox3 = ViewBindings.findChildViewById<View>(view, 2131362796) as GdnCheckbox?
                                            if (checkbox3 != null) {
                                                id = 2131362797
                                                val checkbox4 = ViewBindings.findChildViewById<View>(view, 2131362797) as GdnCheckbox?
                                                if (checkbox4 != null) {
                                                    id = 2131363199
                                                    val image = ViewBindings.findChildViewById<View>(view, 2131363199) as ImageView?
                                                    if (image != null) {
                                                        id = 2131364247
                                                        val toolbar = ViewBindings.findChildViewById<View>(view, 2131364247) as Toolbar?
                                                        if (toolbar != null) {
                                                            id = 2131364409
                                                            if ((ViewBindings.findChildViewById<View>(view, 2131364409) as TextView?) != null) {
                                                                id = 2131364738
                                                                val text1 = ViewBindings.findChildViewById<View>(view, 2131364738) as TextView?
                                                                if (text1 != null) {
                                                                    id = 2131364739
                                                                    val text2 = ViewBindings.findChildViewById<View>(view, 2131364739) as TextView?
                                                                    if (text2 != null) {
                                                                        id = 2131364878
                                                                        val text3 = ViewBindings.findChildViewById<View>(view, 2131364878) as TextView?
                                                                        if (text3 != null) {
                                                                            id = 2131365023
                                                                            if ((ViewBindings.findChildViewById<View>(view, 2131365023) as TextView?) != null) {
                                                                                // Hands the kept views to the variant 3 constructor,
                                                                                // which fixes their slots.
                                                                                return OnboardingBinding(view as ConstraintLayout, button, button1, checkbox, checkbox1, checkbox2, checkbox3, checkbox4, image, toolbar, text1, text2, text3)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Names the first missing child, in the same way as the other factories.
            throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        }
    }

    /**
     * Turns the variant 5 slots into a FocusPanelView. It requires root to be a Context and
     * positions to be a non-null ArrayList<String>; otherwise the casts throw. Every other slot is
     * applied only when non-null, so an unset slot leaves the panel's own value. It returns null
     * only when target is unset.
     */
    public fun buildTapTarget(): FocusPanelView? {
        val target = this.target as View?
        if (target == null) {
            return null
        }
        val context = root as Context
        // Both the panel and the metrics lookup below use the builder's Context.
        val panel = FocusPanelView(context, target)
        val positions = this.positions as ArrayList<String>
        // An empty list becomes the single alignment "AUTO". Otherwise the stored list itself is
        // handed over. setLabels stores a new list rather than changing this one, so the panel
        // keeps the labels it had at build time.
        panel.alignments = if (positions.isEmpty()) listOf("AUTO") else positions
        val clickTarget = this.clickTarget as String?
        panel.dismissTrigger = clickTarget ?: "TARGET_VIEW"
        val density = context.getResources().getDisplayMetrics().density
        val title = this.title as String?
        if (title != null) {
            panel.setTitle(title)
        }
        val contentText = this.contentText as String?
        if (contentText != null) {
            panel.setContentText(contentText)
        }
        val listener = this.listener as CoachMarkListener?
        if (listener != null) {
            panel.listener = listener
        }
        // The image ids are applied only when set. setSmallImage fills the small one with a fixed
        // id, and there is no setter here for the big one.
        val bigImageRes = this.bigImageRes as Int?
        if (bigImageRes != null) {
            panel.setBigImageResource(bigImageRes)
        }
        val smallImageRes = this.smallImageRes as Int?
        if (smallImageRes != null) {
            panel.setSmallImageResource(smallImageRes)
        }
        val actionButtonText = this.actionButtonText as String?
        if (actionButtonText != null) {
            panel.setActionButtonText(actionButtonText)
        }
        // Navigation is configured only when stepIndex is set. stepCount goes through orZero
        // before the comparisons below.
        val stepIndex = this.stepIndex as Int?
        if (stepIndex != null) {
            val count = ClickableModifier.orZero(stepCount as Int?)
            val navigation = panel.tooltip
            // reset runs before any button is shown or hidden, so the show and hide calls below
            // act on the tooltip's reset state.
            navigation.reset()
            val navigationBinding = navigation.binding
            // The tooltip's slots (as TooltipLayout's setters use them): primary the done button,
            // secondary back, tertiary next, content skip, header the guideline, lazyLogger the
            // indicator list.
            // First step shows skip and next, the last one back and done, the others back and next.
            if (stepIndex == 0) {
                // For a single-step tour (stepIndex 0, count 1), 1 - 1 == 0 holds. Skip and next
                // are hidden, done is shown, and the indicator list is hidden. With count 3, 3 - 1
                // is 2, so the else branch shows skip and next and hides done.
                if (count - 1 == 0) {
                    ClickableModifier.hide(navigationBinding.contentView as Blue3Button)
                    ClickableModifier.hide(navigationBinding.tertiaryView as Blue3Button)
                    ClickableModifier.show(navigationBinding.primaryView as Blue3Button)
                    ClickableModifier.hide(navigationBinding.lazyLogger as RecyclerView)
                } else {
                    ClickableModifier.show(navigationBinding.contentView as Blue3Button)
                    ClickableModifier.show(navigationBinding.tertiaryView as Blue3Button)
                    ClickableModifier.hide(navigationBinding.primaryView as Blue3Button)
                }
            } else if (stepIndex == count - 1) {
                // Reached for the last step, for example stepIndex 2 with count 3 (2 == 3 - 1). A
                // first step that is also the last never gets here, because stepIndex 0 is tested
                // first.
                ClickableModifier.hide(navigationBinding.contentView as Blue3Button)
                ClickableModifier.show(navigationBinding.secondaryView as Blue3Button)
                ClickableModifier.hide(navigationBinding.tertiaryView as Blue3Button)
                val doneButton: View = navigationBinding.primaryView as Blue3Button
                ClickableModifier.show(doneButton)
                // d_2 is ConstraintLayout.LayoutParams, so the done button's parent must be a
                // ConstraintLayout. Its start is tied to the header guideline's id, and the params
                // are written back with setLayoutParams so the change takes effect.
                val layoutParams = doneButton.getLayoutParams()
                (layoutParams as d_2).startToStart = (navigationBinding.headerView as Guideline).getId()
                doneButton.setLayoutParams(layoutParams)
            } else {
                // Middle steps, for example stepIndex 1 with count 3: skip is hidden, back and
                // next are shown, and done is hidden.
                ClickableModifier.hide(navigationBinding.contentView as Blue3Button)
                ClickableModifier.show(navigationBinding.secondaryView as Blue3Button)
                val nextButton: View = navigationBinding.tertiaryView as Blue3Button
                ClickableModifier.show(nextButton)
                ClickableModifier.hide(navigationBinding.primaryView as Blue3Button)
                // The skip button's end is attached to the next button's start, even though skip
                // is hidden in this branch.
                val skipButton: View = navigationBinding.contentView as Blue3Button
                val layoutParams = skipButton.getLayoutParams()
                (layoutParams as d_2).endToStart = nextButton.getId()
                skipButton.setLayoutParams(layoutParams)
            }
            // The page index and count are stored on the tooltip after the button states are set.
            navigation.currentPage = stepIndex
            navigation.pageCount = count
            // Each listener gets the panel and an int. Next gets 0, back gets 1 and skip gets 2.
            // The indicator list uses IndicatorClickListener with 1.
            navigation.setOnNextItemClickListener(NavigationClickListener(panel, 0))
            navigation.setOnBackItemClickListener(NavigationClickListener(panel, 1))
            navigation.setOnIndicatorItemClickListener(IndicatorClickListener(panel, 1))
            navigation.setOnSkipClickListener(NavigationClickListener(panel, 2))
        }
        // setOffset stores 16, which lands in targetInset here. If setOffset is not called, the
        // panel keeps its own inset.
        val offset = this.offset as Int?
        if (offset != null) {
            panel.targetInset = offset
        }
        return panel
    }

    /**
     * Both when branches perform the same LinearLayout cast. It succeeds for variants 0 and 1 and
     * throws for the ConstraintLayout and Context roots.
     */
    public fun getLinearRoot(): LinearLayout {
        when (variant) {
            0 -> return root as LinearLayout
            else -> return root as LinearLayout
        }
    }

    /**
     * Succeeds for variants 2, 3 and 4, whose constructors take a ConstraintLayout root.
     */
    public fun getConstraintRoot(): ConstraintLayout {
        return root as ConstraintLayout
    }

    /**
     * Implements ViewBinding.getRoot by casting root according to variant: 0 and 1 to
     * LinearLayout, and 2, 3 and every other number to ConstraintLayout. Variant 5 holds a Context
     * in root, so only the view variants return here.
     */
    override fun getRoot(): View {
        when (variant) {
            0 -> return root as LinearLayout
            1 -> return root as LinearLayout
            2 -> return root as ConstraintLayout
            3 -> return root as ConstraintLayout
            else -> return root as ConstraintLayout
        }
    }

    /**
     * The builder setters below only store values. Nothing reaches a panel until buildTapTarget
     * reads them, so they must run before it.
     */
    public fun setContentText(contentText: String) {
        this.contentText = contentText
    }

    public fun setDoneButton() {
        // This string replaces the "TARGET_VIEW" fallback when buildTapTarget sets the dismiss
        // trigger.
        clickTarget = "DONE_BUTTON"
    }

    public fun setActionText(text: String?) {
        // Passing null clears the slot, so buildTapTarget then leaves the panel's action button
        // text alone.
        actionButtonText = text
    }

    public fun setLabels(vararg labels: String) {
        // Copies the varargs into a new ArrayList, which satisfies buildTapTarget's cast. A call
        // with no labels stores an empty list, which becomes "AUTO".
        positions = labels.toCollection(ArrayList())
    }

    public fun setListener(listener: CoachMarkListener?) {
        // Passing null clears the slot, so buildTapTarget then assigns no listener.
        this.listener = listener
    }

    public fun setSmallImage() {
        // Stores a fixed resource id; there is no way here to choose another small image.
        smallImageRes = 2131232964
    }

    public fun setOffset() {
        // buildTapTarget copies this 16 into the panel's targetInset as it stands.
        offset = 16
    }

    public fun setTarget(view: View) {
        // Required before buildTapTarget, which returns null while target is null.
        target = view
    }

    public fun setTitle(title: String) {
        // buildTapTarget passes this to the panel's setTitle. A later call replaces the earlier
        // title.
        this.title = title
    }
}
