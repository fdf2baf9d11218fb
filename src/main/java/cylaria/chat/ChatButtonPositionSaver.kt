/*
 * Waits 200 ms after logging, then writes the button position into the current session model and
 * saves it; a null session saves nothing.
 */
package cylaria.chat

import kotlinx.coroutines.delay

class ChatButtonPositionSaver(
    val owner: CylaRiaChatButtonController,
    val posX: Float,
    val posY: Float
) {
    suspend fun apply() {
        owner.logger.debug("seller care chat button last position: $posX,$posY")
        delay(200L)
        owner.sessionLiveData.value?.let { sessionModel ->
            sessionModel.posX = posX
            sessionModel.posY = posY
            owner.sessionLiveData.save(sessionModel)
        }
    }
}
