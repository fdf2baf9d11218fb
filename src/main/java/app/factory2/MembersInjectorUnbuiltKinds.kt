package app.factory2

// Id 6 of app.factory2.MembersInjector, the LogPullerWorker's injection: that worker stays out (nothing enqueues it;
// its other glue is in LogWorkersUnbuilt.java), so the branch was moved here unchanged (stays out).
/*
            6 -> {
                t as LogPullerWorker
                val appComponent = component
                t.logPullerConfigRepository = AppComponent.createCategoryRepository(appComponent)
                t.loginSessionRepository = appComponent.loginSessionRepository()
            }
*/

// Id 18 of app.factory2.MembersInjector, product.list.bottomsheet.ComposeBottomSheetFragment's injection: that sheet
// stays out (lead 16:27: nothing shows it, its content is declared nowhere), so the branch was moved here unchanged.
/*
            18 -> {
                t as ComposeBottomSheetFragment
                val appComponent = component
                // Result unused; this fragment gets no screen tracker.
                appComponent.screenTracker()
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
            }
*/
