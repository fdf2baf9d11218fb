package app.ui.compose6

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Base of the app's activities: an AppCompatActivity whose screens can hand their toolbar in as
 * the action bar.
 */
open class AppCompatActivityBase : AppCompatActivity() {

    /** Installs the given toolbar as this activity's action bar. */
    fun setToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
    }

    /** The same, under the name the product screens call it by. */
    fun setupToolbar(toolbar: Toolbar?) {
        setToolbar(toolbar)
    }
}
