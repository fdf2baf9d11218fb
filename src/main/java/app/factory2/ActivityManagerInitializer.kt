/*
 * Publishes the controller's activity manager on LevelRouter's shared activityManager field when
 * invoked.
 */
package app.factory2

import com.midarix.blibli.mta.AppController

class ActivityManagerInitializer(private val controller: AppController) {
    suspend operator fun invoke() {
        app.router.LevelRouter.activityManager = controller.activityManager
    }
}
