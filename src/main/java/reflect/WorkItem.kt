package reflect

import kotlin.reflect.KClass

/** A worker class that app.work.WorkEnqueuer queues (AppConfigManager hands them over as `Worker::class`). */
typealias WorkItem = KClass<*>
