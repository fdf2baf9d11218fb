package app.injection

import dagger.hilt.EntryPoints

/**
 * Hilt's entry-point lookup with the entry point first, as app.support.AppUtils calls it: the component of
 * [owner] (an activity or fragment that holds its generated component), cast to [entryPoint].
 */
object EntryPointAccessor {
    @JvmStatic
    fun <T : Any> get(entryPoint: Class<T>, owner: Any): T = EntryPoints.get(owner, entryPoint)
}
