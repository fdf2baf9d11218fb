package effects

import app.coroutines2.OrderNavigator

/** The fulfil screen's top-bar back action (OrderFulfillScreen builds it with kind 6): leaves the screen through the order navigator. */
class NavigateBackAction(private val navigator: OrderNavigator, private val kind: Int) : () -> Unit {

    override fun invoke() {
        navigator.navigateUp()
    }
}
