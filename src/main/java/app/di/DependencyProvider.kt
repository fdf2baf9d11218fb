package app.di

import app.logging.Logger
import app.network.InstagramResponseObserver

/**
 * A lazy value's factory by kind (InstagramResponseObserver holds `lazy(DependencyProvider(2))`): 2 is the
 * observer's logger, under its class name. Kind 3's lazy is made but never read, and the tree does not say what
 * it holds.
 */
class DependencyProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> Logger(InstagramResponseObserver::class.java.name)
        else -> throw IllegalArgumentException("DependencyProvider kind $kind")
    }
}
