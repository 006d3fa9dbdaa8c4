package app.vpn.util

import kotlin.reflect.KClass

internal abstract class TypeCheckBase {

    companion object {
        /**
         * Throws ClassCastException when b is anything other than a TypeCheckImpl.
         */
        internal fun requireKClass(b: TypeCheckBase, kClass: KClass<*>) {
            // Only the default implementation is expected here.
            b as TypeCheckImpl
        }
    }
}
