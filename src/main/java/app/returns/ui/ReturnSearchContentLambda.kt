package app.returns.ui

import Kt.q_2
import Rt.f_2
import app.oaid.ComposeBridge
import callbacks.NoArgFunctionReference
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import references.SingleArgFunctionReference
import app.returns.filter.ReturnNavigator
import app.returns.ReturnComposeUtils
import directreturn.viewmodel.ReturnSearchViewModel
import xt.A_2

/**
 * Content of the return search screen; [variant] selects which composable is shown.
 */
class ReturnSearchContentLambda(@JvmField val navigator: ReturnNavigator, @JvmField val activity: ReturnSearchActivityV2, @JvmField val variant: Int) : q_2 {

  override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
    val unit = A_2.a
    val searchActivity = activity
    // Variant 0 shows the search page directly. Every other value builds the screen with callbacks
    // on the activity.
    return when (variant) {
      0 -> {
        val composer = o2 as x0.l_2
        val viewModel: ReturnSearchViewModel = searchActivity.searchViewModel
        ReturnComposeUtils.returnSearchPage(navigator, viewModel, composer, 0)
        unit
      }
      else -> {
        val composer = o2 as x0.l_2
        val viewModel: ReturnSearchViewModel = searchActivity.searchViewModel
        val composerImpl = composer as x0.o
        composerImpl.X(-175047018)
        val backChanged = composerImpl.i(activity)
        var backReference = composerImpl.N()
        val empty: x0.Q_2 = x0.k_2.a
        // A callback reference is rebuilt only when the activity has changed or nothing has been
        // remembered yet; otherwise the stored one is reused, which keeps its identity stable
        // across recompositions.
        if (backChanged || backReference === empty) {
          backReference = NoArgFunctionReference(0, activity, ReturnSearchActivityV2::class.java, "onBackPressed", "onBackPressed()V", 0, 3)
          composerImpl.h0(backReference)
        }
        val backFunction = backReference as f_2
        // Each X group must be closed by q(false) before the next one opens, or the composer's
        // group structure becomes unbalanced.
        composerImpl.q(false)
        val onBack = backFunction as Kt.a_2
        composerImpl.X(-175045415)
        val detailChanged = composerImpl.i(activity)
        var detailReference = composerImpl.N()
        if (detailChanged || detailReference === empty) {
          detailReference = SingleArgFunctionReference(1, activity, ReturnSearchActivityV2::class.java, "goToReturnDetail",
                  "goToReturnDetail(Ljava/lang/String;)V", 0, 18)
          composerImpl.h0(detailReference)
        }
        val detailFunction = detailReference as f_2
        composerImpl.q(false)
        val onReturnDetail = detailFunction as Kt.l_2
        composerImpl.X(-175043587)
        val keywordChanged = composerImpl.i(activity)
        var keywordReference = composerImpl.N()
        // The keyword tracker follows the same remember pattern under its own group key.
        if (keywordChanged || keywordReference === empty) {
          keywordReference = SingleArgFunctionReference(1, activity, ReturnSearchActivityV2::class.java, "trackOnSearchKeyword",
                  "trackOnSearchKeyword(Lcom/midarix/blibli/mta/returns/model/ReturnSearchTrackerModel;)V", 0,
                  19)
          composerImpl.h0(keywordReference)
        }
        val keywordFunction = keywordReference as f_2
        composerImpl.q(false)
        val onSearchKeyword = keywordFunction as Kt.l_2
        // The null argument leaves that parameter of the screen at its default.
        ComposeBridge.returnSearchScreen(navigator, viewModel, onBack, onReturnDetail, onSearchKeyword, null, composerImpl, 0)
        unit
      }
    }
  }
}
