package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ui.compose.StateHolder;

/**
 * Singleton flow collector that writes each emitted Boolean into StateHolder.state and returns
 * Unit without suspending.
 */
public final class ThemeStateCollector implements FlowCollector {
    public static final ThemeStateCollector INSTANCE = new ThemeStateCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Boolean dark = (Boolean) value;
        // Unboxing here makes a null emission fail with NullPointerException before the state is
        // written.
        dark.booleanValue();
        StateHolder.state.setValue(dark);
        return Unit.INSTANCE;
    }
}
