// Stand-in for the frame listener that app.ui.binding.ScreenBinding (kind 26) holds with the Choreographer; nothing
// calls a member of it.
package frames

interface FrameListener
