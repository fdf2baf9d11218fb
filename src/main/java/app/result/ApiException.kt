package app.result

/**
 * A failed API call: the response body or message, the path of the request and its status code
 * (-1 when unknown, -2 for a body that could not be read into the expected type).
 */
sealed class ApiException(
    override val message: String?,
    val path: String?,
    val code: Int,
) : Exception(message)

/** A required parameter was missing from the request. */
class MissingParamError(message: String?, path: String?, code: Int) : ApiException(message, path, code)

/** The server refused the request (4xx). */
class ClientError(message: String?, path: String?, code: Int) : ApiException(message, path, code)

/** The server failed on the request (5xx). */
class ServerError(message: String?, path: String?, code: Int) : ApiException(message, path, code)

/** The response could not be read into the expected type. */
class SerializationError(message: String?, path: String?, code: Int) : ApiException(message, path, code)

/** Any other failure. */
class UnknownError(message: String?, path: String?, code: Int) : ApiException(message, path, code)

/** The error of a failed API call, as the shared-module mappers name it. */
typealias ResultError = ApiException
