/*
 * Session-expired state, equal when both API path and status match; the fields are var, so
 * mutating one while the object is a hash key changes its hashCode.
 */
package app.model.status

data class SessionExpired(
    var apiPath: String? = null,
    var httpStatusCode: Int? = null
) : StateKind() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionExpired) return false
        if (apiPath != other.apiPath) return false
        if (httpStatusCode != other.httpStatusCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = apiPath?.hashCode() ?: 0
        result = 31 * result + (httpStatusCode?.hashCode() ?: 0)
        return result
    }
}
