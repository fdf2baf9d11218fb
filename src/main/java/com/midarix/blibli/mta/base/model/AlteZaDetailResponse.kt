/*
 * Pairs a CNC detail page response with a list of CNC history responses; neither has a default, so
 * both must be passed.
 */
package com.midarix.blibli.mta.base.model

import com.midarix.blibli.mta.lib.model.response.cnc.cncdetail.CNCDetailPageResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cnchistory.CNCDetailHistoryResponse

data class AlteZaDetailResponse (
    var cncHistoryResponse : List<CNCDetailHistoryResponse>,
    var detailPageResponse : CNCDetailPageResponse
)
