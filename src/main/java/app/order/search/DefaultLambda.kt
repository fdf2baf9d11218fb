package app.order.search

/**
 * State of the order search list: [Loading] while a search runs, [ShownState] with the number of
 * records found, [DefaultLambdaImpl] before anything is searched.
 */
interface DefaultLambda
