// Stand-in for lifecycle's CreationExtras.Empty, used by PeachHelper's ViewModel lookup.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
