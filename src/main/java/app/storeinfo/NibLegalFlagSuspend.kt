/*
 * Sends true on flagChannel, suspending until a flagFlow collector takes it.
 */
package app.storeinfo

suspend fun nibLegalFlagSuspend(owner: NibLegalViewModel) {
    owner.flagChannel.send(true)
}
