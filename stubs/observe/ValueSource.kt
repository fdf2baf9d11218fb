// Stand-in for the observed value source that app.ui.binding.ScreenBinding (kind 0) snapshots and compares by identity.
package observe

class ValueSource(var value: Any?)
