/*
 * Wraps one optional string-to-string background map, which defaults to null rather than an empty
 * map.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria

data class StaticAsset(
  val chatRoomBackground: Map<String, String>? = null
)
