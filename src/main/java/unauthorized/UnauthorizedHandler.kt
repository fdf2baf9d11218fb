package unauthorized

/**
 * A parent screen that handles an unauthorized response met by one of its child screens; the child
 * passes the status code, its page title and screen name, and the authorization message.
 */
interface UnauthorizedHandler {
    fun onChildUnauthorized(statusCode: Int?, pageTitle: String, screenName: String, authorization: String?)
}
