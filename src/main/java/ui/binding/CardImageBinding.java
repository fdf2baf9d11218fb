/*
 * Holds the views of a card layout (a FrameLayout root with a CardView and an ImageView) and
 * returns that root for the ViewBinding contract.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  public final CardView cardView;
  public final ImageView imageView;
  public final FrameLayout root;

  public CardImageBinding(FrameLayout frameLayout, CardView cardView, ImageView imageView) {
    this.root = frameLayout;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
