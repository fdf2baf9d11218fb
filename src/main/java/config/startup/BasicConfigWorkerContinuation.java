/*
 * Continuation for BasicConfigWorker.doWorkInternal that keeps the worker, the last resumed result
 * and a label between suspensions.
 */
package config.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker;

public final class BasicConfigWorkerContinuation extends ContinuationImpl {
	public final BasicConfigWorker worker;
	public Object result;
	public int label;

	public BasicConfigWorkerContinuation(BasicConfigWorker worker, ContinuationImpl continuationImpl) {
		super(continuationImpl);

		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of label is set on every resume, before this same object is passed back
		// into doWorkInternal together with the stored result.
		this.label |= Integer.MIN_VALUE;
		return BasicConfigWorker.doWorkInternal(worker, this);
	}
}
