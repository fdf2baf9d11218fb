/*
 * Binds a web page screen whose root is a SwipeRefreshLayout, built through inflate. inflate
 * inflates the layout without a parent and checks each required child id in order inside one
 * labeled block. It throws a NullPointerException naming the first missing resource. An included
 * layout is passed to SearchStateViewBinding.bind during the same pass. Only the web view, three
 * RelativeLayouts and the toolbar are kept in fields, and both root getters return the same
 * SwipeRefreshLayout.
 */
package app.ui.binding7;

import app.telemetry.SearchStateViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  public final AdvancedWebView webView;

  public final RelativeLayout relativeLayoutOne;

  public final RelativeLayout relativeLayoutTwo;

  public final RelativeLayout relativeLayoutThree;

  public final Toolbar toolbar;

  public final SwipeRefreshLayout rootView;

  /**
   * Stores the views without checks; inflate passes them non-null.
   */
  public WebViewBinding(SwipeRefreshLayout rootView, AdvancedWebView webView,
      RelativeLayout relativeLayoutOne, RelativeLayout relativeLayoutTwo,
      RelativeLayout relativeLayoutThree, Toolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root with its concrete type. The method getRoot() returns the same object as a View.
   */
  public final SwipeRefreshLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the returned root is unattached, so callers must
   * add getRoot() to a container.
   */
  public static WebViewBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558719, null, false);
    int id;
    missingId: {
      id = 2131361913;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Lookups whose results are not stored, such as this one and tvTitle, still abort inflate
      // when absent, so their ids must stay in the layout.
      id = 2131362836;
      GdnInputField pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = 2131362979;
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      // The included layout is only checked; its binding is not kept.
      SearchStateViewBinding.bind(root);

      id = 2131363445;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = 2131363912;
      RelativeLayout relativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = 2131363913;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = 2131363921;
      RelativeLayout relativeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThree == null) {
        break missingId;
      }

      id = 2131364246;
      // Passed to the constructor, where it becomes field toolbar.
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = 2131364247;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top-level element
      // to be a SwipeRefreshLayout.
      return new WebViewBinding((SwipeRefreshLayout) rootView, webView, relativeLayoutOne,
          relativeLayoutTwo, relativeLayoutThree, tb);
    }
    // At this point id holds the lookup that returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
