@file:JvmName("ComposerStrings")

package strings

import androidx.compose.runtime.Composer

/**
 * The string resource [id], for compiled-form Kotlin that passes the composer and changed flags
 * itself (stringResource's JVM form): read through the composer's context, as StringUtils.textFor.
 */
fun stringResource(id: Int, composer: Composer, changed: Int): String =
    StringUtils.textFor(id, emptyArray(), composer)
