/*
 * View holder whose item view is the ScreenBinding root; that root must be a TableRow for the cast
 * to pass.
 */
package app.product.variant;

import android.widget.TableRow;

import app.ui.binding.ScreenBinding;
import recycler.BaseViewHolder;

public final class TableRowViewHolder extends BaseViewHolder {

  public final ScreenBinding binding;

  public TableRowViewHolder(ScreenBinding binding) {
    super((TableRow) binding.root());
    this.binding = binding;
  }
}
