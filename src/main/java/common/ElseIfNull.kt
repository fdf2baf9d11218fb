package common

/** This value, or [fallback]'s when it is null (the add-variant screen's attribute option mapping, AttributeValuesCallback). */
inline fun <T> T?.elseIfNull(fallback: () -> T): T = this ?: fallback()
