package compat

/**
 * Stands for a compiler-made outline (R8) that ActivityBinding's channel setup calls, with no arguments and no
 * result, before it builds each notification channel; the tree does not hold its body, so it does nothing here.
 */
object ChannelSetup {
    fun prepare() {
    }
}
