package returndefaults

import app.returns.ReturnConfigDefaults

/** The preferred solutions that the return search offers when none are stored: the codes of the built-in solutions. */
fun defaultPreferredSolutions(): List<String> = ReturnConfigDefaults.defaultSolutions().map { it.code }
