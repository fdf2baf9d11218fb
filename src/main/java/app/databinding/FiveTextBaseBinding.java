package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingComponent;
import binding.DataBinding;

/**
 * Base for layouts exposing exactly five text views in a fixed order.
 */
public abstract class FiveTextBaseBinding extends DataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public FiveTextBaseBinding(BindingComponent _internalViewComponent, View rootView,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    // No observable local fields are tracked here.
    super(0, rootView, _internalViewComponent);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
