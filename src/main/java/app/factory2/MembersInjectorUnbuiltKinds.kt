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
