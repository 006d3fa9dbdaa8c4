package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the source flow through a {@link MappingFlowCollector} chosen by the index.
 */
public final class IndexedFlow implements Flow {

    public final Flow source;
    public final int index;

    public IndexedFlow(Flow source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Index 0 selects mode 0; every other index, negatives included, selects mode 1.
        return switch (index) {
            case 0 -> {
                MappingFlowCollector collectorImpl = new MappingFlowCollector(collector, 0);

                Object result2 = source.collect(collectorImpl, continuation);

                // COROUTINE_SUSPENDED is passed through so the caller suspends; any other
                // completion result is replaced by Unit.
                Object b = result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
                yield b;
            }
            default -> {
                MappingFlowCollector collectorImpl = new MappingFlowCollector(collector, 1);

                Object result = source.collect(collectorImpl, continuation);

                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }
}
