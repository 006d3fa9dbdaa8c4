// Stand-in for the widget SavedState that g1.SavedStateCreator restores from a parcel: an AbsSavedState that keeps
// only its parent state.
package l;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class WidgetSavedState extends AbsSavedState {
    public WidgetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
