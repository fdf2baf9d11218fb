/*
 * Hides the banner, waits delayMs, then swaps in the new content and shows it again; swapContent
 * passes 100 ms.
 */
package app.banner

import app.banner.model.BannerContent
import app.banner.model.Visibility
import kotlinx.coroutines.delay

internal suspend fun SwapContentCoroutine(
    controller: BannerController,
    delayMs: Long,
    content: BannerContent,
) {
    controller.stateFlow.emit(Visibility.HIDE)
    delay(delayMs)
    controller.contentFlow.emit(content)
    controller.stateFlow.emit(Visibility.SHOW)
}
