/*
 * Wraps ComposeUtils.typeToString as a function object for joinTo, with one shared instance.
 */
package reflect.types

import java.lang.reflect.Type

class TypeToStringFunction : Function1<Type, String> {
    override fun invoke(type: Type): String {
        return ComposeUtils.typeToString(type)
    }

    companion object {
        @JvmField
		val instance = TypeToStringFunction()
    }
}
