package app.ui.callback

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.returns.model.ReturnSearchTrackerModel
import kotlin.jvm.internal.FunctionReferenceImpl as k_2
import kotlin.jvm.internal.m_2
import app.util4.NotificationHelper

/**
 * The bound method references of FunctionReferenceAdapter that the app builds (kinds 18 and 19: the V2 return search
 * screen's goToReturnDetail and trackOnSearchKeyword, built by ReturnSearchContentLambda), in the same seven-argument
 * shape; FunctionReferenceAdapter.kt keeps the kinds nothing builds and stays out.
 */
class FunctionReferenceAdapter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  // selects which bound method reference invoke() dispatches to
  val kind: Int
) : k_2(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

  override fun invoke(arg: Any?): Any? {
    when (kind) {
      18 -> {
        // Kinds 18 and 23 differ only in the activity type and the final flag, true for the V2
        // screen.
        m_2.h0(receiver as ReturnSearchActivityV2, arg as String, true)
        return Unit
      }
      19 -> {
        val model = arg as ReturnSearchTrackerModel
        val activity: BaseMtaActivity = receiver as ReturnSearchActivityV2
        NotificationHelper.sendTrackerModel(
          activity,
          TrackerModel(
            "buttonIconClick", activity.loginSessionRepository.getStoreId(), activity.loginSessionRepository.getUserId(),
            "Return Search Page",
            label = "search\u00a3" + model.keyword,
            value = model.results.toString()
          )
        )
        return Unit
      }
    }
    return Unit
  }
}
