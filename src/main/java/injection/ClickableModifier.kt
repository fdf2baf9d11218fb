package injection

import androidx.fragment.app.Fragment
import app.helper.injectFragment

/**
 * Member injection for the base fragments: the fragment's injector is looked up in its parent
 * fragments, then its activity, then the application.
 */
object ClickableModifier {

    @JvmStatic
    fun inject(fragment: Fragment) {
        injectFragment(fragment)
    }
}
