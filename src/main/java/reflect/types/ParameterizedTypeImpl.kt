/*
 * ParameterizedType built from a raw class, an optional owner type and an argument list copied
 * into an array at construction. Equality and hashing use all three parts, with arguments compared
 * element by element. The type name is rendered through ComposeUtils.typeToString.
 */
package reflect.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArgumentList: ArrayList<Type>
) : ParameterizedType, Type {
    override fun equals(other: Any?): Boolean {
        if (other is ParameterizedType) {
            if (this.rawType == other.rawType) {
                if (this.ownerType == other.ownerType) {
                    // Any ParameterizedType implementation with the same raw type, owner and
                    // argument contents counts as equal, not just this class.
                    if (this.actualTypeArguments.contentEquals(other.actualTypeArguments)) {
                        return true
                    }
                }
            }
        }

        return false
    }

    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments

    override fun getOwnerType(): Type? = ownerType

    override fun getRawType(): Type = rawType

    override fun getTypeName(): String {
        return buildTypeName()
    }

    override fun hashCode(): Int {
        // A null owner hashes to 0 through Kotlin's nullable hashCode, so owner-less types still
        // hash.
        return this.rawType.hashCode() xor this.ownerType.hashCode() xor this.actualTypeArguments.contentHashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }

    private fun buildTypeName(): String {
        val sb = StringBuilder()
        val ownerType = this.ownerType
        if (ownerType != null) {
            sb.append(ComposeUtils.typeToString(ownerType))
            sb.append("$")
            sb.append(this.rawType.simpleName)
        } else {
            sb.append(ComposeUtils.typeToString(this.rawType))
        }

        // With no arguments the name ends after the raw part with no angle brackets; otherwise the
        // arguments are joined as <A, B>, never truncated since the limit is -1.
        if (this.actualTypeArguments.isNotEmpty()) {
            this.actualTypeArguments.joinTo(
                sb,
                ", ",
                "<",
                ">",
                limit = -1,
                truncated = "...",
                transform = TypeToStringFunction.instance
            )
        }

        return sb.toString()
    }

    private val actualTypeArguments: Array<Type> = typeArgumentList.toTypedArray()
}
