/*
 * Row holder for TextCardAdapter that keeps the adapter, read during binding for its title, and a
 * TextPairBinding2 whose firstText is the item view.
 */
package promo.adapter;

import app.binding3.TextPairBinding2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextCardHolder extends ViewHolder {
  public final TextCardAdapter parent;

  public final TextPairBinding2 binding;

  public TextCardHolder(TextCardAdapter owner, TextPairBinding2 binding) {
    super(binding.firstText);
    parent = owner;
    this.binding = binding;
  }
}
