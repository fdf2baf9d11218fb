/*
 * Inflates one of three list layouts, producing variant 0, 1 or 2. All three share a header child
 * with the same id but place their RecyclerView under different ids. Each factory finds the
 * header, binds it through HeaderBinding.bind and only then finds the list, so a header missing
 * its own children fails inside that call before the list is checked. A missing header or list
 * breaks out of the labeled block and throws a NullPointerException naming the id being looked up.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
  // Which of the three layouts this binding was inflated from.
  public final int variant;

  public final LinearLayout rootLayout;

  /**
   * A nested binding for the header child; every factory here builds it through
   * HeaderBinding.bind, so its own variant is 0.
   */
  public final HeaderBinding header;

  public final RecyclerView recyclerView;

  public RecyclerListBinding2(LinearLayout rootLayout, HeaderBinding header,
      RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back detached and without container layout
    // params.
    View rootView = inflater.inflate(2131558654, null, false);
    int id;
    missingId: {
      id = 2131363024;
      View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view must be a ConstraintLayout holding its guideline and two texts, or bind
      // throws; in that case the message names the missing child's id, not the header's id.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = 2131363987;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerListBinding2((LinearLayout) rootView, binding_header, recyclerView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerListBinding2 inflateSecondLayout(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558655, null, false);
    int id;
    missingId: {
      id = 2131363024;
      View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // Only the layout and this list id differ from inflate; the header id stays 2131363024.
      id = 2131364025;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerListBinding2((LinearLayout) rootView, binding_header, recyclerView, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerListBinding2 inflateThirdLayout(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558657, null, false);
    int id;
    missingId: {
      id = 2131363024;
      View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // The third layout gives variant 2, with its list under 2131363988.
      id = 2131363988;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerListBinding2((LinearLayout) rootView, binding_header, recyclerView, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
