/*
 * Composable top bar for the return search. It reads the current keyword and search type, builds a
 * search input and a type input, and passes them with callbacks to CampaignData.searchToolbar. The
 * callback given to SearchDropdownWithToolbarInput runs ReturnListStateLambda kind 1, which sets
 * resultState to Visibility.SHOW. A reference to ReturnSearchViewModel.setKeyword is the
 * one-argument callback, and onClear and onNavigateBack pass through unchanged. Both built
 * callbacks are reused from N() unless a new one is needed, in which case it is stored through
 * h0().
 */
package app.returns.ui;

import app.campaign.CampaignData;
import app.ui.compose4.DefaultTypography;
import app.ui.compose4.EditTextInput;
import app.ui.compose4.SearchBarInput;
import app.ui.callback.FunctionReferenceAdapter;
import app.order.ui.SearchDropdownWithToolbarInput;

import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi;

import directreturn.viewmodel.ReturnSearchViewModel;

import app.ui.compose6.t_2;

import x0.Q_2;
import x0.W_2;

import xt.A_2;

public final class SearchBarLambda implements Kt.p_2 {
   public final Kt.a_2 onClear;
   public final P0.o modifier;
   public final ReturnSearchViewModel viewModel;
   public final Kt.a_2 onNavigateBack;
   public final W_2 keywordState;
   public final W_2 searchTypeState;
   public final W_2 resultState;

   public SearchBarLambda(Kt.a_2 onClear, P0.o modifier, ReturnSearchViewModel viewModel, Kt.a_2 onNavigateBack, W_2 keywordState, W_2 searchTypeState, W_2 resultState) {
      this.onClear = onClear;
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.onNavigateBack = onNavigateBack;
      this.keywordState = keywordState;
      this.searchTypeState = searchTypeState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      x0.l_2 composer = (x0.l_2) composerArg;
      x0.o skippingComposer;
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (x0.o) composer).E()) {
         skippingComposer.R();
      } else {
         DefaultTypography style = DefaultTypography.defaultStyle;
         String keyword = (String) this.keywordState.getValue();
         String hint = t_2.p(composer, 2131952659);
         SearchBarInput searchBarInput = new SearchBarInput(hint, keyword, 0, 508);
         // searchTypeState must hold a non-null SearchTypeUi, since its getResId() supplies the
         // text shown in the type field.
         EditTextInput typeInput = new EditTextInput(null, null, t_2.p(composer, ((SearchTypeUi) this.searchTypeState.getValue()).getResId()), false, false, 0, false, 0,
                 0, 0, 0, null, 32763);
         x0.o composerImpl = (x0.o) composer;
         composerImpl.X(1652446161);
         Object onShow = composerImpl.N();
         Q_2 empty = x0.k_2.a;
         // Unlike the setKeyword callback below, this one is rebuilt only on the empty marker, so
         // the stored lambda keeps the resultState it was first built with.
         if (onShow == empty) {
            onShow = new ReturnListStateLambda(this.resultState, 1);
            composerImpl.h0(onShow);
         }
         Kt.a_2 onShowFn = (Kt.a_2) onShow;
         composerImpl.q(false);
         SearchDropdownWithToolbarInput toolbarInput = new SearchDropdownWithToolbarInput(searchBarInput, typeInput, onShowFn, this.onClear);
         K0.o focusModifier = androidx.compose.ui.focus.a_2.a(K0.l_2.a, this.modifier);
         composerImpl.X(1652452173);
         ReturnSearchViewModel viewModel = this.viewModel;
         boolean changed = composerImpl.i(viewModel);
         Object setKeyword = composerImpl.N();
         // A new reference is also built whenever i(viewModel) returns true, so a different view
         // model gets its own bound setKeyword.
         if (changed || setKeyword == empty) {
            setKeyword = new FunctionReferenceAdapter(1, viewModel, ReturnSearchViewModel.class, "setKeyword", "setKeyword(Ljava/lang/String;)V", 0, 20);
            composerImpl.h0(setKeyword);
         }
         Rt.f_2 setKeywordFn = (Rt.f_2) setKeyword;
         composerImpl.q(false);
         CampaignData.searchToolbar(style, toolbarInput, null, focusModifier, (Kt.l_2) setKeywordFn, this.onNavigateBack, composerImpl, 64);
      }
      return A_2.a;
   }
}
