/*
 * Continuation that lets MappingFlowCollector.emit resume after suspending: it records the resumed
 * result and re-enters emit with itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector owner;

    public CollectorContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the top bit of label tells emit to reuse this
        // continuation instead of allocating a new one.
        this.label |= 0x80000000;
        return owner.emit((Object) null, (Continuation) this);
    }
}
