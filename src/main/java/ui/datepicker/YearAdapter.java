/*
 * Lists years as strings. For each row it sets the owner's accent color, and it marks the row
 * whose year equals the controller's selected year, recording that row as the owner's selected
 * view.
 */
package ui.datepicker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.borax12.materialdaterangepicker.date.TextViewWithCircularIndicator;

import java.util.ArrayList;

/**
 * An adapter for a list of years.
 */
public final class YearAdapter extends ArrayAdapter<String> {

    public final YearListView owner;

    public YearAdapter(final YearListView owner, final Activity context, final ArrayList<String> years) {
        super(context, 2131559183, years);
        this.owner = owner;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        TextViewWithCircularIndicator v = (TextViewWithCircularIndicator) super.getView(position, convertView, parent);
        v.setAccentColor(this.owner.accentColor);
        v.requestLayout();
        // The year is read back from the row text, so each string must parse as an integer or
        // Integer.valueOf throws NumberFormatException.
        int year = Integer.valueOf(v.getText().toString());
        v.d = this.owner.controller.getSelectedDay().year == year;
        if (v.d) {
            // Only a match updates selectedView; a non-matching row leaves the earlier reference
            // in place.
            this.owner.selectedView = v;
        }
        return v;
    }
}
