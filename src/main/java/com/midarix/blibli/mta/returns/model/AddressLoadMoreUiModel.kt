/*
 * Wraps one Address in a LoadableState so it can appear in loadable lists.
 */
package com.midarix.blibli.mta.returns.model

import androidx.annotation.Keep
import base.LoadableState

@Keep
data class AddressLoadMoreUiModel(
    val address: Address = Address()
): LoadableState()
