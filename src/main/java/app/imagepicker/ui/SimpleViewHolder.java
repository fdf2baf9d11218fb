package app.imagepicker.ui;

import android.view.View;

import g4.t0_2;

/**
 * Holder with no binding, for rows needing no view lookups.
 */
public final class SimpleViewHolder extends t0_2 {
    public SimpleViewHolder(View v) { super(v); }
}
