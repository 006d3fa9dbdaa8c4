/*
 * Holds an app's display label and package name; unlike the other models, it is not annotated for
 * serialization.
 */
package com.valtavo.peach.model

data class InstalledApp(val label: String, val packageName: String)
