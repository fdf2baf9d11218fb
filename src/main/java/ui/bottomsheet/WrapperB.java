package ui.bottomsheet;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ModalBottomSheetState;

import app.returns.ui3.Collections2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart lambda that re-runs {@link Collections2#BottomSheetContent} with updated change flags. */
public final class WrapperB implements Function2 {
  public final Modifier modifier;

  public final Shape shape;

  public final long containerColor;

  public final long contentColor;

  public final float tonalElevation;

  public final PaddingValues insets;

  public final ModalBottomSheetState sheetState;

  public final Function2 headerSlot;

  public final F0.e_2 headerContent;

  public final Function2 bodySlot;

  public final F0.e_2 bodyContent;

  public final int changed;

  public final int changed1;

  public WrapperB(Modifier modifier,
                  Shape shape,
                  long containerColor,
                  long contentColor,
                  float tonalElevation,
                  PaddingValues insets,
                  ModalBottomSheetState sheetState,
                  Function2 headerSlot,
                  F0.e_2 headerContent,
                  Function2 bodySlot,
                  F0.e_2 bodyContent,
                  int changed,
                  int changed1) {
    this.modifier = modifier;
    this.shape = shape;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.tonalElevation = tonalElevation;
    this.insets = insets;
    this.sheetState = sheetState;
    this.headerSlot = headerSlot;
    this.headerContent = headerContent;
    this.bodySlot = bodySlot;
    this.bodyContent = bodyContent;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
    Collections2.BottomSheetContent(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.sheetState, this.headerSlot, this.headerContent, this.bodySlot, this.bodyContent, composer, updatedChanged, updatedChanged1);
    return Unit.INSTANCE;
  }
}
