package app.vpn.util

import kotlin.reflect.KClass

internal abstract class TypeCheckBase {

    companion object {
        /**
         * Throws ClassCastException when instance is anything other than a TypeCheckImpl.
         */
        internal fun requireKClass(instance: TypeCheckBase, kClass: KClass<*>) {
            // Only the default implementation is expected here.
            instance as TypeCheckImpl
        }
    }
}
