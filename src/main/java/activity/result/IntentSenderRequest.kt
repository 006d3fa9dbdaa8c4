package activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

/**
 * Wraps an [IntentSender] together with its fill-in [Intent] and flags.
 * @param intentSender the wrapped [IntentSender]
 * @param fillInIntent the associated fill-in [Intent], if any
 * @param flagsMask The bit mask of flags that will be changed.
 * @param flagsValues The new flag bit values for the changed flags.
 */
class IntentSenderRequest (
    /**
     * @return the wrapped [IntentSender]
     */
    @JvmField
    val intentSender: IntentSender,
    /**
     * @return the associated fill-in [Intent], if any
     */
    @JvmField
    val fillInIntent: Intent?,
    /**
     * @return The bit mask of intent sender flags that will be changed.
     */
    @JvmField
    val flagsMask: Int,
    /**
     * @return The new intent sender flag bit values for the changed flags.
     */
    @JvmField
    val flagsValues: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order must match what the creator reads: sender, fill-in Intent, mask, values.
        // A null fill-in Intent is written as null by writeParcelable.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelableCreator(3)
    }
}
