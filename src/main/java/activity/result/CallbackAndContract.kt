package activity.result

import androidx.activity.result.ActivityResultCallback
import app.contract.ResultContract

/** A started key's callback with the contract that parses its results (the registry's mKeyToCallback). */
internal class CallbackAndContract<O>(
    @JvmField val callback: ActivityResultCallback<O>,
    @JvmField val contract: ResultContract<*, O>,
)
