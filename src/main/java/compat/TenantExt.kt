package compat

/** The tenant sent with tracker events: the business partner code, or "guest" when signed out. */
fun String?.getTenant(): String = this ?: "guest"
