/*
 * Plain RecyclerView holder around a given view, with no bound fields.
 */
package app.imagepicker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleViewHolder extends ViewHolder {
    public SimpleViewHolder(View v) { super(v); }
}
