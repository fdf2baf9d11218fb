package app.databinding;

import android.view.View;

import binding.DataBinding;

/**
 * Base with no view fields; subclasses hold their views in locals.
 */
public abstract class SimpleBaseBinding extends DataBinding {
  public SimpleBaseBinding(int localFieldCount, View rootView, Object bindingComponent) {
    super(localFieldCount, rootView, bindingComponent);
  }
}
