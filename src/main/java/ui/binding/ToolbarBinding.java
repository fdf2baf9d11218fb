/*
 * Data-binding base that exposes a search EditText, its RelativeLayout container and a Toolbar;
 * the generated subclass finds these views and passes them in.
 */
package ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final EditText editText;
  public final RelativeLayout searchContainer;
  public final Toolbar toolbar;

  public ToolbarBinding(DataBindingComponent component, View root, EditText editText,
      RelativeLayout searchContainer, Toolbar toolbar) {
    // The 0 means no local observable fields are tracked.
    super(component, root, 0);
    this.editText = editText;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
  }
}
