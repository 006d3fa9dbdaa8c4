package g1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import l.B0_2;

// Shared creator: kind 0 restores the empty AbsSavedState, any other kind builds a B0_2.
public final class b_2 implements Parcelable.ClassLoaderCreator {
    /**
     * Chooses the behavior of every method below. It is fixed in the constructor.
     */
    public final int a;

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (a) {
            case 0:
                // The empty state must have no parent state. A non-null one throws
                // IllegalStateException instead of being dropped.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new B0_2(parcel, loader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (a) {
            case 0:
                // Same rule without a class loader. B0_2 then also receives a null loader.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new B0_2(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (a) {
            case 0:
                // The array element type follows the kind, so arrays match what createFromParcel
                // returns.
                return new AbsSavedState[size];
            default:
                return new B0_2[size];
        }
    }

    public b_2(int kind) {
        this.a = kind;
    }
}
