package app.returns.ui;

import app.campaign.CampaignData;
import app.ui.compose4.DefaultTypography;
import app.ui.compose4.EditTextInput;
import app.ui.compose4.SearchBarInput;
import app.ui.callback.FunctionReferenceAdapter;
import app.order.ui.SearchDropdownWithToolbarInput;

import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi;

import directreturn.viewmodel.ReturnSearchViewModel;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Top bar content for return search: a search field plus a search-type dropdown.
 */
public final class SearchBarLambda implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 onClear;
   public final P0.o modifier;
   public final ReturnSearchViewModel viewModel;
   public final kotlin.jvm.functions.Function0 onNavigateBack;
   public final MutableState keywordState;
   public final MutableState searchTypeState;
   public final MutableState resultState;

   public SearchBarLambda(kotlin.jvm.functions.Function0 onClear, P0.o modifier, ReturnSearchViewModel viewModel, kotlin.jvm.functions.Function0 onNavigateBack, MutableState keywordState, MutableState searchTypeState, MutableState resultState) {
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
      Composer composer = (Composer) composerArg;
      Composer skippingComposer;
      // Skips the body when the changed bits show nothing new and the composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).E()) {
         skippingComposer.skipToGroupEnd();
      } else {
         DefaultTypography style = DefaultTypography.defaultStyle;
         String keyword = (String) this.keywordState.getValue();
         String hint = StringResources_androidKt.stringResource(2131952659, composer, 0);
         SearchBarInput searchBarInput = new SearchBarInput(hint, keyword, 0, 508);
         // The dropdown label follows the selected search type, so changing the type re-reads its
         // text resource.
         EditTextInput typeInput = new EditTextInput(null, null, StringResources_androidKt.stringResource(((SearchTypeUi) this.searchTypeState.getValue()).getResId(), composer, 0), false, false, 0, false, 0,
                 0, 0, 0, null, 32763);
         Composer composerImpl = (Composer) composer;
         composerImpl.startReplaceGroup(1652446161);
         Object onShow = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The show callback is remembered once with no keys, since it only captures the result
         // state.
         if (onShow == empty) {
            // Kind 1 sets the result state to SHOW.
            onShow = new ReturnListStateLambda(this.resultState, 1);
            composerImpl.updateRememberedValue(onShow);
         }
         kotlin.jvm.functions.Function0 onShowFn = (kotlin.jvm.functions.Function0) onShow;
         // Each X call must be matched by q(false) to close its composer group.
         composerImpl.endReplaceGroup();
         SearchDropdownWithToolbarInput toolbarInput = new SearchDropdownWithToolbarInput(searchBarInput, typeInput, onShowFn, this.onClear);
         androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.ui.Modifier.Companion, this.modifier);
         composerImpl.startReplaceGroup(1652452173);
         ReturnSearchViewModel viewModel = this.viewModel;
         // The setKeyword reference is rebuilt whenever the view model instance changes, so typing
         // never reaches an old view model.
         boolean changed = composerImpl.changedInstance(viewModel);
         Object setKeyword = composerImpl.rememberedValue();
         if (changed || setKeyword == empty) {
            // Function reference bound to setKeyword(String), so each keyword edit goes straight
            // to the view model.
            setKeyword = new FunctionReferenceAdapter(1, viewModel, ReturnSearchViewModel.class, "setKeyword", "setKeyword(Ljava/lang/String;)V", 0, 20);
            composerImpl.updateRememberedValue(setKeyword);
         }
         Rt.f_2 setKeywordFn = (Rt.f_2) setKeyword;
         composerImpl.endReplaceGroup();
         CampaignData.searchToolbar(style, toolbarInput, null, focusModifier, (kotlin.jvm.functions.Function1) setKeywordFn, this.onNavigateBack, composerImpl, 64);
      }
      return Unit.INSTANCE;
   }
}
