/*
 * Composable body that builds the return search screen from three child lambdas: a top bar from
 * SearchBarLambda, sheet content from ReturnScreenLambda kind 7 and main content from
 * ReturnComposeHolder kind 8. It hands them, along with the background color, to I1_2.a. The
 * constructor only stores thirteen references, which are forwarded unchanged. keywordState,
 * searchTypeState and resultState go only to the top bar, while listState and viewModel are each
 * shared by two children.
 */
package app.returns.ui;

import app.onboarding2.ReturnScreenLambda;
import app.returns.compose.ReturnComposeHolder;
import app.returns.filter.ReturnNavigator;
import app.style.ColorDefaults;

import directreturn.viewmodel.ReturnSearchViewModel;

import r0.I1_2;
import r0.X1_2;

import x0.W_2;

import xt.A_2;

public final class ReturnSearchScreenLambda implements Kt.p_2 {
   public final Kt.a_2 onClear;
   public final P0.o modifier;
   public final ReturnSearchViewModel viewModel;
   public final Kt.a_2 onNavigateBack;
   public final W_2 keywordState;
   public final W_2 searchTypeState;
   public final W_2 resultState;
   public final W_2 listState;
   public final X1_2 scaffoldState;
   public final ReturnNavigator uiModel;
   public final W_2 loadingState;
   public final Kt.l_2 onItemClick;
   public final Kt.l_2 onSubmit;

   public ReturnSearchScreenLambda(Kt.a_2 onClear, P0.o modifier, ReturnSearchViewModel viewModel, Kt.a_2 onNavigateBack, W_2 keywordState, W_2 searchTypeState, W_2 resultState, W_2 listState, X1_2 scaffoldState, ReturnNavigator uiModel, W_2 loadingState, Kt.l_2 onItemClick, Kt.l_2 onSubmit) {
      this.onClear = onClear;
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.onNavigateBack = onNavigateBack;
      this.keywordState = keywordState;
      this.searchTypeState = searchTypeState;
      this.resultState = resultState;
      this.listState = listState;
      this.scaffoldState = scaffoldState;
      this.uiModel = uiModel;
      this.loadingState = loadingState;
      this.onItemClick = onItemClick;
      this.onSubmit = onSubmit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      x0.l_2 composer = (x0.l_2) composerArg;
      x0.o skippingComposer;
      // When the low two bits of the flags are 2 and E() returns true, only R() runs and no child
      // is built.
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (x0.o) composer).E()) {
         skippingComposer.R();
      } else {
         // Each child lambda is newly built, with the current field values, every time this branch
         // runs, and each is wrapped by F0.f_2.d under its own fixed integer.
         F0.e_2 topBar = F0.f_2.d(-702608345, new SearchBarLambda(this.onClear, this.modifier, this.viewModel, this.onNavigateBack, this.keywordState, this.searchTypeState, this.resultState), composer);
         F0.e_2 sheetContent = F0.f_2.d(-468245078, new ReturnScreenLambda(this.listState, this.scaffoldState, this.uiModel, this.loadingState, 7), composer);
         long containerColor = ColorDefaults.backgroundColor;
         F0.e_2 content = F0.f_2.d(-663559008, new ReturnComposeHolder(this.viewModel, this.onItemClick, this.onSubmit, this.listState, 8), composer);
         // Order matters: topBar is the 3rd argument, sheetContent the 6th, the literal 1 the 7th,
         // containerColor the 16th and content the 18th, followed by the composer and three int
         // flags.
         I1_2.a(null, null, topBar, null, null, sheetContent, 1, false, null, false, null, 0.0F, 0L, 0L, 0L, containerColor, 0L,
                 content, composer, 196992, 12582912, 98203);
      }
      return A_2.a;
   }
}
