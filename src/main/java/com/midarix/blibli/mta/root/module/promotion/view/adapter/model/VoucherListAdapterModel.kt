package com.midarix.blibli.mta.root.module.promotion.view.adapter.model

import analytics.SessionPreferences
import featureflag.FeatureFlagRepository
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel as VoucherDetailResultDomain

/**
 * Bundles the screen context, access flags, session, feature flags and row action callbacks that
 * the voucher list adapter needs. The row menu (VoucherMenuClickListener) calls edit with (voucher code, status),
 * stop with (voucher, position) and copy with the voucher code, the forms VoucherListAction kinds 0/1 take.
 */
data class VoucherListAdapterModel(
    val screenName : String,
    val voucherStatus : String,
    val accessRepositoryMapModel: Map<String, Boolean>,
    val loginSessionRepository: SessionPreferences,
    val featureFlagRepository: FeatureFlagRepository,
    val onEditVoucherClickListener : (String, String) -> Unit,
    val onCopyVoucherClickListener : (String) -> Unit,
    val onStopVoucherClickListener : (VoucherDetailResultDomain, Int) -> Unit,
    val onLabelCoveredByBlibliClickListener : () -> Unit,
)
