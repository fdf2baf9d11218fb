package app.dashboard4

/**
 * The completion hooks the dashboard task runners call in their finally blocks. Like the use
 * cases' own `onFinish = {}`, they do nothing once a request is over.
 */
internal object TaskFinalizers {
    fun afterFlag() {}

    fun afterLoad() {}

    fun afterStoreStatus() {}
}
