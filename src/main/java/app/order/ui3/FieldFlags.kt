package app.order.ui3

import app.util4.orFalse

// The helper of OrderScreenComponents.kt that the program uses (the product form's error fields), moved unchanged;
// OrderScreenComponents.kt stays out of the build.

/**
 * Returns true only when the key exists with the value false; a missing key or a null value gives
 * false.
 */
fun isFieldFlagFalse(fieldName: String, errorFields: Map<String, Boolean>): Boolean {
    if (errorFields.containsKey(fieldName)) {
        val flag = errorFields[fieldName]
        // flag?.not() is null for a null flag, and orFalse turns that into false.
        if ((flag?.not()).orFalse()) {
            return true
        }
    }
    return false
}
