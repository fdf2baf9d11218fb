package config

import app.model.status.StateKind
import app.model.status.UnknownState

/** Start values of the screens' view state flows. */
object ScreenConfigs {

    /** Before the view model has sent a state: nothing known yet (BaseDialogPresenter.applyViewState does nothing for it). */
    @JvmField
    val DEFAULT: StateKind = UnknownState.INSTANCE
}
