package app.account2

import app.core.LanguageRepository
import app.coroutine4.StoreViewModel
import app.room.dao.ObjectTriple

/** What the delete-reason view model is built with: the account store (its storeState), the language and the dispatchers. */
class DeleteAccountDependencies(val repository: StoreViewModel, val languageManager: LanguageRepository, val dispatchers: ObjectTriple)
