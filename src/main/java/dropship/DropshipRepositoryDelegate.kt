package dropship

import api.OrderExternalApi

/** The order API through which the dropship check screen fulfils a checked package. */
class DropshipRepositoryDelegate(val api: OrderExternalApi)
