package repository

import api.AnnouncementApi

/** Where the announcement view model reaches the announcement endpoints. */
class AnnouncementRepository(val api: AnnouncementApi)
