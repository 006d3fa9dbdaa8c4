package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ui.compose.StateHolder;

public final class ThemeStateCollector implements FlowCollector {
    public static final ThemeStateCollector INSTANCE = new ThemeStateCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException on a null emission before the state is written.
        bool.booleanValue();
        StateHolder.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
