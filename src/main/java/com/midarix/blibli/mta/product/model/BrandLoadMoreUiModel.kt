/*
 * Pairs a BrandUiModel, which defaults to a fresh instance, with the state it inherits from
 * LoadableState.
 */
package com.midarix.blibli.mta.product.model

import base.LoadableState
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel

data class BrandLoadMoreUiModel(
    val brandUiModel: BrandUiModel = BrandUiModel()
) : LoadableState()
