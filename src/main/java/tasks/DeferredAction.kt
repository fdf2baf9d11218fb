// The runnable that app.ui.binding.ScreenBinding (kind 25) registers on its completer's cancellation (kind 3): the
// scheduled call forgets its completer.
package tasks

import app.ui.binding.ScreenBinding
import scheduling.ScheduledCall

class DeferredAction(val owner: ScreenBinding, val kind: Int) : Runnable {
    override fun run() {
        (owner.third as ScheduledCall).completerRef.set(null)
    }
}
