/*
 * Binds a header whose root is a ConstraintLayout, either around an existing view or by inflating
 * a fixed layout, after checking that its required children exist. Both factories use a labeled
 * block: each lookup first records its id, and a missing view breaks out to a shared tail that
 * throws a NullPointerException with that id's resource name. The children are only verified and
 * never stored, so the binding exposes just the root and the variant.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
  // 0 when bound to an existing view, 1 when inflated.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public HeaderBinding(ConstraintLayout rootLayout, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
  }

  public static HeaderBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first child found
    // missing; for example, if the guideline is present but the first text is not, the message
    // names 2131364701.
    missingId: {
      id = 2131362899;
      Guideline g1 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = 2131364701;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364702;
      TextView text2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new HeaderBinding((ConstraintLayout) rootView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HeaderBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, and it checks its own set of child ids, which
    // differ from the ones bind checks.
    View rootView = inflater.inflate(2131558510, null, false);
    int id;
    missingId: {
      id = 2131363313;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131365057;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131365058;
      TextView text2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
