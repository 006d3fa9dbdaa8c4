package app.state;

import H.Y_2;
import H.q_2;

public final class StateHolder implements StateHolderApi {
    public final androidx.compose.runtime.MutableState<?> state;

    public StateHolder(int value) {
        // The state is created once, here, seeded from value.
        state = q_2.C(new StateSupplier(value), Y_2.i);
    }

    // What ActionLambda's kind 2 updates (a copy of the runtime-saveable holder's update): the option compared by
    // identity and the label by equality, the values it overwrites, and an open entry it closes and refreshes after
    // a change. Stand-ins: nothing in the code sets them otherwise or says what refresh does, so it does nothing.
    public OptionItem option;
    public String label;
    public app.lambdas.CoroutineContextProvider provider;
    public Object extra;
    public Object[] items;
    public AutoCloseable entry;

    public void refresh() {
    }
}
