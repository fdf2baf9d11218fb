/*
 * Draws the return search content from the activity's search view model. Variant 0 calls
 * returnSearchPage with the navigator. Any other variant builds three callbacks bound to the
 * activity and hands them to ComposeBridge.returnSearchScreen. Only the second argument is used,
 * as the Composer, and both branches return Unit.
 */
package app.returns.ui

import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction
import app.oaid.ComposeBridge
import app.order.cnc.ActionCallback
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import app.ui.callback.FunctionReferenceAdapter
import app.returns.filter.ReturnNavigator
import directreturn.viewmodel.ReturnSearchViewModel
import androidx.compose.runtime.Composer

/**
 * Content of the return search screen; [variant] selects which composable is shown.
 */
internal class ReturnSearchContentLambda(@JvmField val navigator: ReturnNavigator, @JvmField val activity: ReturnSearchActivityV2, @JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
    val unit = Unit
    val searchActivity = activity
    return when (variant) {
      0 -> {
        val composer = o2 as Composer
        val viewModel: ReturnSearchViewModel = searchActivity.searchViewModel
        returnSearchPage(navigator, viewModel, composer, 0)
        unit
      }
      else -> {
        val composer = o2 as Composer
        val viewModel: ReturnSearchViewModel = searchActivity.searchViewModel
        val composerImpl = composer as Composer
        // Each callback lives in its own replace group with a fixed key, so its remembered slot
        // stays apart from the other two across recompositions.
        composerImpl.startReplaceGroup(-175047018)
        val backChanged = composerImpl.changedInstance(activity)
        var backReference = composerImpl.rememberedValue()
        val empty: Any = Composer.Empty
        // The reference is rebuilt only when the activity instance changed since the last
        // composition or nothing is stored yet. Otherwise the remembered one is reused, so the
        // screen receives the same callback object.
        if (backChanged || backReference === empty) {
          // Wraps the activity's onBackPressed as a function reference taking no arguments, later
          // cast to Function0.
          backReference = ActionCallback(0, activity, ReturnSearchActivityV2::class.java, "onBackPressed", "onBackPressed()V", 0, 3)
          composerImpl.updateRememberedValue(backReference)
        }
        val backFunction = backReference as KFunction<*>
        composerImpl.endReplaceGroup()
        val onBack = backFunction as kotlin.jvm.functions.Function0<*>
        composerImpl.startReplaceGroup(-175045415)
        val detailChanged = composerImpl.changedInstance(activity)
        var detailReference = composerImpl.rememberedValue()
        if (detailChanged || detailReference === empty) {
          // The detail and keyword callbacks follow the same pattern, each taking one argument: a
          // String for goToReturnDetail and a ReturnSearchTrackerModel for trackOnSearchKeyword.
          detailReference = FunctionReferenceAdapter(1, activity, ReturnSearchActivityV2::class.java, "goToReturnDetail",
                  "goToReturnDetail(Ljava/lang/String;)V", 0, 18)
          composerImpl.updateRememberedValue(detailReference)
        }
        val detailFunction = detailReference as KFunction<*>
        composerImpl.endReplaceGroup()
        val onReturnDetail = detailFunction as kotlin.jvm.functions.Function1<*, *>
        composerImpl.startReplaceGroup(-175043587)
        val keywordChanged = composerImpl.changedInstance(activity)
        var keywordReference = composerImpl.rememberedValue()
        if (keywordChanged || keywordReference === empty) {
          keywordReference = FunctionReferenceAdapter(1, activity, ReturnSearchActivityV2::class.java, "trackOnSearchKeyword",
                  "trackOnSearchKeyword(Lcom/midarix/blibli/mta/returns/model/ReturnSearchTrackerModel;)V", 0,
                  19)
          composerImpl.updateRememberedValue(keywordReference)
        }
        val keywordFunction = keywordReference as KFunction<*>
        composerImpl.endReplaceGroup()
        val onSearchKeyword = keywordFunction as kotlin.jvm.functions.Function1<Any?, Any?>
        // Null is passed in the sixth position and 0 as the final argument.
        ComposeBridge.returnSearchScreen(navigator, viewModel, onBack, onReturnDetail, onSearchKeyword, null, composerImpl, 0)
        unit
      }
    }
  }
}
