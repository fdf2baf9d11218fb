/*
 * Lays out the order screen as a sheet layout, with PickupPointBottomSheet filling the sheet and
 * ActionBarComposable filling the body. Both children are built from the states this class
 * captures. Several states reach both children under different names, so a change made in the
 * sheet shows in the action bar. A pass whose flags show no change while the composer is skipping
 * draws nothing.
 */
package app.compose5;

import java.util.List;

import composable.ComposableFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import context.CoroutineContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.BottomSheetState;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import sheet.SheetLayouts;
import order.detail.OrderViewModel;

public final class ScreenLayoutComposable implements Function2 {

  /**
   * titleState feeds the sheet's title and the action bar's labelState, and subtitleState feeds
   * the sheet and the action bar's tertiaryState. countState and visibleState go only to the
   * sheet. items goes to the sheet, while sectionA and sectionB go to the action bar.
   */
  public final BottomSheetState bottomSheetState;
  public final MutableState selectedState;
  public final List items;
  public final CoroutineContextHolder theme;
  public final OrderViewModel viewModel;
  public final MutableState titleState;
  public final MutableState subtitleState;
  public final MutableState countState;
  public final MutableState visibleState;
  public final MutableState enabledState;
  public final MutableState labelState;
  public final MutableState hoverState;
  public final MutableState focusState;
  public final MutableState pressedState;
  public final MutableState errorState;
  public final MutableState loadingState;
  public final MutableState retryState;
  public final List sectionA;
  public final List sectionB;
  public final MutableState pageState;
  public final MutableState dialogState;
  public final MutableState resultState;

  public ScreenLayoutComposable(
      BottomSheetState bottomSheetState, MutableState selectedState, List items,
      CoroutineContextHolder theme,
      OrderViewModel viewModel, MutableState titleState, MutableState subtitleState,
      MutableState countState, MutableState visibleState, MutableState enabledState,
      MutableState labelState, MutableState hoverState,
      MutableState focusState, MutableState pressedState,
      MutableState errorState, MutableState loadingState,
      MutableState retryState, List sectionA, List sectionB,
      MutableState pageState, MutableState dialogState, MutableState resultState) {
    this.bottomSheetState = bottomSheetState;
    this.selectedState = selectedState;
    this.items = items;
    this.theme = theme;
    this.viewModel = viewModel;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.countState = countState;
    this.visibleState = visibleState;
    this.enabledState = enabledState;
    this.labelState = labelState;
    this.hoverState = hoverState;
    this.focusState = focusState;
    this.pressedState = pressedState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.retryState = retryState;
    this.sectionA = sectionA;
    this.sectionB = sectionB;
    this.pageState = pageState;
    this.dialogState = dialogState;
    this.resultState = resultState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the low two bits are 2 and the composer is skipping, the pass jumps past the group; any
    // other flags lay everything out again.
    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
      ComposableLambda sheetContent = ComposableFactory.rememberComposableLambda(696307567,
          new PickupPointBottomSheet(
              this.selectedState,
              this.items,
              this.theme,
              this.viewModel,
              this.bottomSheetState,
              this.titleState,
              this.subtitleState,
              this.countState,
              this.visibleState), composer);
      // The action bar reads its states by position. labelState lands in its showPiece, hoverState
      // in visibilityState and focusState in showPanel, and pressedState through resultState fill
      // itemCount through secondaryState in order. So this caller's enabledState and labelState
      // decide whether the action bar sends a report to the view model, and hoverState supplies
      // the number it sends.
      SheetLayouts.sheetLayout(
          this.bottomSheetState,
          null,
          sheetContent,
          ComposableFactory.rememberComposableLambda(1838137504,
              new ActionBarComposable(
                  this.viewModel,
                  this.theme,
                  this.sectionA,
                  this.sectionB,
                  this.bottomSheetState,
                  this.enabledState,
                  this.labelState,
                  this.hoverState,
                  this.titleState,
                  this.focusState,
                  this.pressedState,
                  this.errorState,
                  this.loadingState,
                  this.retryState,
                  this.pageState,
                  this.dialogState,
                  this.resultState,
                  this.subtitleState), composer),
          composer,
          3464);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
