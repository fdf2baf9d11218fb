package settlementdata

import api.SettlementApi

/**
 * The settlement screens' repository: it holds the settlement API (the summary filter's presenter
 * is given it; nothing is called on it yet).
 */
class SettlementRepository(val api: SettlementApi)
