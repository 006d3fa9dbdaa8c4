/*
 * Gives Hilt's GeneratedComponentManager, of any component type, a name in this package.
 */
package s3

typealias GeneratedComponentManager = dagger.hilt.internal.GeneratedComponentManager<*>
