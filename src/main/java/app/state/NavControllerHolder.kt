/*
 * Holds a NavController; the optional FragmentManager is only a constructor argument.
 */
package app.state

import androidx.navigation.NavController
import androidx.fragment.app.FragmentManager as K_2

class NavControllerHolder(
    val navController: NavController,
    fragmentManager: K_2?
)
