package discussionrepository

import api.SyviLiaApi

/** Where the discussion search view model reaches the discussion endpoints. */
class SyviLiaRepository(val api: SyviLiaApi)
