package menu

import analytics.AppTutorialStore
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import io.reactivex.Single

/** The more menu's items and the tutorials shown on them (MoreMenuViewModel). */
interface MenuRepository {

    /** Where the more menu's tutorial steps are marked as shown. */
    val tutorialRepository: AppTutorialStore

    /** The configured menu items, in the user's stored order; [isShowImageUrl] gives their logos as full URLs. */
    fun fetchMenuItems(isShowImageUrl: Boolean): Single<List<MoreMenuItem>>

    fun isTutorialShown(tutorialKey: String): Boolean

    fun markTutorialShown(tutorialKey: String)

    /** Remembers the menu item [id] as opened, so its "new" mark no longer shows. */
    fun markMenuAsSeen(id: String)
}
