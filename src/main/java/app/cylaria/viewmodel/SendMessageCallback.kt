/*
 * A one-argument callback whose kind picks its action: kind 0 shows the room's input as loading
 * and ignores the value, while any other kind casts the value to Exception and logs it.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState

private class SendMessageCallback(val chatViewModel: CylaRiaRoomViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val kind = this.kind
        val chatViewModel = this.chatViewModel
        when (kind) {
            0 -> {
                chatViewModel.updateInputState(state = CylaRiaInputState.Loading.INSTANCE)
            }

            else -> {
                value as Exception
                chatViewModel.logger.error(message = "failed send chat message to rtdb", throwable = value)
            }
        }
    }
}
