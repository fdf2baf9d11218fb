/*
 * Abstract base that joins logback's context-aware support with the start, stop and isStarted
 * contract of LifeCycle.
 */
package app.logging2;

import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.spi.LifeCycle;

public abstract class BaseLifecycleComponent
    extends ContextAwareBase
    implements LifeCycle
{
}
