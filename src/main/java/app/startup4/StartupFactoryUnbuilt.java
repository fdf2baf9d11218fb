package app.startup4;

import tasks.FutureTaskHolder;

/**
 * Stays out: StartupFactory's case 15, moved unchanged (tasks.FutureTaskHolder is declared
 * nowhere and no served library holds it); its only builder, util/ActivityHostHelper's lazyLogger, is never read. Id 15
 * now goes to StartupFactory's default branch.
 */
final class StartupFactoryUnbuilt {
    Object invoke(int kind) {
        switch (kind) {
            case 15:
                return FutureTaskHolder.create();
            default:
                return null;
        }
    }
}
