package app.state;

import H.Y_2;
import H.k0_2;
import H.q_2;

public final class StateHolder implements StateHolderApi {
    public final k0_2 state;

    public StateHolder(int value) {
        // The state is created once, here, seeded from value.
        state = q_2.C(new StateSupplier(value), Y_2.i);
    }
}
