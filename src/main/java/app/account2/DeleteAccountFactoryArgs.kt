package app.account2

import analytics.SessionPreferences
import app.coroutine4.StoreViewModel

/** What the delete-account screen's view model is built with: the account store and the session. */
class DeleteAccountFactoryArgs(val repository: StoreViewModel, val session: SessionPreferences)
