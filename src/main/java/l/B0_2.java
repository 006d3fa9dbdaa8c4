// Stand-in for the widget SavedState that g1.b_2 restores from a parcel: an AbsSavedState that keeps
// only its parent state.
package l;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class B0_2 extends AbsSavedState {
    public B0_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
