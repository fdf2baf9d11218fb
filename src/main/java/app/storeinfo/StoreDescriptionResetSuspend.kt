/*
 * Sends an empty string on descriptionChannel, suspending until a descriptionFlow collector takes
 * it.
 */
package app.storeinfo

suspend fun storeDescriptionResetSuspend(owner: StoreInfoProfileViewModel) {
    owner.descriptionChannel.send("")
}
