/*
 * Saves a suspended loadRepository call's collector and owner. On resume it stores the incoming
 * value, sets the sign bit of state and re-enters loadRepository with itself.
 */
package app.core;

import app.flow.Collector;
import app.room.dao.AppRepository;

public final class SuspendRepositoryContinuation extends Dt.c_2 {
    public final AppRepository repository;
    public Collector collector;
    public AppRepository owner;

    public SuspendRepositoryContinuation(AppRepository repository, Dt.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public Object result;
    public int state;

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the lower bits intact, so a state of 2 reads as -2147483646
        // afterwards.
        this.state |= Integer.MIN_VALUE;
        return repository.loadRepository(this);
    }
}
