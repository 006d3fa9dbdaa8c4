// Stand-in for datatransport's EventInternal under the name g2.b_2 imports.
package Z1;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class i extends EventInternal {
}
