/*
 * Pairs an auto-cancel hour with a count, both zero by default.
 */
package com.midarix.blibli.mta.base.model

data class OrderItemCountModel (
    var autoCancelHour: Int = 0,
    var count: Int = 0
)
