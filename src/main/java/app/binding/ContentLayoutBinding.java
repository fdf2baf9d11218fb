/*
 * Groups the child views of one of three different screen layouts behind a single ViewBinding
 * type, and the integer `variant` records which layout filled the fields. Two static factories
 * inflate a layout and look up each required child by resource id in a fixed order. They pass the
 * found views to the constructor whose parameter types match. The first lookup that returns null
 * skips every later step and throws with that resource's name. A third constructor takes views and
 * nested bindings already found by its caller. A field's runtime type depends on `variant`, so a
 * cast on a field is only valid for the variant that filled it.
 */
package app.binding;

import app.ui.binding2.SectionRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set exactly once by whichever of the three constructors built the
 * object, so a binding never changes layout or views after construction.
 */
public final class ContentLayoutBinding implements ViewBinding {
    // Which of the three layouts this binding holds (0, 1 or 2), set by the constructor used.
    public final int variant;

    /**
     * The top-level view of the inflated layout, which the factories cast to ConstraintLayout
     * before passing it in. Each constructor stores it unchanged, and both getRoot and f hand back
     * this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a Blue3Banner in variants 0 and 1 and an ImageView in variant 2, which is why it is
     * typed only as View.
     */
    @NonNull
    public final View bannerPromo;

    /**
     * Holds a Blue3TextField in variant 1, a Blue3Button in variant 0 and an ImageView in variant
     * 2.
     */
    @NonNull
    public final View editTextEmail;

    /**
     * Holds a Blue3TextField in variant 1, a Blue3Badge in variant 0 and an ImageView in variant
     * 2.
     */
    @NonNull
    public final View editTextOrderType;

    /**
     * Typed ViewGroup because all three values are containers: a Blue3TextField in variant 1, a
     * CardView in variant 0 and a ConstraintLayout in variant 2.
     */
    @NonNull
    public final ViewGroup editTextPackageName;

    /**
     * Holds a Blue3TextField in variant 1 and an ImageView in variants 0 and 2.
     */
    @NonNull
    public final View editTextUserId;

    /**
     * Like editTextUserId, this holds a Blue3TextField in variant 1 and an ImageView in variants 0
     * and 2.
     */
    @NonNull
    public final View editTextUsername;

    /**
     * Holds a FrameLayout in variant 1, a RecyclerView in variant 0 and a ConstraintLayout in
     * variant 2. All three are ViewGroups, so child operations work without a cast.
     */
    @NonNull
    public final ViewGroup frameLog;

    /**
     * Holds a ConstraintLayout Group in variant 1, a ShimmerFrameLayout in variant 0 and a
     * LinearLayout in variant 2.
     */
    @NonNull
    public final View groupImages;

    /**
     * Declared as Object because variant 1 stores a nested SectionRowBinding rather than a view,
     * variant 0 a ScrollView and variant 2 a plain View. Check `variant` before casting.
     */
    @NonNull
    public final Object header;

    /**
     * Also declared as Object: a ViewBinding in variant 1, a Toolbar in variant 0 and a TextView
     * in variant 2.
     */
    @NonNull
    public final Object layoutHeader;

    /**
     * Holds a LinearLayout in variant 1 and a TextView in variants 0 and 2.
     */
    @NonNull
    public final View layoutPackageName;

    /**
     * This and the five textView fields below are TextViews in all three variants, so they can be
     * used without a cast. Each factory fills them, in declaration order, from the first six texts
     * it keeps.
     */
    @NonNull
    public final TextView textViewAppName;

    @NonNull
    public final TextView textViewCaption;

    @NonNull
    public final TextView textViewVersion;

    @NonNull
    public final TextView textViewOrderData;

    @NonNull
    public final TextView textViewSdkName;

    @NonNull
    public final TextView textViewSdkVersion;

    /**
     * Holds a Blue3ToggleWithLabelView in variant 1 and a TextView in variants 0 and 2.
     */
    @NonNull
    public final View toggleBottomSheet;

    /**
     * Holds a Blue3ToggleWithLabelView in variant 1. Variants 0 and 2 store an uncast View here,
     * so any widget type found under the looked-up id is accepted.
     */
    @NonNull
    public final View toggleShowData;

    /**
     * A plain View in every variant; both factories fill it from a lookup that applies no cast.
     */
    @NonNull
    public final View viewSpaceBottom;

    public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Blue3Banner bannerPromo,
            @NonNull Blue3TextField editTextEmail, @NonNull Blue3TextField editTextOrderType,
            @NonNull Blue3TextField editTextPackageName, @NonNull Blue3TextField editTextUserId,
            @NonNull Blue3TextField editTextUsername, @NonNull FrameLayout frameLog, @NonNull Group groupImages,
            @NonNull SectionRowBinding header, @NonNull ViewBinding layoutHeader,
            @NonNull LinearLayout layoutPackageName, @NonNull TextView textViewAppName, @NonNull TextView textViewCaption,
            @NonNull TextView textViewVersion, @NonNull TextView textViewOrderData,
            @NonNull TextView textViewSdkName, @NonNull TextView textViewSdkVersion,
            @NonNull Blue3ToggleWithLabelView toggleBottomSheet, @NonNull Blue3ToggleWithLabelView toggleShowData,
            @NonNull View viewSpaceBottom) {
        // Marks this object as the variant 1 layout. Because `variant` is final, the field types
        // listed above stay fixed for the object's lifetime.
        variant = 1;
        this.rootView = rootView;
        this.bannerPromo = bannerPromo;
        this.editTextEmail = editTextEmail;
        this.editTextOrderType = editTextOrderType;
        this.editTextPackageName = editTextPackageName;
        this.editTextUserId = editTextUserId;
        this.editTextUsername = editTextUsername;
        this.frameLog = frameLog;
        this.groupImages = groupImages;
        // header keeps the nested SectionRowBinding object itself, not that binding's root view,
        // so its child views are reached through that binding.
        this.header = header;
        // layoutHeader likewise keeps a whole ViewBinding. To reach its root view, call getRoot on
        // that binding.
        this.layoutHeader = layoutHeader;
        this.layoutPackageName = layoutPackageName;
        this.textViewAppName = textViewAppName;
        this.textViewCaption = textViewCaption;
        this.textViewVersion = textViewVersion;
        this.textViewOrderData = textViewOrderData;
        this.textViewSdkName = textViewSdkName;
        this.textViewSdkVersion = textViewSdkVersion;
        this.toggleBottomSheet = toggleBottomSheet;
        this.toggleShowData = toggleShowData;
        this.viewSpaceBottom = viewSpaceBottom;
    }

    /**
     * The ViewBinding root accessor, narrowed to ConstraintLayout. Both switch branches return the
     * same field, so variants 0, 1 and 2 all get rootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * The root view under its compiled name (getRoot is the ViewBinding member). It returns `rootView`
     * for variants 0, 1 and any other value.
     */
    @NonNull
    public final View f() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Inflates the variant 0 layout with no parent and without attaching it, so the root gets no
     * LayoutParams from a container; the caller adds getRoot() to its own hierarchy. Throws
     * NullPointerException when any required child is missing. It throws ClassCastException when a
     * found view, or the root, is not of the expected class.
     */
    @NonNull
    public static ContentLayoutBinding inflateToolbarLayout(@NonNull LayoutInflater inflater) {
        // The inflated root must be a ConstraintLayout, because it is cast when the binding is
        // built.
        View root = inflater.inflate(2131558487, null, false);
        // id is set to the resource id of each lookup just before that lookup runs. When
        // findChildViewById returns null, control skips every remaining branch and reaches the
        // throw with id still naming the failed lookup. For example, if the banner lookup fails,
        // id is 2131362078 and the message names that resource.
        int id = 2131361942;
        // findChildViewById returns null when no child with this id exists; that null is what ends
        // the chain.
        Blue3Button button = (Blue3Button) ViewBindings.findChildViewById(root, 2131361942);
        if (button != null) {
            id = 2131362078;
            Blue3Banner banner = (Blue3Banner) ViewBindings.findChildViewById(root, 2131362078);
            if (banner != null) {
                id = 2131362097;
                Blue3Badge badge = (Blue3Badge) ViewBindings.findChildViewById(root, 2131362097);
                if (badge != null) {
                    id = 2131362343;
                    // Only presence is required here: the ConstraintLayout found is not kept, but
                    // a null still ends the chain and throws.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362343) != null) {
                        id = 2131362485;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(root, 2131362485);
                        if (cardView != null) {
                            id = 2131362899;
                            // Presence check only. The Guideline must exist, but the binding keeps
                            // no reference to it.
                            if ((Guideline) ViewBindings.findChildViewById(root, 2131362899) != null) {
                                id = 2131363199;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, 2131363199);
                                if (firstImage != null) {
                                    id = 2131363282;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131363282);
                                    if (secondImage != null) {
                                        id = 2131363937;
                                        // The RecyclerView is stored as frameLog in this variant,
                                        // so code reading frameLog here gets a RecyclerView.
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363937);
                                        if (recyclerView != null) {
                                            id = 2131364112;
                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131364112);
                                            if (shimmerLayout != null) {
                                                id = 2131364225;
                                                // The ScrollView found here becomes the header
                                                // field, and the Toolbar below becomes layoutHeader.
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131364225);
                                                if (scrollView != null) {
                                                    id = 2131364247;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131364247);
                                                    if (toolbar != null) {
                                                        id = 2131364410;
                                                        TextView firstText = (TextView) ViewBindings.findChildViewById(root, 2131364410);
                                                        if (firstText != null) {
                                                            id = 2131364411;
                                                            TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131364411);
                                                            if (secondText != null) {
                                                                id = 2131364475;
                                                                // This is the first of six TextView checks, each
                                                                // paired with the id just above the next kept text.
                                                                // Each check requires its view to exist but keeps
                                                                // only the neighbouring one, so the layout must
                                                                // contain both ids of every pair.
                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131364475) != null) {
                                                                    id = 2131364476;
                                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(root, 2131364476);
                                                                    if (thirdText != null) {
                                                                        id = 2131364799;
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131364799) != null) {
                                                                            id = 2131364800;
                                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(root, 2131364800);
                                                                            if (fourthText != null) {
                                                                                id = 2131365045;
                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131365045) != null) {
                                                                                    id = 2131365046;
                                                                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(root, 2131365046);
                                                                                    if (fifthText != null) {
                                                                                        id = 2131365102;
                                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131365102) != null) {
                                                                                            id = 2131365103;
                                                                                            TextView sixthText = (TextView) ViewBindings.findChildViewById(root, 2131365103);
                                                                                            if (sixthText != null) {
                                                                                                id = 2131365106;
                                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131365106) != null) {
                                                                                                    id = 2131365107;
                                                                                                    TextView seventhText = (TextView) ViewBindings.findChildViewById(root, 2131365107);
                                                                                                    if (seventhText != null) {
                                                                                                        id = 2131365113;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131365113) != null) {
                                                                                                            id = 2131365117;
                                                                                                            TextView eighthText = (TextView) ViewBindings.findChildViewById(root, 2131365117);
                                                                                                            if (eighthText != null) {
                                                                                                                id = 2131365382;
                                                                                                                // The last two lookups are plain Views with no cast,
                                                                                                                // so any widget type under these ids is accepted.
                                                                                                                View firstView = ViewBindings.findChildViewById(root, 2131365382);
                                                                                                                if (firstView != null) {
                                                                                                                    id = 2131365383;
                                                                                                                    View secondView = ViewBindings.findChildViewById(root, 2131365383);
                                                                                                                    if (secondView != null) {
                                                                                                                        // Arguments match the variant 0 constructor. button
                                                                                                                        // goes to editTextEmail, badge to editTextOrderType,
                                                                                                                        // cardView to editTextPackageName, and the two
                                                                                                                        // images to editTextUserId and editTextUsername.
                                                                                                                        // recyclerView goes to frameLog, shimmerLayout to
                                                                                                                        // groupImages, scrollView to header and toolbar to
                                                                                                                        // layoutHeader. The eight texts fill the six
                                                                                                                        // textView fields, then layoutPackageName and
                                                                                                                        // toggleBottomSheet, and the two views fill
                                                                                                                        // viewSpaceBottom and toggleShowData.
                                                                                                                        return new ContentLayoutBinding((ConstraintLayout) root, button, banner, badge, cardView, firstImage, secondImage, recyclerView, shimmerLayout, scrollView, toolbar, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, firstView, secondView);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // package:type/entry name, and it throws Resources.NotFoundException itself if the id is
        // not a known resource.
        String resourceName = root.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so a caller never receives a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the variant 2 layout with the same detached, fail-fast lookup chain as
     * inflateToolbarLayout. It collects five images, two sections, a LinearLayout, three plain
     * views and nine texts.
     */
    @NonNull
    public static ContentLayoutBinding inflateImageLayout(@NonNull LayoutInflater inflater) {
        // As in the other factory, inflating with a null parent leaves the root unattached, and
        // the root is later cast to ConstraintLayout.
        View root = inflater.inflate(2131558629, null, false);
        // The chain starts with a MaterialCardView that is only checked for presence, and id
        // tracks the current lookup for the error message.
        int id = 2131362499;
        if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362499) != null) {
            id = 2131363202;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, 2131363202);
            if (firstImage != null) {
                id = 2131363235;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131363235);
                if (secondImage != null) {
                    id = 2131363316;
                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(root, 2131363316);
                    if (thirdImage != null) {
                        id = 2131363317;
                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(root, 2131363317);
                        if (fourthImage != null) {
                            id = 2131363318;
                            ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(root, 2131363318);
                            if (fifthImage != null) {
                                id = 2131363453;
                                // This ConstraintLayout and the next one are required to exist but
                                // are not kept. Only the two found after them become fields.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131363453) != null) {
                                    id = 2131363454;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131363454) != null) {
                                        id = 2131363488;
                                        // The two sections kept here become editTextPackageName
                                        // and frameLog, so both fields are ConstraintLayouts in
                                        // variant 2.
                                        ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363488);
                                        if (firstSection != null) {
                                            id = 2131363508;
                                            ConstraintLayout secondSection = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363508);
                                            if (secondSection != null) {
                                                id = 2131363510;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363510);
                                                if (linearLayout != null) {
                                                    id = 2131363533;
                                                    // Two more presence-only ConstraintLayout checks; a
                                                    // null from either still throws.
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131363533) != null) {
                                                        id = 2131363560;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131363560) != null) {
                                                            id = 2131364094;
                                                            // Three consecutive plain View lookups, stored
                                                            // without a cast.
                                                            View firstView = ViewBindings.findChildViewById(root, 2131364094);
                                                            if (firstView != null) {
                                                                id = 2131364095;
                                                                View secondView = ViewBindings.findChildViewById(root, 2131364095);
                                                                if (secondView != null) {
                                                                    id = 2131364096;
                                                                    View thirdView = ViewBindings.findChildViewById(root, 2131364096);
                                                                    if (thirdView != null) {
                                                                        id = 2131364501;
                                                                        TextView firstText = (TextView) ViewBindings.findChildViewById(root, 2131364501);
                                                                        if (firstText != null) {
                                                                            id = 2131364502;
                                                                            TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131364502);
                                                                            if (secondText != null) {
                                                                                id = 2131364503;
                                                                                // Presence-only TextView. The same pattern repeats
                                                                                // for three more ids below, where one text of a pair
                                                                                // is required but the other is kept.
                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131364503) != null) {
                                                                                    id = 2131364619;
                                                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(root, 2131364619);
                                                                                    if (thirdText != null) {
                                                                                        id = 2131364621;
                                                                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(root, 2131364621);
                                                                                        if (fourthText != null) {
                                                                                            id = 2131364704;
                                                                                            TextView fifthText = (TextView) ViewBindings.findChildViewById(root, 2131364704);
                                                                                            if (fifthText != null) {
                                                                                                id = 2131364706;
                                                                                                // Presence check only: the TextView under this id
                                                                                                // must exist but is not stored.
                                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131364706) != null) {
                                                                                                    id = 2131364792;
                                                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(root, 2131364792);
                                                                                                    if (sixthText != null) {
                                                                                                        id = 2131364794;
                                                                                                        // Another required TextView that is not stored. The
                                                                                                        // text found right after it is kept.
                                                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131364794) != null) {
                                                                                                            id = 2131364879;
                                                                                                            TextView seventhText = (TextView) ViewBindings.findChildViewById(root, 2131364879);
                                                                                                            if (seventhText != null) {
                                                                                                                id = 2131364881;
                                                                                                                // The last presence-only check. The two texts that
                                                                                                                // follow are both stored.
                                                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131364881) != null) {
                                                                                                                    id = 2131364890;
                                                                                                                    TextView eighthText = (TextView) ViewBindings.findChildViewById(root, 2131364890);
                                                                                                                    if (eighthText != null) {
                                                                                                                        id = 2131365034;
                                                                                                                        TextView ninthText = (TextView) ViewBindings.findChildViewById(root, 2131365034);
                                                                                                                        if (ninthText != null) {
                                                                                                                            // Arguments match the variant 2 constructor.
                                                                                                                            // firstImage to fifthImage become editTextUserId,
                                                                                                                            // editTextUsername, editTextEmail, bannerPromo and
                                                                                                                            // editTextOrderType. The two sections become
                                                                                                                            // editTextPackageName and frameLog, and linearLayout
                                                                                                                            // becomes groupImages. The three views become
                                                                                                                            // viewSpaceBottom, toggleShowData and header. The
                                                                                                                            // nine texts fill the six textView fields, then
                                                                                                                            // layoutPackageName, toggleBottomSheet and
                                                                                                                            // layoutHeader.
                                                                                                                            return new ContentLayoutBinding((ConstraintLayout) root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, firstSection, secondSection, linearLayout, firstView, secondView, thirdView, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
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
                        }
                    }
                }
            }
        }
        // Same failure path as the other factory. For example, if the third image lookup fails, id
        // is 2131363316 and that resource's name is added to the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 2 constructor. Its parameters follow the order in which inflateImageLayout finds
     * views, not the order the fields are declared. As a result, the image views land in the
     * editText and bannerPromo fields, and header and layoutHeader receive a plain View and a
     * TextView.
     */
    public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editTextUserId,
            @NonNull ImageView editTextUsername, @NonNull ImageView editTextEmail, @NonNull ImageView bannerPromo,
            @NonNull ImageView editTextOrderType, @NonNull ConstraintLayout editTextPackageName,
            @NonNull ConstraintLayout frameLog, @NonNull LinearLayout groupImages, @NonNull View viewSpaceBottom,
            @NonNull View toggleShowData, @NonNull View header, @NonNull TextView textViewAppName,
            @NonNull TextView textViewCaption, @NonNull TextView textViewVersion, @NonNull TextView textViewOrderData,
            @NonNull TextView textViewSdkName, @NonNull TextView textViewSdkVersion,
            @NonNull TextView layoutPackageName, @NonNull TextView toggleBottomSheet,
            @NonNull TextView layoutHeader) {
        // Marks variant 2 so callers can tell, for example, that frameLog is a ConstraintLayout
        // here rather than a FrameLayout or RecyclerView.
        variant = 2;
        this.rootView = rootView;
        this.editTextUserId = editTextUserId;
        this.editTextUsername = editTextUsername;
        this.editTextEmail = editTextEmail;
        this.bannerPromo = bannerPromo;
        this.editTextOrderType = editTextOrderType;
        this.editTextPackageName = editTextPackageName;
        this.frameLog = frameLog;
        this.groupImages = groupImages;
        this.viewSpaceBottom = viewSpaceBottom;
        this.toggleShowData = toggleShowData;
        // header receives a plain View in this variant, not a binding, so a cast to
        // SectionRowBinding would fail.
        this.header = header;
        this.textViewAppName = textViewAppName;
        this.textViewCaption = textViewCaption;
        this.textViewVersion = textViewVersion;
        this.textViewOrderData = textViewOrderData;
        this.textViewSdkName = textViewSdkName;
        this.textViewSdkVersion = textViewSdkVersion;
        this.layoutPackageName = layoutPackageName;
        this.toggleBottomSheet = toggleBottomSheet;
        this.layoutHeader = layoutHeader;
    }

    /**
     * Variant 0 constructor, used by `inflateToolbarLayout`. `header` receives a ScrollView and
     * `layoutHeader` a Toolbar, so neither field is a SectionRowBinding or the header binding in this
     * variant.
     */
    public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Blue3Button editTextEmail,
            @NonNull Blue3Banner bannerPromo, @NonNull Blue3Badge editTextOrderType,
            @NonNull CardView editTextPackageName, @NonNull ImageView editTextUserId,
            @NonNull ImageView editTextUsername, @NonNull RecyclerView frameLog,
            @NonNull ShimmerFrameLayout groupImages, @NonNull ScrollView header, @NonNull Toolbar layoutHeader,
            @NonNull TextView textViewAppName, @NonNull TextView textViewCaption, @NonNull TextView textViewVersion,
            @NonNull TextView textViewOrderData, @NonNull TextView textViewSdkName,
            @NonNull TextView textViewSdkVersion, @NonNull TextView layoutPackageName,
            @NonNull TextView toggleBottomSheet, @NonNull View viewSpaceBottom, @NonNull View toggleShowData) {
        // Marks variant 0. Here editTextEmail holds a Blue3Button and frameLog a RecyclerView, so
        // casts written for variant 1 would fail on these fields.
        variant = 0;
        this.rootView = rootView;
        this.editTextEmail = editTextEmail;
        this.bannerPromo = bannerPromo;
        this.editTextOrderType = editTextOrderType;
        this.editTextPackageName = editTextPackageName;
        this.editTextUserId = editTextUserId;
        this.editTextUsername = editTextUsername;
        // frameLog stores the RecyclerView found by inflateToolbarLayout, and groupImages on the
        // next line stores the ShimmerFrameLayout.
        this.frameLog = frameLog;
        this.groupImages = groupImages;
        this.header = header;
        this.layoutHeader = layoutHeader;
        this.textViewAppName = textViewAppName;
        this.textViewCaption = textViewCaption;
        this.textViewVersion = textViewVersion;
        this.textViewOrderData = textViewOrderData;
        this.textViewSdkName = textViewSdkName;
        this.textViewSdkVersion = textViewSdkVersion;
        this.layoutPackageName = layoutPackageName;
        this.toggleBottomSheet = toggleBottomSheet;
        // The two plain Views from the end of the factory's lookup chain go to viewSpaceBottom and
        // toggleShowData, in that order.
        this.viewSpaceBottom = viewSpaceBottom;
        this.toggleShowData = toggleShowData;
    }
}
