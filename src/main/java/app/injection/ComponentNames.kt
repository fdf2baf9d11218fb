package app.injection

/** The activity component (Hilt's activity component of this app) under the name app.support.AppUtils uses. */
typealias ActivityComponentImpl = app.factory2.AppComponent2

/** The fragment component under the name app.support.AppUtils uses. */
typealias FragmentComponentImpl = app.factory2.FragmentScopedComponent

/** The activity component's entry point that AppUtils looks the component up by (AppComponent2 implements it). */
typealias ActivityFactoryEntryPoint = app.order.pickup.ActivityEntryPoint

/** The fragment component's entry point that AppUtils looks the component up by (FragmentScopedComponent implements it). */
typealias FragmentFactoryEntryPoint = fragmentsupport.FragmentInjectorEntryPoint
