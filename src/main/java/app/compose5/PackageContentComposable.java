/*
 * Draws a full-size bottom-sheet scaffold whose modifier carries semantics properties.
 * ScaffoldContent fills the third slot and FilterScreenContent fills the content. The captured
 * sheet state, show flags, view model and weights go to both child lambdas, so the same
 * MutableState objects drive both. The properties function is created on the first pass and reused
 * after that, and passes with nothing changed skip the body.
 */
package app.compose5;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import composable.ComposableFactory;
import context.CoroutineContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.BottomSheetScaffold;
import material.BottomSheetState;
import modifier.Modifier2;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import semantics.Semantics;
import app.ui.compose7.SemanticsLambda;
import order.detail.OrderViewModel;

import java.util.List;

public final class PackageContentComposable implements Function2 {

  /**
   * Several fields are named after a different constructor parameter. showPanel holds
   * showPieceState, showSlot holds showRowState, weight holds weightState, visible holds the
   * onVisibilityChanged callback and $title holds the scaffoldContent list. $showSlot$delegate and
   * showSlot are separate states.
   */
  public final Function0 $onDismiss;
  public final CoroutineContextHolder $packages;
  public final BottomSheetState $shape;
  public final MutableState $showSheet;
  public final MutableState $showSlot$delegate;
  public final MutableState $showPanel$delegate;
  public final boolean $visible$inlined;
  public final OrderViewModel $viewModel;
  public final int $weight;
  public final MutableState filterScreenContent;
  public final MutableState $showRow$delegate;
  public final List $title;
  public final MutableState $showPiece$delegate;
  public final MutableState showPanel;
  public final MutableState showSlot;
  public final Context context;
  public final int weight;
  public final Function1 visible;

  public PackageContentComposable(
      Function0 onDismiss,
      CoroutineContextHolder packages,
      BottomSheetState shape,
      MutableState showSheet,
      MutableState showSlot,
      MutableState showPanel,
      boolean visible,
      OrderViewModel viewModel,
      int weight,
      MutableState filterScreenContent,
      MutableState showRow,
      List scaffoldContent,
      MutableState showPiece,
      MutableState showPieceState,
      MutableState showRowState,
      Context context,
      int weightState,
      Function1 onVisibilityChanged) {
    this.$onDismiss = onDismiss;
    this.$packages = packages;
    this.$shape = shape;
    this.$showSheet = showSheet;
    this.$showSlot$delegate = showSlot;
    this.$showPanel$delegate = showPanel;
    this.$visible$inlined = visible;
    this.$viewModel = viewModel;
    this.$weight = weight;
    this.filterScreenContent = filterScreenContent;
    this.$showRow$delegate = showRow;
    this.$title = scaffoldContent;
    this.$showPiece$delegate = showPiece;
    this.showPanel = showPieceState;
    this.showSlot = showRowState;
    this.context = context;
    this.weight = weightState;
    this.visible = onVisibilityChanged;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the low two bits are 2 and the composer is skipping, the pass jumps past the group; any
    // other flags redraw.
    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
      FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The replace group with its fixed key brackets the remembered value so it is stored at this
      // position. rememberedValue returns ComposerEmpty.EMPTY only while nothing is stored yet;
      // only then is SemanticsLambda(19) built and saved, and later passes reuse the same
      // function.
      composerImpl.startReplaceGroup(-277447007);
      Object remembered = composerImpl.rememberedValue();
      if (remembered == ComposerEmpty.EMPTY) {
        remembered = new SemanticsLambda(19);
        composerImpl.updateRememberedValue(remembered);
      }
      Function1 properties = (Function1) remembered;
      composerImpl.endGroup(false);
      // The semantics modifier wraps the fill element from c_2.c with false and the remembered
      // properties, and becomes the scaffold's first argument.
      Modifier2 modifier = Semantics.semantics(fillElement, false, properties);
      // ScaffoldContent gets eleven of the fields. FilterScreenContent gets seventeen, every field
      // except $onDismiss, in its own order.
      BottomSheetScaffold.scaffold(
          modifier,
          null,
          ComposableFactory.rememberComposableLambda(-1327714557, new ScaffoldContent(
              this.$onDismiss,
              this.$packages,
              this.$shape,
              this.$showSheet,
              this.$showSlot$delegate,
              this.$showPanel$delegate,
              this.$visible$inlined,
              this.$viewModel,
              this.$weight,
              this.filterScreenContent,
              this.$showRow$delegate), composerImpl),
          null,
          null,
          null,
          0,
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
          ComposableFactory.rememberComposableLambda(1536277098, new FilterScreenContent(
              this.$shape,
              this.$showSheet,
              this.$packages,
              this.$showSlot$delegate,
              this.$title,
              this.$showPanel$delegate,
              this.$showPiece$delegate,
              this.showPanel,
              this.showSlot,
              this.filterScreenContent,
              this.$visible$inlined,
              this.$viewModel,
              this.$weight,
              this.context,
              this.weight,
              this.visible,
              this.$showRow$delegate), composerImpl), composerImpl, 384, 12582912, 131066);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
