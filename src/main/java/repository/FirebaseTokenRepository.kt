package repository

import api.FirebaseApi

/**
 * Fetches the custom token that signs the seller in to Firebase (chat and presence), from the
 * token endpoint of [firebaseTokenApi].
 */
class FirebaseTokenRepository(val firebaseTokenApi: FirebaseApi) {

    fun getCustomToken() = firebaseTokenApi.getFirebaseToken()
}
