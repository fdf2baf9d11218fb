/*
 * Holds optional version bounds for a feature.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import android.os.Build
import app.util4.booleanOrTrue as orTrue

data class FeatureVersionCompatibility(
    val minimumVersion: Int? = null,
    val maximumVersion: Int? = null,
    val minimumAndroidAPIVersion: Int? = null
) {
    /**
     * A null minimum API counts as met; otherwise the device SDK level must be at least it.
     */
    fun hasMetMinimumAndroidAPIVersion() = minimumAndroidAPIVersion?.let { Build.VERSION.SDK_INT >= it }.orTrue()
}
