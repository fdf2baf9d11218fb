/*
 * Emits the given state into the room's inputState. updateInputState launches this in
 * viewModelScope.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState

internal class UpdateInputStateCoroutine(
    private val viewModel: CylaRiaRoomViewModel,
    private val inputState: CylaRiaInputState
) {
    suspend operator fun invoke() {
        viewModel.inputState.emit(inputState)
    }
}
