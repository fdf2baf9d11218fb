/*
 * Captures every argument of one Collections2.BottomSheetScaffold call so that invoke can repeat
 * it with a new composer. The constructor copies each value into a final field. invoke reads them
 * back in the same order, adjusts only the two flag words as locals and returns A_2.a. Like the
 * content lambda, it carries a header slot and content and a body slot and content, and it adds a
 * Visibility value that is passed straight through.
 */
package ui.bottomsheet;

import K0.o;

import Kt.p_2;

import R0.Q_2;

import e0.i0_2;

import r0.l1;

import app.returns.ui3.Collections2;

import state.Visibility;

import x0.l_2;

import xt.A_2;

/** Restart lambda that re-runs {@link Collections2#BottomSheetScaffold} with updated change flags. */
public final class BottomSheetScaffoldLambda implements p_2 {
  public final o modifier;

  public final l1 sheetState;

  public final Visibility visibility;

  public final Q_2 shape;

  public final long containerColor;

  public final long contentColor;

  public final float tonalElevation;

  public final i0_2 insets;

  public final p_2 headerSlot;

  public final F0.e_2 headerContent;

  public final p_2 bodySlot;

  public final F0.e_2 bodyContent;

  /**
   * The first flag word. Its lowest bit is set on each invoke before x0.d_2.X: a stored 6 goes in
   * as 7, and an odd value such as 7 stays 7.
   */
  public final int changed;

  public final int changed1;

  public BottomSheetScaffoldLambda(o modifier,
                  l1 sheetState,
                  Visibility visibility,
                  Q_2 shape,
                  long containerColor,
                  long contentColor,
                  float tonalElevation,
                  i0_2 insets,
                  p_2 headerSlot,
                  F0.e_2 headerContent,
                  p_2 bodySlot,
                  F0.e_2 bodyContent,
                  int changed,
                  int changed1) {
    this.modifier = modifier;
    this.sheetState = sheetState;
    this.visibility = visibility;
    this.shape = shape;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.tonalElevation = tonalElevation;
    this.insets = insets;
    this.headerSlot = headerSlot;
    this.headerContent = headerContent;
    this.bodySlot = bodySlot;
    this.bodyContent = bodyContent;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The cast requires the first argument to be the composer; the second argument is ignored.
    l_2 composer = (l_2) composerArg;
    int updatedChanged = x0.d_2.X(this.changed | 1);
    int updatedChanged1 = x0.d_2.X(this.changed1);
    // The arguments follow the field order, with sheetState and visibility right after modifier,
    // unlike the content lambda, where sheetState comes after insets. The composer and the two
    // adjusted flag words go last.
    Collections2.BottomSheetScaffold(this.modifier, this.sheetState, this.visibility, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.headerSlot, this.headerContent, this.bodySlot, this.bodyContent, composer, updatedChanged, updatedChanged1);
    return A_2.a;
  }
}
