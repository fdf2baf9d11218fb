/*
 * Runnable, posted by the attribute view holders, that calls refreshLayout on a text field.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

public final class TextFieldResetRunnable implements Runnable {

  public final int type;
  public final Blue3TextField field;

  public TextFieldResetRunnable(Blue3TextField blue3TextField, int type) {
    this.type = type;
    field = blue3TextField;
  }

  @Override
  public final void run() {
    // Types 0, 1 and any other value all make the same call.
    switch (type) {
      case 0:
        field.refreshLayout();
        return;
      case 1:
        field.refreshLayout();
        return;
      default:
        field.refreshLayout();
        return;
    }
  }
}
