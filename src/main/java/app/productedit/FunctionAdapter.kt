package app.productedit

import io.reactivex.functions.Function
import io.reactivex.functions.Consumer

class FunctionAdapter(
  @JvmField val `$kind`: Int,
  @JvmField val delegate: Function1<Any?, Any?>
) : Function<Any?, Any?>, Consumer<Any?> {
  public override fun apply(t: Any): Any? {
    // Kinds outside the listed ranges, such as 25, return Unit rather than the delegate's value.
    return when(`$kind`) {
      in 0..24, in 26..28 -> delegate.invoke(t)
      // The delegate's result is dropped here. Kind 8 returns it: the flow-two load's brand step is a flatMap.
      else -> {
        delegate.invoke(t)
        Unit
      }
    }
  }

  public override fun accept(t: Any?) {
    // Used for doOnNext-style side effects, where any return value is dropped.
    delegate.invoke(t)
  }
}
