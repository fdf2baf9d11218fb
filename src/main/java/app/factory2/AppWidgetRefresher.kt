/*
 * When invoked, reads LanguageManager's current language and applies it again to the controller's
 * application context.
 */
package app.factory2

import app.util4.LanguageManager
import com.midarix.blibli.mta.AppController

class AppWidgetRefresher(private val controller: AppController) {
    suspend operator fun invoke() {
        LanguageManager.setLanguage(controller.applicationContext, LanguageManager.getLanguage())
    }
}
