package core.util

/**
 * The kind of core/util/MiscHelpers.kt that live code builds (kind 23: SwitchMembersInjector's WebViewActivity branch),
 * copied unchanged: its constructor and state. The merged library roles of the other kinds stay in MiscHelpers.kt,
 * which stays out of the build.
 */
internal class MiscHelpers {
  val state: Int

  constructor(state: Int) {
    this.state = state
  }
}
