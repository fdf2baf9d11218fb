/*
 * Captures every argument of one AppUtils.pageContainer call, so that invoking it with a composer
 * repeats that call with the same arguments and only the change flags adjusted. The fields are
 * final and set once in the constructor, and invoke passes them back in the order the function
 * declares them.
 */
package ui.bottomsheet;

import K0.o;

import Kt.p_2;

import R0.Q_2;

import app.device.AppUtils;

import e0.i0_2;

import r0.l1;

import state.Visibility;

import x0.l_2;

import xt.A_2;

/** Restart lambda that re-runs {@link AppUtils#pageContainer} with updated change flags. */
public final class PageContainerLambda implements p_2 {
  public final o modifier;

  public final l1 sheetState;

  public final Visibility visibility;

  public final Q_2 shape;

  public final long containerColor;

  public final long contentColor;

  public final float tonalElevation;

  public final i0_2 insets;

  public final F0.e_2 content;

  public final p_2 headerSlot;

  /**
   * These are the change flags as the caller of pageContainer gave them, kept unmodified so that
   * each invocation starts from the same value.
   */
  public final int changed;

  public PageContainerLambda(o modifier,
                  l1 sheetState,
                  Visibility visibility,
                  Q_2 shape,
                  long containerColor,
                  long contentColor,
                  float tonalElevation,
                  i0_2 insets,
                  F0.e_2 content,
                  p_2 headerSlot,
                  int changed) {
    this.modifier = modifier;
    this.sheetState = sheetState;
    this.visibility = visibility;
    this.shape = shape;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.tonalElevation = tonalElevation;
    this.insets = insets;
    this.content = content;
    this.headerSlot = headerSlot;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    l_2 composer = (l_2) composerArg;
    // The stored flags get their lowest bit set and go through X before the call. The second
    // invoke argument is not read, so only the captured changed value counts.
    int updatedChanged = x0.d_2.X(this.changed | 1);
    AppUtils.pageContainer(this.modifier, this.sheetState, this.visibility, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.content, this.headerSlot, composer, updatedChanged);
    return A_2.a;
  }
}
