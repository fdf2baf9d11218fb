/*
 * Suspends on a single call to the injected source's b, passing Z.k0_2.Default.
 */
package app.compose5

class DefaultDispatchLauncher(private val source: u0.F_2) {
    suspend fun launch() {
        source.b(Z.k0_2.Default)
    }
}
