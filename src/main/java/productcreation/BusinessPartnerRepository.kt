package productcreation

import app.remoteconfig2.RemoteConfigStore

/**
 * What the business-partner profile mapping (app.mta.callbacks.MultiCallback kind 6, built by
 * PickupPointConfigService.getBusinessPartnerProfile) reads of the object it captures: the config
 * store whose pending survey keeps the stored FBB flag of the profile's product setting.
 */
interface BusinessPartnerRepository {
    val config: RemoteConfigStore
}
