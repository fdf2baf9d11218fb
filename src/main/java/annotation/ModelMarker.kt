package annotation

/** Marks a class as a UI model of the app (OrderListUiModel); it carries no behaviour. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ModelMarker
