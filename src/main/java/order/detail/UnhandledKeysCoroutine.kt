package order.detail

internal class UnhandledKeysCoroutine(private val owner: OrderViewModel) {
    // Emits the first cached key that the tab repository does not handle
    public suspend operator fun invoke() {
        // With no cached key left unhandled, this returns without emitting.
        val s = owner.cachedOrders.firstOrNull { !owner.orderTabRepository.isHandled(it) }
            ?: return
        owner.unhandledKeyFlow.emit(s)
    }
}
