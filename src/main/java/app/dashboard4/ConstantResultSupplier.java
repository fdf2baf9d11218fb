/*
 * A Function0 whose invoke returns Unit.INSTANCE for every kind, so the five shared instances
 * differ only in the kind value they carry.
 */
package app.dashboard4;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConstantResultSupplier implements Function0 {

  public static final ConstantResultSupplier ZERO_KIND = new ConstantResultSupplier(0);
  public static final ConstantResultSupplier ONE_KIND = new ConstantResultSupplier(1);
  public static final ConstantResultSupplier TWO_KIND = new ConstantResultSupplier(2);
  public static final ConstantResultSupplier THREE_KIND = new ConstantResultSupplier(3);
  public static final ConstantResultSupplier FOUR_KIND = new ConstantResultSupplier(4);
  public final int kind;

  public ConstantResultSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    // Every branch, including default for kinds outside 0 to 3, returns the same Unit, so kind
    // never changes the result.
    switch (this.kind) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        return Unit.INSTANCE;
      case 2:
        return Unit.INSTANCE;
      case 3:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
