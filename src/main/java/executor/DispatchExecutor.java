/*
 * Lets code that expects a java.util.concurrent.Executor run its tasks either on a Handler's
 * thread or in a pool. The target's type must match kind, because execute casts it without
 * checking, and a mismatch throws ClassCastException.
 */
package executor;

import android.os.Handler;

import app.executor.PriorityTaskWrapper;
import app.room.dao.ObjectTriple;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// 调度执行器（按类型将任务投递到 Handler 或线程池执行）
public final class DispatchExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchExecutor(Object executor, int i) {
        this.kind = i;
        this.target = executor;
    }

    // 类型0投递到关联的Handler所在线程执行，其余类型包装后交给线程池执行
    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((ObjectTriple) this.target).secondary).post(runnable);
                return;
            default:
                ((ExecutorService) this.target).execute(new PriorityTaskWrapper(1, runnable));
                return;
        }
    }
}
