/*
 * Wraps one StoreUiModel in a LoadableState row, defaulting to an empty store.
 */
package com.midarix.blibli.mta.user.model

import base.LoadableState

class StoreLoadMoreUiModel(val storeUiModel: StoreUiModel = StoreUiModel()) : LoadableState()
