package app.session4

import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.lib.model.AccessMapModel

/** The type of the accessibility config's "access" list. */
class AccessListTypeToken : TypeToken<List<AccessMapModel>>()
