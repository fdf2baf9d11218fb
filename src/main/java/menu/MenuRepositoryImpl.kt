package menu

import analytics.AppTutorialStore
import api.MoreMenuApi
import app.remoteconfig2.MoreMenuConfig
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import io.reactivex.Single

/**
 * The more menu's items from [moreMenuConfig], ordered by the sequence that the user saved on the server
 * ([api]; items the sequence doesn't name keep their place after the named ones, and a failed request keeps
 * the configured order), and the tutorial flags in [tutorialRepository].
 */
class MenuRepositoryImpl(
    private val moreMenuConfig: MoreMenuConfig,
    private val api: MoreMenuApi,
    override val tutorialRepository: AppTutorialStore,
) : MenuRepository {

    override fun fetchMenuItems(isShowImageUrl: Boolean): Single<List<MoreMenuItem>> =
        api.getMoreMenuSequence()
            .firstOrError()
            .map { response -> response.body()?.content.orEmpty() }
            .onErrorReturnItem(emptyList())
            .map { sequence ->
                val order = sequence.filter { it.permissionCode != null }
                    .associate { it.permissionCode to (it.order ?: Int.MAX_VALUE) }
                moreMenuConfig.getMenuItems()
                    .sortedBy { order[it.permissionCode] ?: Int.MAX_VALUE }
                    .map { if (isShowImageUrl) it.copy(logo = moreMenuConfig.resolveImageUrl(it.logo)) else it }
            }

    override fun isTutorialShown(tutorialKey: String): Boolean = tutorialRepository.isShown(tutorialKey)

    override fun markTutorialShown(tutorialKey: String) = tutorialRepository.markShown(tutorialKey)

    override fun markMenuAsSeen(id: String) = moreMenuConfig.markFeatureOpened(id)
}
