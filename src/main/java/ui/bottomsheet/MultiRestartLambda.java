/*
 * Holds the arguments of one of three composable calls and repeats that call when invoked with a
 * composer. Each of the three constructors fixes kind and fills the shared fields in its own
 * order, so one field can hold values of different types depending on kind. invoke switches on
 * kind, casts the fields back to the types that constructor stored, and passes them, with the
 * composer and the adjusted change flags, to the matching function.
 */
package ui.bottomsheet;

import Kt.p_2;

import app.utils.ClipboardUtils;

import app.ui.compose.TextFieldInput;

import app.ui4.NotificationSettingsNavigator;

import result.ResultHolder;

import app.ui.util.UiHelpers;

import x0.l_2;

import xt.A_2;

/** Restart lambda shared by three composables; {@code kind} selects which one is re-run. */
public final class MultiRestartLambda implements p_2 {
  /**
   * Only the constructors set this: 0 for the String constructor, 1 for the ResultHolder
   * constructor and 2 for the TextFieldInput constructor. invoke treats any value other than 0 or
   * 1 as 2.
   */
  public final int kind;

  /**
   * This is a String for kinds 0 and 1 and a TextFieldInput for kind 2, so it is declared Object
   * and cast in invoke; secondary and tertiary are declared Object for the same reason.
   */
  public final Object primary;

  public final boolean firstFlag;

  public final boolean secondFlag;

  public final Kt.a_2 onAction;

  public final Object secondary;

  public final Object tertiary;

  public final xt.e_2 handler;

  /**
   * These are the caller's change flags; invoke never passes them on as they are but first sets
   * the lowest bit.
   */
  public final int changed;

  public MultiRestartLambda(TextFieldInput primary,
                      boolean firstFlag,
                      boolean secondFlag,
                      Kt.a_2 onAction,
                      Kt.a_2 secondary,
                      Kt.a_2 tertiary,
                      Kt.a_2 handler,
                      int changed) {
    this.kind = 2;
    this.primary = primary;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.onAction = onAction;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.handler = handler;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Each case must read the fields with the types its constructor stored, for example primary as
    // a String in case 0 but as a TextFieldInput in the default case. Reordering the arguments
    // would silently swap values of the same type, such as the two booleans.
    switch (this.kind) {
      case 0: {
        l_2 composer = (l_2) composerArg;
        int updatedChanged = x0.d_2.X(this.changed | 1);
        UiHelpers.SearchKeywordChip((String) this.primary, (String) this.secondary, this.onAction, this.firstFlag, (String) this.tertiary, (Kt.l_2) this.handler, this.secondFlag, composer, updatedChanged);
        return A_2.a;
      }
      case 1: {
        l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = x0.d_2.X(this.changed | 1);
        ClipboardUtils.ReturnReasonContent((ResultHolder) this.secondary, this.firstFlag, (p_2) this.tertiary, this.onAction, this.secondFlag, (Kt.l_2) this.handler, (String) this.primary, composer, updatedChanged);
        return A_2.a;
      }
      default: {
        l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = x0.d_2.X(this.changed | 1);
        NotificationSettingsNavigator.searchBarHeader((TextFieldInput) this.primary, this.firstFlag, this.secondFlag, this.onAction, (Kt.a_2) this.secondary, (Kt.a_2) this.tertiary, (Kt.a_2) this.handler, composer, updatedChanged);
        return A_2.a;
      }
    }
  }

  public MultiRestartLambda(ResultHolder secondary,
                      boolean firstFlag,
                      p_2 tertiary,
                      Kt.a_2 onAction,
                      boolean secondFlag,
                      Kt.l_2 handler,
                      String primary,
                      int changed) {
    this.kind = 1;
    this.secondary = secondary;
    this.firstFlag = firstFlag;
    this.tertiary = tertiary;
    this.onAction = onAction;
    this.secondFlag = secondFlag;
    this.handler = handler;
    this.primary = primary;
    this.changed = changed;
  }

  public MultiRestartLambda(String primary,
                      String secondary,
                      Kt.a_2 onAction,
                      boolean firstFlag,
                      String tertiary,
                      Kt.l_2 handler,
                      boolean secondFlag,
                      int changed) {
    this.kind = 0;
    this.primary = primary;
    this.secondary = secondary;
    this.onAction = onAction;
    this.firstFlag = firstFlag;
    this.tertiary = tertiary;
    this.handler = handler;
    this.secondFlag = secondFlag;
    this.changed = changed;
  }
}
