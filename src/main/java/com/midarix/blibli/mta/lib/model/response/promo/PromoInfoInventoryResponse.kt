package com.midarix.blibli.mta.lib.model.response.promo

/**
 * The "infoInventory" object of a promo list item. No screen reads any of its fields, so none is
 * mapped; it is kept so that the promo list response has the shape the API sends.
 */
class PromoInfoInventoryResponse
