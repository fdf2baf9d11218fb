package ui.binding;

import B2.b_2;
import B2.g_2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Base binding for a toolbar with a search box; the superclass receives 0 as its first argument.
 */
public abstract class ToolbarBinding extends g_2 {
  public final EditText editText;
  public final RelativeLayout searchContainer;
  public final Toolbar toolbar;

  /**
   * The toolbar is kept separately from the root view passed to the superclass.
   */
  public ToolbarBinding(b_2 component, View root, EditText editText,
      RelativeLayout searchContainer, Toolbar toolbar) {
    super(0, root, component);
    this.editText = editText;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
  }
}
