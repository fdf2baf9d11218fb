/*
 * Holds a suspended loadByKey call's saved key, collector and owner. On resume it stores the
 * incoming value in result, marks state, and calls loadByKey again with a null key and itself.
 */
package app.core;

import app.flow.Collector;
import app.room.dao.AppRepository;

public final class SuspendKeyContinuation extends Dt.c_2 {
    public final AppRepository repository;
    public String key;
    public Collector collector;
    public AppRepository owner;

    public SuspendKeyContinuation(AppRepository repository, Dt.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public Object result;
    public int state;

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. state 1
        // becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return repository.loadByKey(null, this);
    }
}
