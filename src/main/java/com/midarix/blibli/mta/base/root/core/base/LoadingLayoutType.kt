/*
 * LoadingLayoutType is ErrorDisplayMode itself, so its constants and their order are shared
 * unchanged.
 */
package com.midarix.blibli.mta.base.root.core.base

typealias LoadingLayoutType = ErrorDisplayMode
