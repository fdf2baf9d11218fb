// Stays out of the build: the kinds of app.callback.LambdaDispatcher that nothing constructs (24, 26), whose names no file declares. Moved here unchanged.
package app.callback

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig
import s1.ChangeEvent

class LambdaDispatcherUnbuiltKinds(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        24 -> {
            value as ChangeEvent
            Unit
        }
        26 -> TooltipConfig.AnimationState.mapFloat(value as Float)
        else -> throw ClassCastException()
    }
}
