package com.midarix.blibli.mta.root.core.model.response.product

/**
 * Value of the draft (WIP) product delete call. Nothing reads it beyond the response status, so
 * it has no fields.
 */
class ProductWIPDeleteResponse
