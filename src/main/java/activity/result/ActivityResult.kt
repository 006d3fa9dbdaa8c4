/*
 * Holds the result code and optional Intent returned from an activity, and writes them into a
 * Parcel. The parcel layout is the code, then a 0 or 1 presence marker, then the Intent's own
 * fields only when data is present. CREATOR is the Parcelable.Creator used to rebuild instances.
 */
package activity.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

class ActivityResult : Parcelable {

    /**
     * The result code.
     */
    @JvmField
    val resultCode : Int

    /**
     * The returned data, if any.
     */
    @JvmField
    val data: Intent?

    constructor(data: Intent?, resultCode: Int) {
        this.resultCode = resultCode
        this.data = data
    }

    /**
     * RESULT_OK and RESULT_CANCELED are printed by name and any other code as its number, e.g. a
     * code of 5 prints resultCode=5.
     */
    override fun toString(): String {
        return ("ActivityResult{"
                + "resultCode=" +
                (if (resultCode == Activity.RESULT_OK)
                    "RESULT_OK"
                else
                    if (resultCode == Activity.RESULT_CANCELED)
                        "RESULT_CANCELED"
                    else
                        resultCode.toString())
                + ", data=" + data
                + '}').toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // The 0/1 marker tells a reader whether Intent fields follow, since nothing is written for
        // a null data.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = ParcelableCreator(2)
    }
}
