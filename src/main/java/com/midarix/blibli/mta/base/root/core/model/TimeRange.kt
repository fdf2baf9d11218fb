/*
 * Time of day as an hour and a minute, with no range checks.
 */
package com.midarix.blibli.mta.base.root.core.model

data class TimeRange(val hour: Int, val minute: Int)
