package app.alteza.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController

/**
 * State of the click-and-collect order search screen: the screen's context and its navigation,
 * which the back action pops (or finishes the activity when nothing is below).
 */
class AlteZaSearchViewModel(
    val context: Context,
    val navController: NavHostController,
) : ViewModel()
