package ui.bottomsheet;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import app.device.AppUtils;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ModalBottomSheetState;

import app.banner.model.Visibility;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart lambda that re-runs {@link AppUtils#pageContainer} with updated change flags. */
public final class WrapperC implements Function2 {
  public final Modifier modifier;

  public final ModalBottomSheetState sheetState;

  public final Visibility visibility;

  public final Shape shape;

  public final long containerColor;

  public final long contentColor;

  public final float tonalElevation;

  public final PaddingValues insets;

  public final F0.e_2 content;

  public final Function2 headerSlot;

  public final int changed;

  public WrapperC(Modifier modifier,
                  ModalBottomSheetState sheetState,
                  Visibility visibility,
                  Shape shape,
                  long containerColor,
                  long contentColor,
                  float tonalElevation,
                  PaddingValues insets,
                  F0.e_2 content,
                  Function2 headerSlot,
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
    Composer composer = (Composer) composerArg;
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    AppUtils.pageContainer(this.modifier, this.sheetState, this.visibility, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.content, this.headerSlot, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
