/*
 * Wraps one of four qualified Executor instances from the container in an ExecutorDispatcher,
 * choosing the qualifier by an integer kind. The four shared companion instances cover kinds 0
 * through 3.
 */
package app.di.executors

import app.telemetry.EnvironmentSettingsRepository
import components.InstanceFactory
import components.QualifiedType
import dispatchers.ExecutorDispatcher
import java.util.concurrent.Executor
import qualifiers.FirstQualifier
import qualifiers.FourthQualifier
import qualifiers.SecondQualifier
import qualifiers.ThirdQualifier

class ExecutorFactory(val kind: Int) : InstanceFactory {
  /**
   * Any kind other than 0, 1 or 2 falls to the fourth qualifier, so kind 7, for example, behaves
   * like FOURTH.
   */
  override fun create(container: EnvironmentSettingsRepository): Any =
    when (kind) {
      0 -> ExecutorDispatcher(container.get(QualifiedType(FirstQualifier::class.java, Executor::class.java)) as Executor)
      1 -> ExecutorDispatcher(container.get(QualifiedType(SecondQualifier::class.java, Executor::class.java)) as Executor)
      2 -> ExecutorDispatcher(container.get(QualifiedType(ThirdQualifier::class.java, Executor::class.java)) as Executor)
      else -> ExecutorDispatcher(container.get(QualifiedType(FourthQualifier::class.java, Executor::class.java)) as Executor)
    }

  companion object {
    @JvmField val FIRST = ExecutorFactory(0)
    @JvmField val SECOND = ExecutorFactory(1)
    @JvmField val THIRD = ExecutorFactory(2)
    @JvmField val FOURTH = ExecutorFactory(3)
  }
}
