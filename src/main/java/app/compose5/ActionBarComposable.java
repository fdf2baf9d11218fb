/*
 * Draws a bottom-sheet scaffold with AlteZaComposables in its sheet slot and OrderPickupContent as
 * its content. Both are wrapped as composable lambdas and fed the same MutableState objects this
 * class captures, so a state written by one child is read by the other and by the caller. Before
 * drawing, a pass may send the visibility state's number to the view model through isPageLoaded.
 */
package app.compose5;

import java.util.List;

import app.alteza.detail.AlteZaComposables;
import composable.ComposableFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import context.CoroutineContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.BottomSheetScaffold;
import material.BottomSheetState;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import order.detail.OrderViewModel;

public final class ActionBarComposable implements Function2 {

  /**
   * The constructor's argument order is what binds these fields, not their names.
   * ScreenLayoutComposable passes its labelState into $showPiece, its hoverState into
   * $visibilityState and its titleState into labelState, so trace each field's source from that
   * call.
   */
  public final OrderViewModel $scope;
  public final MutableState enabledState;
  public final MutableState $showPiece;
  public final MutableState $visibilityState;
  public final CoroutineContextHolder $theme;
  public final BottomSheetState $state;
  public final MutableState labelState;
  public final MutableState showPanel;
  public final MutableState $itemCount;
  public final MutableState $totalCount$delegate;
  public final MutableState selected;
  public final MutableState hoverState;
  public final List items;
  public final List extraItems;
  public final MutableState pressedState;
  public final MutableState isEnabled;
  public final MutableState secondaryState;
  public final MutableState tertiaryState;

  public ActionBarComposable(OrderViewModel viewModel, CoroutineContextHolder theme, List items,
      List extraItems, BottomSheetState state, MutableState enabledState,
      MutableState showPiece, MutableState visibilityState,
      MutableState labelState, MutableState showPanel,
      MutableState itemCount, MutableState totalCount$delegate,
      MutableState selected, MutableState hoverState,
      MutableState pressedState, MutableState isEnabled,
      MutableState secondaryState, MutableState tertiaryState) {
    this.$scope = viewModel;
    this.enabledState = enabledState;
    this.$showPiece = showPiece;
    this.$visibilityState = visibilityState;
    this.$theme = theme;
    this.$state = state;
    this.labelState = labelState;
    this.showPanel = showPanel;
    this.$itemCount = itemCount;
    this.$totalCount$delegate = totalCount$delegate;
    this.selected = selected;
    this.hoverState = hoverState;
    this.items = items;
    this.extraItems = extraItems;
    this.pressedState = pressedState;
    this.isEnabled = isEnabled;
    this.secondaryState = secondaryState;
    this.tertiaryState = tertiaryState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Bits 0-1 of the second argument carry the caller's change state. When they equal 2 and the
    // composer is skipping, skipToGroupEnd jumps past this group; otherwise the whole body runs.
    // Example: flags 6 (binary 110) give 2 and may skip, while flags 7 give 3 and always draw.
    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
      // Both flags must be false for the report. Because this sits in the composition body, it
      // repeats on every pass that reaches here with both false, not only the first.
      if (!((Boolean) this.enabledState.getValue()).booleanValue()
          && !((Boolean) this.$showPiece.getValue()).booleanValue()) {
        this.$scope.isPageLoaded(((Number) this.$visibilityState.getValue()).intValue());
      }
      // AlteZaComposables gets the theme, view model, sheet state, labelState and showPanel. It is
      // built each time this branch runs and handed to rememberComposableLambda with its own key,
      // separate from the content lambda's key below.
      ComposableLambda composableLambdaD = ComposableFactory.rememberComposableLambda(-1158358680,
          new AlteZaComposables(
              this.$theme, this.$scope, this.$state, this.labelState, this.showPanel),
          composer);
      // Only three arguments are set: the sixth (the sheet lambda), the seventh (1) and the
      // content lambda. The other slots get null, false, 0.0f or 0L, and the last three ints are
      // passed as fixed values. The content lambda receives every one of the eighteen captured
      // fields, in its own order.
      BottomSheetScaffold.scaffold(
          null,
          null,
          null,
          null,
          null,
          composableLambdaD,
          1,
          false,
          null,
          false,
          null,
          0.0f,
          0L,
          0L,
          0L,
          0L,
          0L,
          ComposableFactory.rememberComposableLambda(-1306092962,
              new OrderPickupContent(
                  this.$scope,
                  this.$theme,
                  this.items,
                  this.extraItems,
                  this.$state,
                  this.$itemCount,
                  this.$visibilityState,
                  this.$totalCount$delegate,
                  this.selected,
                  this.enabledState,
                  this.hoverState,
                  this.pressedState,
                  this.labelState,
                  this.isEnabled,
                  this.secondaryState,
                  this.tertiaryState,
                  this.showPanel,
                  this.$showPiece), composer),
          composer,
          196608,
          12582912,
          130975);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
