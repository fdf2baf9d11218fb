/*
 * Turns the inflated edit-phone-number layout into one object of typed fields. inflate builds the
 * view tree, looks up each child by id once, and hands the results to the constructor, so callers
 * reach the widgets through fields instead of repeated lookups. getRoot returns the root
 * LinearLayout for use as the screen's content.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * Binding of the edit-phone-number sheet (res/layout/fragment_edit_phone_number.xml): the current
 * number, the country code and the new number, the password, and the submit and secondary buttons; the
 * country-code dropdown (gone until shown) takes a country code picked from a list (EditPhoneNumberActions case 1).
 */
public final class EditPhoneNumberBinding implements ViewBinding {
    public final LinearLayout root;
    public final Blue3TextField currentPhoneNumberField;
    public final Blue3TextField countryCodeField;
    public final Blue3Dropdown<String> countryCodeDropdown;
    public final Blue3TextField newPhoneNumberField;
    public final Blue3TextField passwordField;
    public final Blue3Button submitButton;
    public final Blue3Button secondaryButton;

    /**
     * Takes views that are already found and does no lookup or checks, so a null passed in stays
     * null in its field.
     */
    public EditPhoneNumberBinding(LinearLayout root, Blue3TextField currentPhoneNumberField,
            Blue3TextField countryCodeField, Blue3Dropdown<String> countryCodeDropdown, Blue3TextField newPhoneNumberField,
            Blue3TextField passwordField,
            Blue3Button submitButton, Blue3Button secondaryButton) {
        this.root = root;
        this.currentPhoneNumberField = currentPhoneNumberField;
        this.countryCodeField = countryCodeField;
        this.countryCodeDropdown = countryCodeDropdown;
        this.newPhoneNumberField = newPhoneNumberField;
        this.passwordField = passwordField;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
    }

    public static EditPhoneNumberBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the root gets no layout params from
        // a container and is not attached; the caller must add getRoot to a window or container
        // itself.
        View view = inflater.inflate(R.layout.fragment_edit_phone_number, null, false);
        // Each cast throws ClassCastException if the id names a view of another type, while
        // findViewById returns null for a missing id and a null casts without error. The dropdown
        // cast checks only Blue3Dropdown, since erasure leaves its String type argument unchecked.
        return new EditPhoneNumberBinding((LinearLayout) view,
                (Blue3TextField) view.findViewById(R.id.edit_phone_current_number),
                (Blue3TextField) view.findViewById(R.id.edit_phone_country_code),
                (Blue3Dropdown<String>) view.findViewById(R.id.edit_phone_country_code_dropdown),
                (Blue3TextField) view.findViewById(R.id.edit_phone_new_number),
                (Blue3TextField) view.findViewById(R.id.edit_phone_password),
                (Blue3Button) view.findViewById(R.id.edit_phone_submit),
                (Blue3Button) view.findViewById(R.id.edit_phone_secondary));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
