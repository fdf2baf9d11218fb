package app.providers

import app.logging3.Logger2

/** A lazy value's factory by index: 1 makes the logger of the promo calendar sync config. */
class LazyInstanceProvider(private val index: Int) : () -> Logger2 {

    override fun invoke(): Logger2 = when (index) {
        1 -> Logger2("app.remoteconfig.ConfigSection.PromoCalendarSync")
        else -> throw IllegalArgumentException("no value for index $index")
    }
}
