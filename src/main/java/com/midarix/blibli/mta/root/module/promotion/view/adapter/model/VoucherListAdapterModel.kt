package com.midarix.blibli.mta.root.module.promotion.view.adapter.model

import analytics.SessionPreferences
import featureflag.FeatureFlagRepository
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel as VoucherDetailResultDomain

/**
 * Bundles the screen context, access flags, session, feature flags and row action callbacks that
 * the voucher list adapter needs.
 */
data class VoucherListAdapterModel(
    val screenName : String,
    val voucherStatus : String,
    val accessRepositoryMapModel: Map<String, Boolean>,
    val loginSessionRepository: SessionPreferences,
    val featureFlagRepository: FeatureFlagRepository,
    val onEditVoucherClickListener : (Int,VoucherDetailResultDomain) -> Unit,
    val onCopyVoucherClickListener : (VoucherDetailResultDomain) -> Unit,
    val onStopVoucherClickListener : (Int,VoucherDetailResultDomain) -> Unit,
    val onLabelCoveredByBlibliClickListener : () -> Unit,
)
