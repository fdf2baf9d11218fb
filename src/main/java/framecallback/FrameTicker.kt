// The frame callback that app.ui.binding.ScreenBinding (kind 26) builds for itself; nothing calls a member of it.
package framecallback

import app.ui.binding.ScreenBinding

class FrameTicker(val owner: ScreenBinding)
