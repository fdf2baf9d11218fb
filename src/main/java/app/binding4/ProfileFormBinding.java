/*
 * Holds the views of a profile form that may come from either of two layouts, one rooted at a
 * ConstraintLayout and one at a LinearLayout. Because the two layouts contain different kinds of
 * views, most fields are typed as View, ViewGroup or Object, and each constructor fixes variant to
 * 0 or 1 to say which set it holds. The inflate factory builds only the LinearLayout form: it
 * looks up twenty-seven children in a fixed order and throws, naming the first one that is
 * missing. A cast of a field back to a concrete widget type succeeds only for the variant that
 * stored that widget.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker;

import androidx.viewbinding.ViewBinding;
import com.midarix.blibli.mta.R;

public final class ProfileFormBinding implements ViewBinding {
    // 0 for the constraint-layout variant, 1 for the linear-layout form.
    public final int variant;

    /**
     * Declared as ViewGroup so that either root type fits; getRoot and getLinearRoot cast it back
     * to the concrete layout.
     */
    public final ViewGroup root;

    /**
     * Holds a ConstraintLayout in variant 0 and a button in variant 1, so only ViewGroup methods
     * are usable without checking variant first.
     */
    public final ViewGroup primaryButton;
    /**
     * A Group in variant 0 and a button in variant 1; cast only after checking variant.
     */
    public final View secondaryButton;
    public final View optionRadio;
    /**
     * Typed as Object so it can hold a binding object in variant 0 and a radio button in variant
     * 1.
     */
    public final Object optionRadioAlt;
    /**
     * Likewise holds a binding object in variant 0 and a text field in variant 1.
     */
    public final Object nameField;
    public final View emailField;
    public final View phoneField;
    public final View addressField;
    public final View cityField;
    public final View postalField;
    /**
     * Variant 0 fills pickerOne to pickerThree with plain Views, and pickerFour, pickerFive,
     * sectionOne and sectionTwo with TextViews. Treat these fields as file pickers or layouts only
     * when variant is 1.
     */
    public final View pickerOne;
    public final View pickerTwo;
    public final View pickerThree;
    public final View pickerFour;
    public final View pickerFive;
    /**
     * TextView in both variants, so these label fields need no cast.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final View sectionOne;
    public final View sectionTwo;

    /**
     * Builds the ConstraintLayout variant. It stores its arguments as given, with no null checks,
     * and inflate never calls it, so its caller must supply every view. The two binding parameters
     * are fully qualified because their classes share a simple name in different packages.
     */
    public ProfileFormBinding(
            final ConstraintLayout container,
            final ConstraintLayout primaryBtnContainer,
            final Group secondaryBtnContainer,
            final Group tertiaryBtnContainer,
            final app.binding2.MultiLayoutBinding multiBinding1,
            final app.binding.MultiLayoutBinding multiBinding2,
            final ImageView imageView1,
            final ImageView imageView2,
            final ImageView imageView3,
            final ImageView imageView4,
            final View view,
            final TextView txtView1,
            final TextView txtView2,
            final TextView txtView3,
            final TextView txtView4,
            final TextView txtView5,
            final TextView txtView6,
            final TextView txtView7,
            final TextView txtView8,
            final TextView txtView9,
            final TextView txtView10,
            final View picker1,
            final View picker2,
            final View picker4
    ) {
        // Fixed rather than passed in, so the constructor's parameter types alone decide the
        // variant.
        this.variant = 0;
        this.root = container;
        this.primaryButton = primaryBtnContainer;
        this.secondaryButton = secondaryBtnContainer;
        this.optionRadio = tertiaryBtnContainer;
        this.optionRadioAlt = multiBinding1;
        this.nameField = multiBinding2;
        this.emailField = imageView1;
        this.phoneField = imageView2;
        this.addressField = imageView3;
        this.cityField = imageView4;
        this.postalField = view;
        this.titleText = txtView1;
        this.subtitleText = txtView2;
        this.labelOne = txtView3;
        this.labelTwo = txtView4;
        this.labelThree = txtView5;
        this.labelFour = txtView6;
        this.pickerFour = txtView7;
        this.pickerFive = txtView8;
        this.sectionOne = txtView9;
        this.sectionTwo = txtView10;
        this.pickerOne = picker1;
        this.pickerTwo = picker2;
        this.pickerThree = picker4;
    }

    /**
     * Builds the LinearLayout variant, the only one inflate produces; each argument lands in the
     * field for the same role, in the order inflate passes them.
     */
    public ProfileFormBinding(
            final LinearLayout container,
            final Blue3Button primaryBtn,
            final Blue3Button secondaryBtn,
            final Blue3RadioButton radioButton1,
            final Blue3RadioButton radioButton2,
            final Blue3TextField nameInput,
            final Blue3TextField emailInput,
            final Blue3TextField phoneInput,
            final Blue3TextField addressInput,
            final Blue3TextField cityInput,
            final Blue3TextField postalInput,
            final GdnFilePicker picker1,
            final GdnFilePicker picker2,
            final GdnFilePicker picker3,
            final GdnFilePicker picker4,
            final GdnFilePicker picker5,
            final LinearLayout section1,
            final LinearLayout section2,
            final TextView title,
            final TextView subtitle,
            final TextView label1,
            final TextView label2,
            final TextView label3,
            final TextView label4
    ) {
        // Marks the widget-typed set, so casts of the View and Object fields to button, radio,
        // text-field and picker types are valid.
        this.variant = 1;
        this.root = container;
        this.primaryButton = primaryBtn;
        this.secondaryButton = secondaryBtn;
        this.optionRadio = radioButton1;
        this.optionRadioAlt = radioButton2;
        this.nameField = nameInput;
        this.emailField = emailInput;
        this.phoneField = phoneInput;
        this.addressField = addressInput;
        this.cityField = cityInput;
        this.postalField = postalInput;
        this.pickerOne = picker1;
        this.pickerTwo = picker2;
        this.pickerThree = picker3;
        this.pickerFour = picker4;
        this.pickerFive = picker5;
        this.sectionOne = section1;
        this.sectionTwo = section2;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.labelOne = label1;
        this.labelTwo = label2;
        this.labelThree = label3;
        this.labelFour = label4;
    }

    public static ProfileFormBinding inflate(final LayoutInflater inflater) {
        // Detached inflate with a null parent; the caller must attach getRoot() itself.
        final View v = inflater.inflate(2131558618, null, false);
        // Holds the id being looked up so a missing view can be reported by name.
        int id_primaryBtn = R.id.primaryButton;
        // Each lookup below must succeed. A null result leaves id_primaryBtn holding that step's
        // id and drops straight to the throw after the nested blocks.
        Blue3Button primaryBtn = (Blue3Button) ViewBindings.findChildViewById(v, id_primaryBtn);
        if (primaryBtn != null) {
            id_primaryBtn = R.id.secondaryButton;
            Blue3Button secondaryBtn = (Blue3Button) ViewBindings.findChildViewById(v, id_primaryBtn);
            if (secondaryBtn != null) {
                id_primaryBtn = R.id.option1;
                Blue3RadioButton radioButton1 = (Blue3RadioButton) ViewBindings.findChildViewById(v, id_primaryBtn);
                if (radioButton1 != null) {
                    id_primaryBtn = R.id.option2;
                    Blue3RadioButton radioButton2 = (Blue3RadioButton) ViewBindings.findChildViewById(v, id_primaryBtn);
                    if (radioButton2 != null) {
                        id_primaryBtn = R.id.nameField;
                        // The five text fields from nameField to postalField are checked the same
                        // way, one after another, and each must exist.
                        Blue3TextField nameField = (Blue3TextField) ViewBindings.findChildViewById(v, id_primaryBtn);
                        if (nameField != null) {
                            id_primaryBtn = R.id.emailField;
                            Blue3TextField emailField = (Blue3TextField) ViewBindings.findChildViewById(v, id_primaryBtn);
                            if (emailField != null) {
                                id_primaryBtn = R.id.phoneField;
                                Blue3TextField phoneField = (Blue3TextField) ViewBindings.findChildViewById(v, id_primaryBtn);
                                if (phoneField != null) {
                                    id_primaryBtn = R.id.addressField;
                                    Blue3TextField addressField = (Blue3TextField) ViewBindings.findChildViewById(v, id_primaryBtn);
                                    if (addressField != null) {
                                        id_primaryBtn = R.id.cityField;
                                        Blue3TextField cityField = (Blue3TextField) ViewBindings.findChildViewById(v, id_primaryBtn);
                                        if (cityField != null) {
                                            id_primaryBtn = R.id.postalField;
                                            Blue3TextField postalField = (Blue3TextField) ViewBindings.findChildViewById(v, id_primaryBtn);
                                            if (postalField != null) {
                                                id_primaryBtn = R.id.pickerOne;
                                                // The five file pickers come next, in order one to
                                                // five; the first one missing ends the chain.
                                                GdnFilePicker pickerOne = (GdnFilePicker) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                if (pickerOne != null) {
                                                    id_primaryBtn = R.id.pickerTwo;
                                                    GdnFilePicker pickerTwo = (GdnFilePicker) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                    if (pickerTwo != null) {
                                                        id_primaryBtn = R.id.pickerThree;
                                                        GdnFilePicker pickerThree = (GdnFilePicker) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                        if (pickerThree != null) {
                                                            id_primaryBtn = R.id.pickerFour;
                                                            GdnFilePicker pickerFour = (GdnFilePicker) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                            if (pickerFour != null) {
                                                                id_primaryBtn = R.id.pickerFive;
                                                                GdnFilePicker pickerFive = (GdnFilePicker) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                if (pickerFive != null) {
                                                                    id_primaryBtn = R.id.sectionOne;
                                                                    // The section containers, their companion containers
                                                                    // and the scroll view must all be present in the
                                                                    // layout; a missing one throws like any other.
                                                                    LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                    if (sectionOne != null) {
                                                                        id_primaryBtn = R.id.sectionOneExtras;
                                                                        LinearLayout sectionOneExtras = (LinearLayout) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                        if (sectionOneExtras != null) {
                                                                            id_primaryBtn = R.id.sectionTwo;
                                                                            LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                            if (sectionTwo != null) {
                                                                                id_primaryBtn = R.id.sectionTwoExtras;
                                                                                LinearLayout sectionTwoExtras = (LinearLayout) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                if (sectionTwoExtras != null) {
                                                                                    id_primaryBtn = R.id.scrollView;
                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                    if (scrollView != null) {
                                                                                        id_primaryBtn = R.id.titleText;
                                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                        if (titleText != null) {
                                                                                            id_primaryBtn = R.id.subtitleText;
                                                                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                            if (subtitleText != null) {
                                                                                                id_primaryBtn = R.id.labelOne;
                                                                                                TextView labelOne = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                                if (labelOne != null) {
                                                                                                    id_primaryBtn = R.id.labelTwo;
                                                                                                    TextView labelTwo = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                                    if (labelTwo != null) {
                                                                                                        // Raw numeric id used in place of an R.id constant;
                                                                                                        // if that view is absent, the message resolves the
                                                                                                        // number to its resource name.
                                                                                                        id_primaryBtn = 2131364685;
                                                                                                        TextView labelExtra = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                                        if (labelExtra != null) {
                                                                                                            id_primaryBtn = R.id.labelThree;
                                                                                                            TextView labelThree = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                                            if (labelThree != null) {
                                                                                                                id_primaryBtn = R.id.labelFour;
                                                                                                                TextView labelFour = (TextView) ViewBindings.findChildViewById(v, id_primaryBtn);
                                                                                                                if (labelFour != null) {
                                                                                                                    // The root cast requires the layout's top element to
                                                                                                                    // be a LinearLayout, and the widgets follow the
                                                                                                                    // second constructor's parameter order exactly.
                                                                                                                    return new ProfileFormBinding((LinearLayout) v, primaryBtn, secondaryBtn, radioButton1, radioButton2, nameField, emailField, phoneField, addressField, cityField, postalField, pickerOne, pickerTwo, pickerThree, pickerFour, pickerFive, sectionOne, sectionTwo, titleText, subtitleText, labelOne, labelTwo, labelThree, labelFour);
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
        // For example, a layout lacking cityField stops at that check with id_primaryBtn equal to
        // R.id.cityField, so the message ends with that id's resource name.
        final String missingId = v.getResources().getResourceName(id_primaryBtn);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Casts without checking variant, so it succeeds only when root is a LinearLayout, as it is
     * for bindings from inflate and the second constructor. A ConstraintLayout root makes it throw
     * ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        return (LinearLayout) root;
    }

    @Override
    public View getRoot() {
        // Each cast matches the root type stored for that variant; either way, the returned object
        // is the same stored root.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

}
