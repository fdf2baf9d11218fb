/*
 * Builds a PendingEvent around an Executor that it looks up from an EnvironmentSettingsRepository
 * by qualifier and type; the variant chosen at construction picks the qualifier. The companion
 * keeps one shared factory for each of the four variants.
 */
package io

import components.ComponentCreator
import components.QualifiedType
import app.coroutines.scope.PendingEvent
import qualifier.BackgroundQualifier
import qualifier.BlockingQualifier
import qualifier.LightweightQualifier
import qualifier.LiteQualifier
import app.telemetry.EnvironmentSettingsRepository
import java.util.concurrent.Executor

class ExecutorFactory(@JvmField val variant: Int) : ComponentCreator {

    override fun create(env: EnvironmentSettingsRepository): Any {
        // Variants 0, 1 and 2 choose the lightweight, background and blocking executors; any other
        // value, 3 or higher or negative, falls through to the lite one.
        when (variant) {
            0 -> {
                val qualified = QualifiedType(LightweightQualifier::class.java, Executor::class.java)
                // The cast throws if the lookup returns null or an object that is not an Executor.
                return PendingEvent(env.get(qualified) as Executor)
            }
            1 -> {
                val qualified = QualifiedType(BackgroundQualifier::class.java, Executor::class.java)
                return PendingEvent(env.get(qualified) as Executor)
            }
            2 -> {
                val qualified = QualifiedType(BlockingQualifier::class.java, Executor::class.java)
                return PendingEvent(env.get(qualified) as Executor)
            }
            else -> {
                val qualified = QualifiedType(LiteQualifier::class.java, Executor::class.java)
                return PendingEvent(env.get(qualified) as Executor)
            }
        }
    }

    companion object {
        @JvmField
        val lightweightExecutorFactory = ExecutorFactory(0)
        @JvmField
        val backgroundExecutorFactory = ExecutorFactory(1)
        @JvmField
        val blockingExecutorFactory = ExecutorFactory(2)
        @JvmField
        val liteExecutorFactory = ExecutorFactory(3)
    }
}
