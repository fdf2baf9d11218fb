/*
 * Gets the initializer from the parent component's provider and asks it to set up its client
 * token. Both casts throw if the component types differ.
 */
package app.startup4

import app.factory2.AppComponent2
import app.fraud.GalbeNiaClientInitializer

class ConfigLoadCoroutine(private val appComponent: AppComponent) {
    suspend fun run() {
        val component = (appComponent as AppComponent2).parentComponent
        val initializer = component.galbeNiaClientInitializerProvider.get() as GalbeNiaClientInitializer
        initializer.initClientToken()
    }
}
