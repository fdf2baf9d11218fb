package moremenu

import api.MoreMenuApi
import module.ModuleDao

/**
 * The more menu's order: stored per user in the more_menu_order table through [dao], and read from
 * and written to the server through [api].
 */
class MoreMenuLocalSource(val dao: ModuleDao, val api: MoreMenuApi) {

    val moreMenuApi: MoreMenuApi
        get() = api
}
