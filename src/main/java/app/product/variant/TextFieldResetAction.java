/*
 * No-argument callback that calls refreshLayout on a Blue3TextField and returns Unit.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TextFieldResetAction implements Function0<Unit> {

  public final int type;
  public final Blue3TextField field;

  public TextFieldResetAction(Blue3TextField blue3TextField, int type) {
    this.type = type;
    field = blue3TextField;
  }

  @Override
  public final Unit invoke() {
    // Every type, including values outside 0 to 3, reaches the same refreshLayout call, so type
    // only tells instances apart and does not change behaviour.
    switch (type) {
      case 0:
        this.field.refreshLayout();
        return Unit.INSTANCE;
      case 1:
        this.field.refreshLayout();
        return Unit.INSTANCE;
      case 2:
        this.field.refreshLayout();
        return Unit.INSTANCE;
      case 3:
        this.field.refreshLayout();
        return Unit.INSTANCE;
      default:
        this.field.refreshLayout();
        return Unit.INSTANCE;
    }
  }
}
