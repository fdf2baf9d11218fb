package debug

import android.content.Context
import trunk.TrunkManager

/** The trunk toggles' logger of the test environments: the debug log of [context]'s app. */
class BaseUtils(val context: Context) : TrunkManager.Logger
