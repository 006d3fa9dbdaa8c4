// kotlin-reflect's KType as toJavaType reads it (classifier and arguments called as functions), and
// the Java types it builds from a type's arguments.
package reflect.types

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

fun KType.classifier(): KClassifier? = classifier
fun KType.arguments(): List<KTypeProjection> = arguments

/** An object array's Java type: its class, or a generic array type when its element type is generic. */
fun arrayJavaType(arrayClass: Class<*>, element: KTypeProjection): Type {
    if (element.variance == null || element.variance == KVariance.IN) return arrayClass
    val elementType = ComposeUtils.toJavaType(element.type!!)
    return if (elementType is Class<*>) arrayClass else GenericArrayTypeImpl(elementType)
}

/** A type argument as Java writes it: the type (boxed), or a wildcard for a star or a variance. */
fun argumentJavaType(argument: KTypeProjection): Type {
    val type = argument.type ?: return WildcardTypeImpl(Any::class.java, null)
    val javaType = ComposeUtils.toJavaType(type).let { if (it is Class<*>) it.kotlin.javaObjectType else it }
    return when (argument.variance!!) {
        KVariance.INVARIANT -> javaType
        KVariance.IN -> WildcardTypeImpl(Any::class.java, javaType)
        KVariance.OUT -> WildcardTypeImpl(javaType, null)
    }
}

private class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType() = elementType
    override fun equals(other: Any?) = other is GenericArrayType && elementType == other.genericComponentType
    override fun hashCode() = elementType.hashCode()
    override fun toString() = ComposeUtils.typeToString(elementType) + "[]"
}

private class WildcardTypeImpl(private val upper: Type, private val lower: Type?) : WildcardType {
    override fun getUpperBounds() = arrayOf(upper)
    override fun getLowerBounds() = if (lower == null) emptyArray() else arrayOf(lower)
    override fun equals(other: Any?) =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)
    override fun hashCode() = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    override fun toString() = when {
        lower != null -> "? super " + ComposeUtils.typeToString(lower)
        upper == Any::class.java -> "?"
        else -> "? extends " + ComposeUtils.typeToString(upper)
    }
}
