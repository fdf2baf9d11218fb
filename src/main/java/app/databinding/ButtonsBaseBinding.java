/*
 * Shared base for two-button bindings. It holds the primary and secondary buttons and the title
 * and subtitle texts as final fields, which the subclass constructor sets once. It passes the
 * component and the root on to ViewDataBinding with zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public ButtonsBaseBinding(DataBindingComponent _internalViewComponent, View rootView,
      Button primaryButton, Button secondaryButton, TextView titleText, TextView subtitleText) {
    super(_internalViewComponent, rootView, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
