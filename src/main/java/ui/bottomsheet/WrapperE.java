package ui.bottomsheet;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.ui.util.UiHelpers;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart lambda that re-runs {@link UiHelpers#DropDownMenu} with updated change flags. */
public final class WrapperE implements Function2 {
  public final Modifier modifier;

  public final String title;

  public final List items;

  public final String selectedItem;

  public final boolean enabled;

  public final String hint;

  public final long color;

  public final boolean expanded;

  public final boolean searchable;

  public final String query;

  public final kotlin.jvm.functions.Function0 onExpand;

  public final kotlin.jvm.functions.Function0 onDismiss;

  public final Function1 onItemSelected;

  public final Function1 onQueryChange;

  public final int changed;

  public final int changed1;

  public final int defaults;

  public WrapperE(Modifier modifier,
                  String title,
                  List items,
                  String selectedItem,
                  boolean enabled,
                  String hint,
                  long color,
                  boolean expanded,
                  boolean searchable,
                  String query,
                  kotlin.jvm.functions.Function0 onExpand,
                  kotlin.jvm.functions.Function0 onDismiss,
                  Function1 onItemSelected,
                  Function1 onQueryChange,
                  int changed,
                  int changed1,
                  int defaults) {
    this.modifier = modifier;
    this.title = title;
    this.items = items;
    this.selectedItem = selectedItem;
    this.enabled = enabled;
    this.hint = hint;
    this.color = color;
    this.expanded = expanded;
    this.searchable = searchable;
    this.query = query;
    this.onExpand = onExpand;
    this.onDismiss = onDismiss;
    this.onItemSelected = onItemSelected;
    this.onQueryChange = onQueryChange;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
    UiHelpers.DropDownMenu(this.modifier, this.title, this.items, this.selectedItem, this.enabled, this.hint, this.color, this.expanded, this.searchable, this.query, this.onExpand, this.onDismiss, this.onItemSelected, this.onQueryChange, composer, updatedChanged, updatedChanged1, this.defaults);
    return Unit.INSTANCE;
  }
}
