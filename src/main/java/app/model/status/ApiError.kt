/*
 * Error state carrying an optional code, message, API path and HTTP status; as a plain class, it
 * compares and hashes all four fields by hand.
 */
package app.model.status

class ApiError(
    val errorCode: String? = null,
    val message: String? = null,
    val apiPath: String? = null,
    val httpStatusCode: Int? = null
) : StateKind() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiError) return false

        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        if (apiPath != other.apiPath) return false
        if (httpStatusCode != other.httpStatusCode) return false

        return true
    }

    /**
     * Folds the fields in order with 31 as the multiplier and 0 for null, so an ApiError with
     * every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (apiPath?.hashCode() ?: 0)
        result = 31 * result + (httpStatusCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Error(errorCode=$errorCode, message=$message, apiPath=$apiPath, httpStatusCode=$httpStatusCode)"
    }
}
