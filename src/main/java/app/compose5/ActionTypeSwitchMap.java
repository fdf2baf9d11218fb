/*
 * Builds a lookup table with one slot per ActionType constant, where ordinal 0 maps to case 1 and
 * every other ordinal stays 0.
 */
package app.compose5;

import action.ActionType;

// Enum switch map for action types
public abstract class ActionTypeSwitchMap {
  public static final int[] $SwitchMap$action$ActionType;

  static {
    int[] iArr = new int[ActionType.values().length];
    try {
      iArr[0] = 1;
    } catch (NoSuchFieldError unused) {
    }
    $SwitchMap$action$ActionType = iArr;
  }
}
