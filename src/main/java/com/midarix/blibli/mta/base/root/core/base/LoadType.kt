/*
 * Lets code name the loading display mode ErrorDisplayMode as LoadType, with the same six
 * constants.
 */
package com.midarix.blibli.mta.base.root.core.base

typealias LoadType = ErrorDisplayMode
