// Stand-in for datatransport's TransportContext under the name g2.b_2 imports.
package Z1;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class j_2 extends TransportContext {
}
