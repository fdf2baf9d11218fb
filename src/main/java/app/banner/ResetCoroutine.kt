/*
 * Puts the banner content back to Idle by emitting it.
 */
package app.banner

import app.banner.model.Idle

internal suspend fun ResetCoroutine(
    controller: BannerController,
) {
    controller.contentFlow.emit(Idle)
}
