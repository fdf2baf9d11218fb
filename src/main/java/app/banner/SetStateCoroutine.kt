/*
 * Emits the given visibility; setState launches this only after skipping unchanged values.
 */
package app.banner

import app.banner.model.Visibility

internal suspend fun SetStateCoroutine(
    controller: BannerController,
    state: Visibility,
) {
    controller.stateFlow.emit(state)
}
