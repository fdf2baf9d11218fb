/*
 * Holds the selfie sheet's root and its three child views, found once after inflating so that
 * callers reach them as public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the identity selfie sheet (res/layout/bottom_sheet_take_selfie.xml, used by
 * dashboard.TakeSelfieBottomSheetFragment): the description with the deadline and its two buttons.
 */
public final class ActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView descriptionView;
    public final Button firstButton;
    public final Button secondButton;

    public ActivityBinding(LinearLayout root, TextView descriptionView, Button firstButton, Button secondButton) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Inflates with no parent, so the root comes back unattached and the caller adds it to its
     * container. findViewById searches the whole inflated tree, including the root, and each
     * result is cast to its field's type.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.bottom_sheet_take_selfie, null, false);
        return new ActivityBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.take_selfie_description),
                (Button) view.findViewById(R.id.take_selfie_first_button),
                (Button) view.findViewById(R.id.take_selfie_second_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
