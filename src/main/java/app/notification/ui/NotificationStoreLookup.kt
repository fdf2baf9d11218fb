/*
 * A zero-argument lookup. Arities 0, 2, 4, 6 and 8 cast the receiver to one type and return it.
 * Arities 1, 3, 5 and 7, and every other value, invoke the wrapped lookup and cast the result to
 * ViewModelStoreOwner. For example, NotificationStoreLookup(NotificationStoreLookup(fragment, 0),
 * 1) returns the fragment as its owner. If the inner result is not a ViewModelStoreOwner, the cast
 * throws ClassCastException.
 */
package app.notification.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.coroutines4.CoroutineHolder
import app.ui3.ClosedReturnSurveyBottomSheet
import app.ui3.SettlementCallbacks

// even arity returns the owner itself, odd arity resolves the owner from the wrapped lookup
internal class NotificationStoreLookup(
    @JvmField val receiver: Any,
    @JvmField val arity: Int) : kotlin.jvm.functions.Function0<Any> {
  override operator fun invoke(): Any = when (arity) {
    0 -> {
      receiver as NotificationGeneralFragment
    }
    1 -> {
      (receiver as NotificationStoreLookup).invoke() as ViewModelStoreOwner
    }
    2 -> {
      receiver as NotificationNewsAndInfoFragment
    }
    3 -> {
      (receiver as NotificationStoreLookup).invoke() as ViewModelStoreOwner
    }
    4 -> {
      receiver as ClosedReturnSurveyBottomSheet
    }
    5 -> {
      (receiver as NotificationStoreLookup).invoke() as ViewModelStoreOwner
    }
    6 -> {
      receiver as SettlementCallbacks
    }
    7 -> {
      (receiver as NotificationStoreLookup).invoke() as ViewModelStoreOwner
    }
    8 -> {
      receiver as CoroutineHolder
    }
    else -> {
      (receiver as NotificationStoreLookup).invoke() as ViewModelStoreOwner
    }
  }
}
