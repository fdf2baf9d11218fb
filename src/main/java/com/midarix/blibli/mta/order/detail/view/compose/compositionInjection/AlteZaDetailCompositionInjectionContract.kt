package com.midarix.blibli.mta.order.detail.view.compose.compositionInjection

/**
 * What the AlteZa detail screen's composables take from their host (AlteZaDetailActivity.localProvider, provided as
 * app.compose.LocalCompositionInjection); the live screen reads no member of it yet, as the order list's
 * CentralizedOrderCompositionInjectionContract.
 */
interface AlteZaDetailCompositionInjectionContract
