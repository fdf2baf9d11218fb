package jsonutil

import com.google.gson.Gson

/** The map as JSON text (a tracked event's value). */
fun Map<String, String>.toJson(): String = Gson().toJson(this)
