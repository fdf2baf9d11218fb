/*
 * Holds the store, session preferences and URL config provider, plus a coroutine scope made from
 * the triple's tertiary value; SetFlagCoroutine emits through its repository's loadingState.
 */
package app.account2

import analytics.SessionPreferences
import app.coroutine4.StoreViewModel
import app.remoteconfig.UrlConfigProvider
import app.room.dao.ObjectTriple
import kotlinx.coroutines.CoroutineScope

class DeleteAccountViewModel(
  repository: StoreViewModel,
  cleaner: SessionPreferences,
  dbManager: UrlConfigProvider,
  tripleHolder: ObjectTriple
) {
  val repository = repository
  val accountCleaner = cleaner
  val accountStore = dbManager
  val scope = CoroutineScope(tripleHolder.getTertiaryValue())

}
