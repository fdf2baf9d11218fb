package com.midarix.blibli.mta.base.root.core.base

/** The loading display mode under the name the order list uses to tell a next page from a reload. */
typealias RequestType = ErrorDisplayMode
