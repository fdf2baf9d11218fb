package ui.bottomsheet;

import kotlin.jvm.functions.Function2;

import app.utils.ClipboardUtils;

import app.ui.compose.TextFieldInput;

import app.ui4.NotificationSettingsNavigator;

import app.result.ResultHolder;

import app.ui.util.UiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;

/** Restart lambda shared by three composables; {@code kind} selects which one is re-run. */
public final class MultiWrapper implements Function2 {
  public final int kind;

  public final Object primary;

  public final boolean firstFlag;

  public final boolean secondFlag;

  public final kotlin.jvm.functions.Function0 onAction;

  public final Object secondary;

  public final Object tertiary;

  public final Function handler;

  public final int changed;

  public MultiWrapper(TextFieldInput primary,
                      boolean firstFlag,
                      boolean secondFlag,
                      kotlin.jvm.functions.Function0 onAction,
                      kotlin.jvm.functions.Function0 secondary,
                      kotlin.jvm.functions.Function0 tertiary,
                      kotlin.jvm.functions.Function0 handler,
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
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.SearchKeywordChip((String) this.primary, (String) this.secondary, this.onAction, this.firstFlag, (String) this.tertiary, (kotlin.jvm.functions.Function1) this.handler, this.secondFlag, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ClipboardUtils.ReturnReasonContent((ResultHolder) this.secondary, this.firstFlag, (Function2) this.tertiary, this.onAction, this.secondFlag, (kotlin.jvm.functions.Function1) this.handler, (String) this.primary, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NotificationSettingsNavigator.searchBarHeader((TextFieldInput) this.primary, this.firstFlag, this.secondFlag, this.onAction, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.handler, composer, updatedChanged);
        return Unit.INSTANCE;
      }
    }
  }

  public MultiWrapper(ResultHolder secondary,
                      boolean firstFlag,
                      Function2 tertiary,
                      kotlin.jvm.functions.Function0 onAction,
                      boolean secondFlag,
                      kotlin.jvm.functions.Function1 handler,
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

  public MultiWrapper(String primary,
                      String secondary,
                      kotlin.jvm.functions.Function0 onAction,
                      boolean firstFlag,
                      String tertiary,
                      kotlin.jvm.functions.Function1 handler,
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
