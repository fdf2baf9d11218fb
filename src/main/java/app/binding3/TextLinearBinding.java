/*
 * Inflates a layout with a LinearLayout root, requires that it contain one TextView, and keeps
 * only the root, tagged as variant 0.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLinearBinding implements ViewBinding {
  // Which layout this binding was inflated from.
  public final int variant;

  public final LinearLayout rootLayout;

  public TextLinearBinding(LinearLayout rootLayout, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
  }

  public static TextLinearBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached.
    View rootView = inflater.inflate(2131558697, null, false);
    int id;
    missingId: {
      id = 2131364869;
      // The text is only verified and not stored, so callers who need it must find it again
      // through the root.
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TextLinearBinding((LinearLayout) rootView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
