/*
 * Optional version bounds, release notes and config version, each defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.config

data class VersionNotesConfig(
    val minVersion: Int? = null,
    val releaseNotes: String? = null,
    val appConfigVersion: String? = null,
    val maxVersion: Int? = null
)
