package crashlogimpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Keys a screen attaches to a later crash report. */
interface CrashKeyLogger

/**
 * The crash-key logger of the add/edit product screen. The screen edits [customKeys] directly:
 * each pair added is set as a Crashlytics custom key, and a cleared key is set back to "" so
 * that it does not outlive the screen in a report.
 */
class CrashKeyLoggerImpl : CrashKeyLogger {
    val customKeys: MutableList<Pair<String, String>> = CrashKeyList()

    private class CrashKeyList : ArrayList<Pair<String, String>>() {
        override fun add(element: Pair<String, String>): Boolean {
            FirebaseCrashlytics.getInstance().setCustomKey(element.first, element.second)
            return super.add(element)
        }

        override fun addAll(elements: Collection<Pair<String, String>>): Boolean {
            elements.forEach { FirebaseCrashlytics.getInstance().setCustomKey(it.first, it.second) }
            return super.addAll(elements)
        }

        override fun clear() {
            forEach { FirebaseCrashlytics.getInstance().setCustomKey(it.first, "") }
            super.clear()
        }
    }
}

/** Breadcrumbs: log lines that go with a later crash report. */
class BreadcrumbLogger {
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
