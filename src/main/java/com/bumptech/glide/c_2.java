package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * One scrambled name that the compiled code uses for unrelated static helpers (the uses don't
 * conflict, and no library class has these members). Each member hands on to the function it
 * stands for; only the members that the code calls and that can be told apart are here.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * View binding's lookup of a child by id (ViewBindings.findChildViewById): the views that the
     * view holders and custom views bind (ViewHolderItem, FilterSortButtonCustomView).
     */
    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
