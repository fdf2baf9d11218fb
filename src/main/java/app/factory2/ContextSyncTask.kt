/*
 * Calls DlsAttributeStore.loadAnimation with the application context, a null second argument and
 * false when invoked.
 */
package app.factory2

import com.midarix.blibli.mta.AppController

class ContextSyncTask(private val controller: AppController) {
    suspend operator fun invoke() {
        app.dls.DlsAttributeStore.loadAnimation(controller.applicationContext, null, false)
    }
}
