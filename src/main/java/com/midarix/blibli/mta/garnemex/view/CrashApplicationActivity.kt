package com.midarix.blibli.mta.garnemex.view

import androidx.appcompat.app.AppCompatActivity

/**
 * A developer menu entry (GarneMexActivity) whose content is nowhere in the code: a plain, empty
 * screen so that the menu compiles and the entry opens something.
 */
class CrashApplicationActivity : AppCompatActivity()
