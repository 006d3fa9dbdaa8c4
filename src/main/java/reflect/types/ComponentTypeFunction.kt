/*
 * Maps an array class to its component type, or null for non-arrays; one shared instance.
 */
package reflect.types

class ComponentTypeFunction : Function1<Class<*>, Class<*>?> {
    override fun invoke(clazz: Class<*>): Class<*>? {
        return clazz.componentType
    }

    companion object {
        @JvmField
		val instance = ComponentTypeFunction()
    }
}
