package mapper

/**
 * True only when [fieldName] is a key of [errorFields] with the value false (the field still needs
 * revision); a missing key, a null or a true value give false.
 */
fun isFieldInError(fieldName: String, errorFields: Map<String, *>): Boolean =
    errorFields.containsKey(fieldName) && errorFields[fieldName] == false
