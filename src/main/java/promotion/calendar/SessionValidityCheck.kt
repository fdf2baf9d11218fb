/*
 * Reports session validity: false when logged out or lacking a business partner code, otherwise
 * true only if the session API answers 200.
 */
package promotion.calendar

import kotlinx.coroutines.rx2.awaitFirst
import session.ErrorRepository

internal suspend fun ErrorRepository.sessionValidityCheck(): Boolean {
    if (session.isLoggedIn().not()) return false
    if (session.businessPartnerCode == null) return false
    val res = sessionApi.getSession(session.partnersSignature).awaitFirst()
    val code = res.code()
    logger.info("check session validity result: $code")
    return code == 200
}
