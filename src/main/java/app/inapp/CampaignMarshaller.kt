package app.inapp

/** The dispatcher-provider role (kind 16, the only kind the program builds); its library copies are in CampaignStorageCopies.kt. */
class CampaignMarshaller(val kind: Int)
