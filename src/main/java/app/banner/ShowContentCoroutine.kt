/*
 * Emits the new content first and SHOW only after delayMs, so the content is in place before the
 * banner shows.
 */
package app.banner

import app.banner.model.BannerContent
import app.banner.model.Visibility
import kotlinx.coroutines.delay

internal suspend fun ShowContentCoroutine(
    controller: BannerController,
    content: BannerContent,
    delayMs: Long,
) {
    controller.contentFlow.emit(content)
    delay(delayMs)
    controller.stateFlow.emit(Visibility.SHOW)
}
