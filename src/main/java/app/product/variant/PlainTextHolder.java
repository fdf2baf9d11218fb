/*
 * View holder over an image-and-text binding whose rootLayout becomes the item view. It keeps no
 * adapter reference.
 */
package app.product.variant;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ImageTextBinding;

public final class PlainTextHolder extends RecyclerView.ViewHolder {
   public final ImageTextBinding binding;

   public PlainTextHolder(ImageTextBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
   }
}
