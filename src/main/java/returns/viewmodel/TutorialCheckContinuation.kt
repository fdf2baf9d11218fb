/*
 * Sends whether the address tutorial is still unseen, suspending until a tutorialFlow collector
 * receives it.
 */
package returns.viewmodel

suspend fun ReturnListViewModel.tutorialCheck() {
  val isShow = !settings.isShown("returnAddressTutorial")
  tutorialChannel.send(isShow)
}
