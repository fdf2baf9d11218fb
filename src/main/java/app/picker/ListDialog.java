/*
 * DropdownPopup subclass with public mutable fields for its binding, adapter, empty state and
 * RecyclerView; the constructor sets none, so all start null until assigned.
 */
package app.picker;

import app.account.ui.ActionClickListener;
import app.account.ui.ErrorCodeMapping;
import app.binding4.BindingHolder;
import app.ui.compose6.DropdownPopup;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDialog extends DropdownPopup {
    public BindingHolder binding;
    public ActionClickListener adapter;
    public ErrorCodeMapping emptyState;
    public RecyclerView recyclerView;

    public ListDialog(Context context, int aStyle) {
        super(context, aStyle);
    }
}
