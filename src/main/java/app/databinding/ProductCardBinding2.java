/*
 * View binding for a card layout that can be built two ways. inflate() inflates the layout and
 * looks up twenty-four required views by id, while the first constructor takes a LinearLayout root
 * and all views from the caller. Each constructor records which path made it in variant, and
 * getRoot picks the root field by that number. The same fields hold different views per path.
 * After inflate, firstView is the ConstraintLayout root, secondView the content layout and
 * thirdView the footer. The other constructor fills those fields from its TextView arguments
 * instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding3.ActivityAddEditProductRequestNewBrandBinding;
import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ProductCardBinding2 implements ViewBinding {
    // 0 when built by inflate(), 1 when built from a linear layout root.
    public final int variant;
    /**
     * Root returned by getRoot for variant 1. In variant 0 it is the LinearLayout found by id
     * inside the card, not the root.
     */
    public final LinearLayout linearLayout;
    /**
     * Variant 0 puts the first of the four looked-up images here; the other three go to
     * fourthView, fifthView and sixthView.
     */
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    /**
     * In variant 0 this is the ConstraintLayout root that getRoot and getRootLayout cast back.
     * secondView is the content layout and thirdView the footer view.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    /**
     * Typed as Object so both constructors can store into it: variant 0 stores the binding made
     * for the included layout, variant 1 a TextView.
     */
    public final Object included;
    /**
     * After inflate, seventhView and eighthView are the two plain views looked up right after the
     * LinearLayout.
     */
    public final View seventhView;
    public final View eighthView;

    /**
     * Takes every view from the caller and looks nothing up. Each argument goes to the field of
     * the same name, and variant is fixed at 1 so getRoot returns linearLayout.
     */
    public ProductCardBinding2(LinearLayout linearLayout, ImageView imageView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView eighthText, TextView ninthText, TextView firstView, TextView secondView, TextView thirdView,
            TextView fourthView, TextView fifthView, TextView sixthView, TextView included, TextView seventhView,
            TextView eighthView) {
        this.variant = 1;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.included = included;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }

    /**
     * Inflates the card layout detached (null parent, attachToRoot false), so the caller must add
     * getRoot() to a parent itself. It then checks each required id in a fixed order, going deeper
     * only while the previous lookup succeeded.
     */
    public static ProductCardBinding2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558506, null, false);
        // i always holds the id being checked. When a lookup returns null, the nesting unwinds to
        // the throw below with i still set, so the message names exactly the first missing view.
        int i = 2131362030;
        // The two barriers, the card, the guideline and one text view are required but not kept;
        // only their presence is checked.
        if ((Barrier) ViewBindings.findChildViewById(root, 2131362030) != null) {
            i = 2131362036;
            if ((Barrier) ViewBindings.findChildViewById(root, 2131362036) != null) {
                i = 2131362352;
                // The content layout, unlike the barriers before it, is kept and ends up in
                // secondView.
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362352);
                if (contentLayout != null) {
                    i = 2131362499;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362499) != null) {
                        i = 2131362671;
                        // The footer is stored in thirdView, which is declared as a plain View, so
                        // callers must cast it back to use its own methods.
                        FooterActionCustomView footer = (FooterActionCustomView) ViewBindings.findChildViewById(root, 2131362671);
                        if (footer != null) {
                            i = 2131362788;
                            if ((Guideline) ViewBindings.findChildViewById(root, 2131362788) != null) {
                                i = 2131363202;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, 2131363202);
                                if (firstImage != null) {
                                    i = 2131363235;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131363235);
                                    if (secondImage != null) {
                                        i = 2131363263;
                                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(root, 2131363263);
                                        if (thirdImage != null) {
                                            i = 2131363316;
                                            ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(root, 2131363316);
                                            if (fourthImage != null) {
                                                i = 2131363362;
                                                // Found as a plain View, since only the bind call
                                                // below needs it.
                                                View includeRoot = ViewBindings.findChildViewById(root, 2131363362);
                                                if (includeRoot != null) {
                                                    // The included layout's root is turned into its own
                                                    // binding as soon as it is found, and that binding
                                                    // becomes the included field.
                                                    ActivityAddEditProductRequestNewBrandBinding included = ActivityAddEditProductRequestNewBrandBinding.bind(includeRoot);
                                                    i = 2131363510;
                                                    // This LinearLayout is a child found by id, not the
                                                    // root, so in variant 0 getRoot does not return it.
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363510);
                                                    if (linearLayout != null) {
                                                        i = 2131364098;
                                                        View firstLine = ViewBindings.findChildViewById(root, 2131364098);
                                                        if (firstLine != null) {
                                                            i = 2131364158;
                                                            View secondLine = ViewBindings.findChildViewById(root, 2131364158);
                                                            if (secondLine != null) {
                                                                i = 2131364501;
                                                                TextView firstText = (TextView) ViewBindings.findChildViewById(root, 2131364501);
                                                                if (firstText != null) {
                                                                    i = 2131364502;
                                                                    TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131364502);
                                                                    if (secondText != null) {
                                                                        i = 2131364503;
                                                                        // This text view must exist but is not stored, so
                                                                        // the next lookup, id 2131364526, fills thirdText
                                                                        // rather than a fourth text slot being skipped.
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131364503) != null) {
                                                                            i = 2131364526;
                                                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(root, 2131364526);
                                                                            if (thirdText != null) {
                                                                                i = 2131364619;
                                                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(root, 2131364619);
                                                                                if (fourthText != null) {
                                                                                    i = 2131364621;
                                                                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(root, 2131364621);
                                                                                    if (fifthText != null) {
                                                                                        i = 2131364648;
                                                                                        TextView sixthText = (TextView) ViewBindings.findChildViewById(root, 2131364648);
                                                                                        if (sixthText != null) {
                                                                                            i = 2131364704;
                                                                                            TextView seventhText = (TextView) ViewBindings.findChildViewById(root, 2131364704);
                                                                                            if (seventhText != null) {
                                                                                                i = 2131364708;
                                                                                                TextView eighthText = (TextView) ViewBindings.findChildViewById(root, 2131364708);
                                                                                                if (eighthText != null) {
                                                                                                    i = 2131364792;
                                                                                                    TextView ninthText = (TextView) ViewBindings.findChildViewById(root, 2131364792);
                                                                                                    if (ninthText != null) {
                                                                                                        // Arguments go by position into the twenty-argument
                                                                                                        // constructor. The root becomes firstView, the
                                                                                                        // content layout secondView and the footer
                                                                                                        // thirdView. The first image becomes imageView and
                                                                                                        // the next three fourthView to sixthView. The two
                                                                                                        // lines become seventhView and eighthView, and the
                                                                                                        // texts firstText to ninthText in lookup order. The
                                                                                                        // root cast throws ClassCastException if the layout
                                                                                                        // root is not a ConstraintLayout.
                                                                                                        return new ProductCardBinding2((ConstraintLayout) root, contentLayout,
                                                                                                                footer, firstImage, secondImage, thirdImage, fourthImage, included,
                                                                                                                linearLayout, firstLine, secondLine, firstText, secondText,
                                                                                                                thirdText, fourthText, fifthText, sixthText, seventhText,
                                                                                                                eighthText, ninthText);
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id left in i into
        // a readable name. For example, if the card view is absent, i holds 2131362499 when the
        // chain stops, and that id's name ends the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns firstView cast to ConstraintLayout, which is the inflated root when variant is 0.
     * For variant 1 the cast applies to whatever the caller passed as firstView.
     */
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) firstView;
    }

    /**
     * Variant 0 returns the inflated ConstraintLayout held in firstView; variant 1 falls to the
     * default branch and returns linearLayout.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) firstView;
            default:
                return linearLayout;
        }
    }

    /**
     * Used by inflate, and variant 0 tells getRoot to return firstView. Each view goes to the
     * field of the same name, so the argument order at the call site, not the declared types,
     * decides which view ends up where.
     */
    public ProductCardBinding2(ConstraintLayout firstView, ConstraintLayout secondView, FooterActionCustomView thirdView,
            ImageView imageView, ImageView fourthView, ImageView fifthView, ImageView sixthView,
            ActivityAddEditProductRequestNewBrandBinding included, LinearLayout linearLayout, View seventhView,
            View eighthView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText) {
        this.variant = 0;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.imageView = imageView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.included = included;
        this.linearLayout = linearLayout;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }
}
