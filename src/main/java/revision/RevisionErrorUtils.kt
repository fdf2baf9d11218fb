package revision

import app.order.ui3.isFieldFlagFalse

/**
 * Revision checks on the error-field map of a product under revision: a field still needs revision
 * when its key is present with the value false.
 */
object RevisionErrorUtils {

    @JvmStatic
    fun hasFieldError(fieldName: String, errorFields: Map<String, Boolean>): Boolean =
        isFieldFlagFalse(fieldName, errorFields)
}
