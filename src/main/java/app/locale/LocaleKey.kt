/*
 * Wraps a Locale so that equality, hashing and toString all go through its language tag, so two
 * locales with the same tag act as one key.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LocaleKey -> other === this || locale.toLanguageTag() == other.locale.toLanguageTag()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
