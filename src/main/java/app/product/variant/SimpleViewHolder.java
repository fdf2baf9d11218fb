/*
 * Bare view holder that only wraps an item view and holds no binding or adapter.
 */
package app.product.variant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
   public SimpleViewHolder(View itemView) {
      super(itemView);
   }
}
