/*
 * Holds a StoreViewModel as a public property and adds no behaviour.
 */
package app.account2

import app.coroutine4.StoreViewModel

class DeleteAccountUseCase(repository: StoreViewModel) {
  val repository = repository
}
