package com.midarix.blibli.mta.base.root.core.base

/** The loading display mode under the name some screens use. */
typealias LoadingMode = ErrorDisplayMode
