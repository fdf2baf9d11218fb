package viewroot

import android.view.View

/** A view binding as app.ui.binding.ScreenBinding implements it: it hands out the root view of its layout. */
interface RootProvider {
    fun root(): View
}
