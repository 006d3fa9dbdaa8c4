/*
 * Turns a Parcel back into a saved-state object for Android's Parcelable framework. Both
 * createFromParcel overloads and newArray branch on the same kind, so restored objects and the
 * arrays built for them share one type.
 */
package g1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import l.WidgetSavedState;

// Shared creator: kind 0 restores the empty AbsSavedState, any other kind builds a WidgetSavedState.
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Set once at construction. Only 0 is special, so kinds 1 and 7 both produce WidgetSavedState.
     */
    public final int kind;

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0:
                // Reading consumes the parcel's super-state slot. A non-null value is rejected
                // because the shared EMPTY_STATE carries no super state.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new WidgetSavedState(parcel, loader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Same rule without a class loader. WidgetSavedState then also receives a null loader.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new WidgetSavedState(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The element type follows kind, matching what createFromParcel returns for the same
        // creator.
        switch (kind) {
            case 0:
                return new AbsSavedState[size];
            default:
                return new WidgetSavedState[size];
        }
    }

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }
}
