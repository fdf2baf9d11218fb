/*
 * Puts the page key into an ActivateBiometricPasswordBody as its password, sends that body through
 * the tracker's ExtrasHolder fetchRequest, and returns the response's nullable success value.
 */
package app.coroutines3

import app.activity.ActivityTracker
import app.biometric.model.ActivateBiometricPasswordBody
import app.extras.ExtrasHolder

class FetchRequestCoroutine(private val holder : ActivityTracker, private val pageKey : String){

    suspend fun invoke(): String? {
        val extras = holder.extras as ExtrasHolder
        val request = ActivateBiometricPasswordBody(
            password = pageKey
        )
        val response = extras.fetchRequest(
            request = request
        )
        val result = response.success
        return result
    }

}
