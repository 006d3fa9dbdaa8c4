/*
 * Orders items for sorting through a single Comparator whose behaviour is fixed by an int mode
 * chosen at construction. Mode 0 hands the two InstalledApp labels to the delegate. Every other
 * mode asks the delegate first and looks at u0.m_2 fields only when it returns 0, so adapters can
 * be stacked into multi-key orderings.
 */
package app.peach.state;

import com.valtavo.peach.model.InstalledApp;

import java.util.Comparator;

// mode 0 compares app labels; the other modes break ties left by the delegate
public final class ComparatorAdapter implements Comparator {
    public final int mode;
    public final Comparator delegate;

    /**
     * The mode is stored unchecked, so any value other than 0 or 1 takes the default branch.
     */
    public ComparatorAdapter(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return this.delegate.compare(((InstalledApp) first).getLabel(), ((InstalledApp) second).getLabel());
            case 1:
                Comparator comparator = this.delegate;
                int compare = comparator.compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                u0.m_2 left = (u0.m_2) first;
                u0.m_2 right = (u0.m_2) second;
                // Mode 1 breaks the tie with the comparator held in a_2.L, applied to the c
                // fields.
                return androidx.compose.ui.node.a_2.L.compare(left.c, right.c);
            default:
                Comparator comparator2 = this.delegate;
                // The default mode needs a ComparatorAdapter as its delegate; any other Comparator
                // throws ClassCastException on the first call.
                ComparatorAdapter comparatorAdapter = (ComparatorAdapter) comparator2;
                int compare2 = comparatorAdapter.compare(first, second);
                if (compare2 != 0) {
                    return compare2;
                }
                u0.m_2 left2 = (u0.m_2) first;
                u0.m_2 right2 = (u0.m_2) second;
                // The tie goes to O3.a_2.r with the g fields boxed.
                return O3.a_2.r(Integer.valueOf(left2.g), Integer.valueOf(right2.g));
        }
    }

    /**
     * Shorthand that fixes mode 1.
     */
    public ComparatorAdapter(Comparator comparator) {
        this.mode = 1;
        this.delegate = comparator;
    }
}
