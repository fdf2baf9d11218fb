package menu

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

/**
 * True when every tutorial in [tutorialKeys] is marked as shown (stored as true) in
 * [preferences]; a key that was never stored counts as not shown.
 */
fun allTutorialsShown(tutorialKeys: List<String>, preferences: Map<String, *>): Boolean =
    tutorialKeys.all { preferences[it] == true }

/** True when the more-menu configuration [menuItems] holds an item with [menuItemId]. */
fun containsMenuItemId(menuItemId: String, menuItems: List<MoreMenuItem>): Boolean =
    menuItems.any { it.id == menuItemId }
