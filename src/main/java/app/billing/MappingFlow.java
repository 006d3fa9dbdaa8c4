/*
 * Flow wrapper: collecting it wraps the downstream collector in a MappingFlowCollector tagged with
 * 0 or 1, then collects the source into that wrapper. The tag is the only thing the two branches
 * differ in.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the source flow through a {@link MappingFlowCollector} chosen by the mode.
 */
public final class MappingFlow implements Flow {

    public final Flow source;
    public final int mode;

    public MappingFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 selects collector 0; every other mode, negatives included, selects collector 1.
        return switch (mode) {
            case 0 -> {
                MappingFlowCollector collectorImpl = new MappingFlowCollector(collector, 0);

                Object result = source.collect(collectorImpl, continuation);

                // A suspended source collect passes COROUTINE_SUSPENDED upward so the caller waits
                // to be resumed. Any completed result is replaced by Unit, so a source's own
                // return value never escapes.
                Object outcome = result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                yield outcome;
            }
            default -> {
                MappingFlowCollector collectorImpl = new MappingFlowCollector(collector, 1);

                Object result = source.collect(collectorImpl, continuation);

                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }
}
