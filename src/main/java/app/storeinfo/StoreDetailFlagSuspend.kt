/*
 * Sends true into the owner's flow; StoreDetailSuccessCallback calls it within viewModelScope.
 */
package app.storeinfo

suspend fun storeDetailFlagSuspend(owner: BankSimilarViewModel) {
    owner.flow.send(true)
}
