/*
 * Pairs a StoreViewModel with a coroutine scope made from the triple's tertiary value;
 * UpdateLabelCoroutine writes the store state through it.
 */
package app.account2

import app.coroutine4.StoreViewModel
import app.room.dao.ObjectTriple
import kotlinx.coroutines.CoroutineScope

class LabelViewModel(
  repository: StoreViewModel, tripleHolder: ObjectTriple
) {
  val repository = repository
  val scope = CoroutineScope(tripleHolder.getTertiaryValue())

}
