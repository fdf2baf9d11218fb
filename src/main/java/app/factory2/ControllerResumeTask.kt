/*
 * Triggers the controller's remote config fetch each time it is invoked.
 */
package app.factory2

import com.midarix.blibli.mta.AppController

class ControllerResumeTask(private val controller: AppController) {
    suspend operator fun invoke() {
        controller.fetchRemoteConfig()
    }
}
