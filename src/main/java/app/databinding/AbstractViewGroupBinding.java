package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import B2.b_2;
import B2.g_2;

/**
 * Same shape as the LinearLayout base, but the root is kept as any ViewGroup so a ConstraintLayout
 * root fits.
 */
public abstract class AbstractViewGroupBinding extends g_2 {

    public final ViewGroup rootGroup;

    public AbstractViewGroupBinding(b_2 component, View view, ViewGroup group) {
        super(0, view, component);
        this.rootGroup = group;
    }
}
