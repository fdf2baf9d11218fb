package remoteconfig

import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaRemoteConfigPayload

/** Gson's type of the seller chat remote config payload (CylaRiaRemoteConfigWorker parses the config with it). */
class CylaRiaRemoteConfigPayloadTypeToken : TypeToken<CylaRiaRemoteConfigPayload>()
