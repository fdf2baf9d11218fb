/*
 * Pairs a permission code with an integer order value.
 */
package com.midarix.blibli.mta.moremenu.model

/**
 * Defaults: an empty code and order -1.
 */
data class MoreMenuOrder(
  val permissionCode: String = "",
  val order: Int = -1
)
