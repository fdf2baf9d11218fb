/*
 * Bundles a list of notification items with a language repository and two callbacks, for clicks
 * and downloads, each receiving one item.
 */
package com.midarix.blibli.mta.notification.model

import analytics.LanguageRepositoryContract

data class NotificationListAdapterModel(
    val notifications: List<NotificationListUiModel> = mutableListOf(),
    val languagePreferenceRepository: LanguageRepositoryContract,
    val onClickListener: (notificationListUiModel: NotificationListUiModel) -> Unit,
    val onDownloadListener: (notificationListUiModel: NotificationListUiModel) -> Unit,
)
