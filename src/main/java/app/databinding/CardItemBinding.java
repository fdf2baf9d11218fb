package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.midarix.blibli.mta.R;

public final class CardItemBinding extends CardBaseBinding {
  /**
   * Starts all ones so the binding reads as pending until the constructor's rebind resets it; any
   * nonzero value means pending.
   */
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 holds the card root and slot 1 the inner LinearLayout, so mapped ids start at 2; the
    // array size passed below must exceed the highest slot.
    viewIdMap.put(R.id.image, 2);
    viewIdMap.put(R.id.price, 3);
    viewIdMap.put(R.id.previousPrice, 4);
    viewIdMap.put(R.id.rating, 5);
    viewIdMap.put(R.id.reviews, 6);
    viewIdMap.put(R.id.sold, 7);
    viewIdMap.put(R.id.title, 8);
    viewIdMap.put(R.id.wishlist, 9);
  }

  public CardItemBinding(View view) {
    // Ten slots cover indices 0 through 9 used by the map.
    this(view, mapBindings(view, 10, null, viewIdMap));
  }

  private CardItemBinding(View rootView, Object[] bindings) {
    // The nested text binding is built only when slot 2 was found; otherwise that field is null.
    super(null, rootView, (androidx.cardview.widget.CardView) bindings[0], bindings[2] != null ? new app.binding3.TextLinearBinding((android.widget.LinearLayout) bindings[2], 1) : null, (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3]);
    cardView.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);

    setRootTag(rootView);
    // Runs after the root tag is set so the rebind sees a fully wired binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks everything dirty, then asks for a rebind.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  // The voucher list row (app.promotion.VoucherListAdapter binds it as VoucherListBinding) reads the card's views
  // under these names: the status label, created date, code, name, period and quota texts in the order of the
  // base's texts, the included row (the covered-by-the-marketplace banner) and the image (the row's menu button).
  public final android.widget.TextView getTvVoucherStatus() {
    return firstText;
  }

  public final android.widget.TextView getCreatedText() {
    return secondText;
  }

  public final android.widget.TextView getCodeText() {
    return thirdText;
  }

  public final android.widget.TextView getNameText() {
    return fourthText;
  }

  public final android.widget.TextView getPeriodText() {
    return fifthText;
  }

  public final android.widget.TextView getQuotaText() {
    return sixthText;
  }

  public final app.binding3.TextLinearBinding getLinearBinding() {
    return includedText;
  }

  public final android.widget.ImageView getMenuButton() {
    return imageView;
  }
}
