package app.state;

import H.Y_2;
import H.q_2;

public final class StateHolder implements StateHolderApi {
    public final androidx.compose.runtime.MutableState<?> state;

    public StateHolder(int value) {
        // The state is created once, here, seeded from value.
        state = q_2.C(new StateSupplier(value), Y_2.i);
    }
}
