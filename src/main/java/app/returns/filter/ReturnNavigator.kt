/*
 * Wraps a NavController; the activity argument is accepted but not kept.
 */
package app.returns.filter

import android.app.Activity
import androidx.navigation.NavController

internal class ReturnNavigator(val navController: NavController, context: Activity)
