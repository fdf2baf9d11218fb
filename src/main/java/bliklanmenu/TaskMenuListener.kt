package bliklanmenu

import android.view.View

/** Told when the user confirms the ads web screen's task-menu tutorial (the done button of its focus tooltip). */
interface TaskMenuListener {

    fun showTaskMenuTutorial(view: View)
}
