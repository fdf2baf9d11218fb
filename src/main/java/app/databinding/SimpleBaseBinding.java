/*
 * Minimal base that reorders its arguments for ViewDataBinding, passing the component, the root,
 * then the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
  public SimpleBaseBinding(int localFieldCount, View rootView, Object bindingComponent) {
    super(bindingComponent, rootView, localFieldCount);
  }
}
