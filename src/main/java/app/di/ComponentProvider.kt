package app.di

import android.graphics.Paint
import app.logging.PrefixedLogger
import app.logging3.Logger2

/**
 * A lazy value's factory keyed by index: most indexes make the logger of one config repository,
 * 3 the paint that screenshots are drawn with, 21 an action that does nothing. Each call makes a
 * new object; the lazy holding the factory keeps the first one.
 */
class ComponentProvider<T>(private val index: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        3 -> Paint()
        18 -> Logger2("app.remoteconfig.ConfigSection.CylaRiaConfig")
        19 -> Logger2("app.remoteconfig.UrlConfigProvider")
        21 -> Unit
        22 -> Logger2("app.remoteconfig2.ContactInfoConfig")
        23 -> Logger2("app.remoteconfig.ConfigSection.DashboardInfoTicker")
        25 -> Logger2("app.remoteconfig.ConfigSection.MobileSfs")
        26 -> Logger2("app.remoteconfig2.MoreMenuConfig")
        27 -> Logger2("app.remoteconfig2.RemoteConfigStore.SellerFenviVo")
        28 -> PrefixedLogger("AccessManager")
        else -> throw IllegalArgumentException("no value for index $index")
    } as T

    companion object {
        /** A new instance of the class made with its no-argument constructor. */
        inline fun <reified T : Any> get(): T = T::class.java.getDeclaredConstructor().newInstance()

        inline operator fun <reified T : Any> invoke(): T = get()
    }
}
