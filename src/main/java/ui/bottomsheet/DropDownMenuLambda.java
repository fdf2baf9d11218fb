/*
 * Stores the arguments of one UiHelpers.DropDownMenu call, covering state, text and callbacks, so
 * that invoke can repeat that call with a new composer. The constructor keeps each value unchanged
 * in a final field. invoke passes them back in the same order, followed by the composer, the two
 * adjusted flag words and the untouched defaults word, and returns A_2.a.
 */
package ui.bottomsheet;

import K0.o;

import Kt.l_2;
import Kt.p_2;

import java.util.List;

import app.ui.util.UiHelpers;

import xt.A_2;

/** Restart lambda that re-runs {@link UiHelpers#DropDownMenu} with updated change flags. */
public final class DropDownMenuLambda implements p_2 {
  public final o modifier;

  public final String title;

  public final List items;

  public final String selectedItem;

  public final boolean enabled;

  public final String hint;

  public final long color;

  public final boolean expanded;

  public final boolean searchable;

  public final String query;

  public final Kt.a_2 onExpand;

  public final Kt.a_2 onDismiss;

  public final l_2 onItemSelected;

  public final l_2 onQueryChange;

  public final int changed;

  public final int changed1;

  /**
   * Unlike the two flag words, defaults reaches the call exactly as stored, with no bit set and no
   * x0.d_2.X.
   */
  public final int defaults;

  public DropDownMenuLambda(o modifier,
                  String title,
                  List items,
                  String selectedItem,
                  boolean enabled,
                  String hint,
                  long color,
                  boolean expanded,
                  boolean searchable,
                  String query,
                  Kt.a_2 onExpand,
                  Kt.a_2 onDismiss,
                  l_2 onItemSelected,
                  l_2 onQueryChange,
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
    x0.l_2 composer = (x0.l_2) composerArg;
    // changed gets its lowest bit set (8 becomes 9) and then goes through x0.d_2.X; changed1 only
    // goes through x0.d_2.X.
    int updatedChanged = x0.d_2.X(this.changed | 1);
    int updatedChanged1 = x0.d_2.X(this.changed1);
    // The composer sits between onQueryChange and the three int words, so the order of these last
    // arguments has to match the target's parameters.
    UiHelpers.DropDownMenu(this.modifier, this.title, this.items, this.selectedItem, this.enabled, this.hint, this.color, this.expanded, this.searchable, this.query, this.onExpand, this.onDismiss, this.onItemSelected, this.onQueryChange, composer, updatedChanged, updatedChanged1, this.defaults);
    return A_2.a;
  }
}
