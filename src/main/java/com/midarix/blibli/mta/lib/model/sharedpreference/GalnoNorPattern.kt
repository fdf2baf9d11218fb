/*
 * Holds five optional strings, named list, detail, create, edit and copy, each defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.sharedpreference

data class GalnoNorPattern(
  val list: String? = null,
  val detail: String? = null,
  val create: String? = null,
  val edit: String? = null,
  val copy: String? = null
)
