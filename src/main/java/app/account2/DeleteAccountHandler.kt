/*
 * Bundles a StoreViewModel, a SessionPreferences and a coroutine scope built from the triple's
 * tertiary value; UpdateDescriptionCoroutine reads the store state through it.
 */
package app.account2

import analytics.SessionPreferences
import app.coroutine4.StoreViewModel
import app.room.dao.ObjectTriple
import kotlinx.coroutines.CoroutineScope

class DeleteAccountHandler(
  repository: StoreViewModel,
  cleaner: SessionPreferences,
  tripleHolder: ObjectTriple
) {
  val repository = repository
  val cleaner = cleaner
  val scope = CoroutineScope(tripleHolder.getTertiaryValue())

}
