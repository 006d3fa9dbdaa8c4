// kotlin-reflect's KType and KClass as toJavaType reads them (classifier and arguments called as functions).
package reflect.types

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

typealias ReflectType = KType
typealias ReflectClass = KClass<*>
typealias ComponentTypeStep = ComponentTypeFunction

fun KType.classifier(): KClassifier? = classifier
fun KType.arguments(): List<KTypeProjection> = arguments
