/*
 * Holds the views of a form screen: a root LinearLayout, nine ImageTextBinding rows and a toolbar.
 * The constructor only stores the references it is given. getLayout returns the root typed as a
 * LinearLayout, and getRoot returns the same object as a View to meet the ViewBinding contract.
 */
package app.ui.binding5;

import app.databinding.ImageTextBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageTextBinding firstItem;
    public final ImageTextBinding secondItem;
    public final ImageTextBinding thirdItem;
    public final ImageTextBinding fourthItem;
    public final ImageTextBinding fifthItem;
    public final ImageTextBinding sixthItem;
    public final ImageTextBinding seventhItem;
    public final ImageTextBinding eighthItem;
    public final ImageTextBinding ninthItem;
    public final Toolbar toolbar;

    /**
     * The arguments map one-to-one onto the fields in order, and all nine rows share one type.
     * Swapping two row arguments still compiles, but each field would then name the wrong row.
     */
    public FormBinding(LinearLayout rootView, ImageTextBinding firstItem, ImageTextBinding secondItem, ImageTextBinding thirdItem, ImageTextBinding fourthItem, ImageTextBinding fifthItem, ImageTextBinding sixthItem, ImageTextBinding seventhItem, ImageTextBinding eighthItem, ImageTextBinding ninthItem, Toolbar toolbar) {
        this.root = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.toolbar = toolbar;
    }

    public final LinearLayout getLayout() {
        return root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
