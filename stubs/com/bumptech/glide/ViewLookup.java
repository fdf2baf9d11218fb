package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in: ViewBinding's child-view lookup (androidx.viewbinding.ViewBindings.findChildViewById)
 * under the name that the Java view holders of the promo, voucher and settlement lists import it
 * by. Glide has no such class; this only hands the call on.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with this id under the root (the root itself included), or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
