/*
 * Builds a lookup table with one slot per OrderDialogType constant. It maps ordinal 1 to case 1
 * and ordinal 4 to case 2, and every other ordinal stays 0.
 */
package app.compose5;

import com.midarix.blibli.mta.base.root.core.base.OrderDialogType;

// Enum switch map for dialog types
public abstract class DialogTypeSwitchMap {
  public static final int[] $SwitchMap$com$gdn$blibli$mta$base$root$core$base$OrderDialogType;

  static {
    int[] iArr = new int[OrderDialogType.values().length];
    try {
      OrderDialogType dialogType = OrderDialogType.DIALOG;
      iArr[1] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      OrderDialogType dialogType = OrderDialogType.DIALOG;
      iArr[4] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    $SwitchMap$com$gdn$blibli$mta$base$root$core$base$OrderDialogType = iArr;
  }
}
