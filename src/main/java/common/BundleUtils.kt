// The Bundle read ActivityResultLifecycleObserver calls: the Parcelable kept under a key (androidx.core's BundleCompat).
package common

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleUtils {
    fun getParcelable(key: String, bundle: Bundle): Parcelable? = BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
}
