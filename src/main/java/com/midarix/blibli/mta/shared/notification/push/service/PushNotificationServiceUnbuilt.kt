// Stays out of the build: two fields of PushNotificationService that nothing reads or sets
// (its injector, ActivitySubcomponentFactory case 14, sets none), typed with classes declared nowhere, moved here
// unchanged with their imports.
//
// import action.ActionLambda
// import datasource.TwoHdChannelNotificationFactory
//
//   lateinit var actionLambda: ActionLambda
//
//   lateinit var twoHdChannelNotificationFactory: TwoHdChannelNotificationFactory
