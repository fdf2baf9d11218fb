/*
 * Single-row adapter that shows one title. setTitle stores the text and asks RecyclerView to
 * rebind row 0. onBindViewHolder reads the title through the holder's parent adapter, hides the
 * text when it is blank and sets its bottom padding to match.
 */
package promo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding3.TextPairBinding2;
import app.util4.DimensionsPlainKt;
import inflater.FragmentTransactionUtil;
import app.util4.AppUtils2;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.text.StringsKt;

public final class TextCardAdapter extends Adapter {
  /**
   * Starts empty, so until setTitle is called the row is bound with its text hidden.
   */
  public String title = "";

  @Override
  public final int getItemCount() {
    // Always one row, even when the title is blank; the row's text is hidden instead.
    return 1;
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    TextCardHolder cardHolder = (TextCardHolder) holder;
    TextPairBinding2 binding = cardHolder.binding;
    TextView textView = binding.firstText;
    TextCardAdapter adapter = cardHolder.parent;
    textView.setText(adapter.title);
    // StringsKt.isBlank decides both visibility and spacing, so a hidden title always gets spacing 0 rather
    // than dpToPx(16).
    boolean hasTitle = !StringsKt.isBlank(adapter.title);
    AppUtils2.setVisibilityOrGone(textView, hasTitle);
    int spacing;
    // For example, a title of only spaces is blank and gets padding 0, while "New" gets
    // dpToPx(16).
    if (StringsKt.isBlank(adapter.title)) {
      spacing = 0;
    } else {
      spacing = DimensionsPlainKt.dpToPx(16);
    }

    // Only the bottom spacing changes; the other sides keep their padding.
    textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), spacing);
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = FragmentTransactionUtil.inflate(parent, "parent", 2131558831, parent, false);
    if (view == null) {
      throw new NullPointerException("rootView");
    } else {
      // The layout's root is itself the TextView and fills both binding slots.
      TextView textView = (TextView) view;
      TextPairBinding2 binding = new TextPairBinding2(textView, textView, 3);
      return new TextCardHolder(this, binding);
    }
  }

  public final void setTitle(String value) {
    this.title = value;
    this.notifyItemChanged(0);
  }
}
