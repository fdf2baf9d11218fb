/*
 * Binds a LinearLayout root and two TextViews for any of several layouts. Each factory inflates
 * its own layout with no parent, while bind instead takes a view the caller already has. Every
 * path finds two child IDs and throws a NullPointerException naming whichever is missing;
 * otherwise it records a variant number telling which factory built the binding. inflate and
 * inflateDefault reach bind and so share its variant.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  /**
   * inflateSimple gives 0, inflateCompact 1, inflateDetail 2, inflateInfo 3 and inflateSummary 4.
   * bind gives 5, also through inflate and inflateDefault; inflateWide gives 6, inflateLarge 7 and
   * inflateAlternate 8.
   */
  public final int variant;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TextPairBinding(@NonNull LinearLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Does no inflation: the given view must be a LinearLayout containing both IDs, and the variant
   * is 5 whatever layout the view came from.
   */
  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and breaking out of the labeled block leaves it set, so
    // the message names the missing view. For example, if the first text is found but the second
    // is not, id holds the second ID when the exception is built.
    int id;
    missingId: {
      id = 2131364289;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364289);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364290;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364290);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Follows the same two-lookup pattern as bind on its own layout and returns variant 0.
   */
  @NonNull
  public static TextPairBinding inflateSimple(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558604, null, false);
    int id;
    missingId: {
      id = 2131364521;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364521);
      if (firstText == null) {
        break missingId;
      }

      id = 2131365085;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365085);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates its own layout and returns variant 1 once both texts are found.
   */
  @NonNull
  public static TextPairBinding inflateCompact(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558656, null, false);
    int id;
    missingId: {
      id = 2131364391;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364391);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364494;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364494);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the inflated view to bind, so the result carries variant 5 rather than a number of its
    // own.
    return bind(inflater.inflate(2131559066, null, false));
  }

  /**
   * Inflates its own layout and returns variant 2 once both texts are found.
   */
  @NonNull
  public static TextPairBinding inflateDetail(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558667, null, false);
    int id;
    missingId: {
      id = 2131364456;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364456);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364518;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364518);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates its own layout and returns variant 3 once both texts are found.
   */
  @NonNull
  public static TextPairBinding inflateInfo(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558515, null, false);
    int id;
    missingId: {
      id = 2131364663;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364663);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364664;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364664);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates its own layout and returns variant 4 once both texts are found.
   */
  @NonNull
  public static TextPairBinding inflateSummary(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558626, null, false);
    int id;
    missingId: {
      id = 2131364509;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364509);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364510;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364510);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates to inflate, so it inflates the same layout and also yields variant 5.
   */
  @NonNull
  public static TextPairBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }

  /**
   * Inflates its own layout and returns variant 6 once both texts are found.
   */
  @NonNull
  public static TextPairBinding inflateWide(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558512, null, false);
    int id;
    missingId: {
      id = 2131364751;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364751);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364898;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364898);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The dashboard info sheet (app.dashboard.infosheet.DashboardInfoBottomSheetFragment): the description as firstText
   * under the title as secondText; variant 7.
   */
  @NonNull
  public static TextPairBinding inflateLarge(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.midarix.blibli.mta.R.layout.bottom_sheet_dashboard_info, null, false);
    int id;
    missingId: {
      // Assigning the constant to id before the lookup lets the shared error path after the block
      // name this view.
      id = com.midarix.blibli.mta.R.id.dashboard_info_description;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.midarix.blibli.mta.R.id.dashboard_info_title;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The notification setting sheet (app.injection.NotificationSettingBottomSheetDialogFragment): the web notification
   * settings entry as firstText and the push notification settings entry as secondText; variant 8.
   */
  @NonNull
  public static TextPairBinding inflateAlternate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.midarix.blibli.mta.R.layout.bottom_sheet_notification_setting, null, false);
    int id;
    missingId: {
      id = com.midarix.blibli.mta.R.id.notification_setting_web;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.midarix.blibli.mta.R.id.notification_setting_push;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((LinearLayout) rootView, firstText, secondText, 8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    // Every case returns root, including variants 6 to 8, which fall to default.
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      case 2:
        return root;
      case 3:
        return root;
      case 4:
        return root;
      case 5:
        return root;
      default:
        return root;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Matches getRootLayout, but is typed as View for the ViewBinding interface.
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      case 2:
        return root;
      case 3:
        return root;
      case 4:
        return root;
      case 5:
        return root;
      default:
        return root;
    }
  }
}
