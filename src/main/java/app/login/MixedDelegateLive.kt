package app.login

import android.view.View
import app.tutorial.BliklanWebViewFragment
import bliklanmenu.TaskMenuListener

/**
 * The part of MixedDelegate that the program uses: the ads web screen's task-menu tutorial callback
 * (ShowTutorialTask hands MixedDelegate(fragment) to the focus tooltip) and the wrapped [target] that the view
 * models' factories build it with. The rest of the class, which nothing built names, stays in
 * MixedDelegate.kt, out of the build.
 */
class MixedDelegate(@JvmField var target: Any?) : TaskMenuListener {

    override fun showTaskMenuTutorial(view: View) {
        val tutorialRepository = (target as BliklanWebViewFragment).appTutorialRepository
        tutorialRepository.markShown("bliklanTaskMenuTutorial")
    }
}
