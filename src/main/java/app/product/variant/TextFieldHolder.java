/*
 * View holder whose item view must be a TextView. The constructor casts it and builds a
 * TextPairBinding2 that receives that same view in both slots.
 */
package app.product.variant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.TextPairBinding2;

public final class TextFieldHolder extends RecyclerView.ViewHolder {
   public final TextPairBinding2 binding;

   public TextFieldHolder(View itemView) {
      super(itemView);
      TextView textView = (TextView)itemView;
      this.binding = new TextPairBinding2(textView, textView, 0);
   }
}
