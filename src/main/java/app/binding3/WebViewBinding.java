/*
 * Holds a ConstraintLayout root and five child views: a button, a frame container, a toolbar, a
 * divider and a WebView. Instances come only from the constructor, which stores what the caller
 * passes without any lookup or null check.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Blue3Button actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull ConstraintLayout root, @NonNull Blue3Button actionButton,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar, @NonNull View dividerView,
      @NonNull WebView webView) {
    this.root = root;
    this.actionButton = actionButton;
    this.container = container;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.webView = webView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getRootLayout, typed as View as the ViewBinding interface
    // requires.
    return root;
  }

}
