/*
 * Wraps a layout whose root is a single ComposeView and exposes that view both as the root and as
 * the content host. inflate fixes variant at 0, while the public constructor accepts any variant
 * and any pair of views.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
  // Which layout this binding was inflated from.
  public final int variant;

  public final ComposeView rootCompose;

  public final ComposeView contentCompose;

  public ComposeBinding(ComposeView rootCompose, ComposeView contentCompose, int variant) {
    this.variant = variant;
    this.rootCompose = rootCompose;
    this.contentCompose = contentCompose;
  }

  public static ComposeBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root is not attached and gets no container
    // layout params; attaching it is left to the caller.
    View rootView = inflater.inflate(2131558688, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the ComposeView, so the same reference fills both fields; a root of any
    // other type fails here with ClassCastException.
    ComposeView contentCompose = (ComposeView) rootView;

    return new ComposeBinding(contentCompose, contentCompose, 0);
  }

  public final ComposeView getRootCompose() {
    return rootCompose;
  }

  @Override
  public final View getRoot() {
    return rootCompose;
  }
}
