package s3

typealias b_2 = dagger.hilt.internal.GeneratedComponentManager<*>

fun b_2.c(): Any = generatedComponent()
