package order.details

import category.CategoryRepository
import java.util.concurrent.Callable

/**
 * A Callable over [owner]. Kind 7 (the direct-return list, no survey check due): the saved survey
 * state of the list's repository, whether its ticker window is open now.
 */
class CallableAction(private val owner: Any?, private val kind: Int) : Callable<Any> {

    override fun call(): Any = (owner as CategoryRepository).preferences.isSurveyWindowOpen()
}
