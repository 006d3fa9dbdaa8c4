// The split-tunnel mode (app.alretia.SplitMode) under its obfuscated name.
package l4

typealias d_2 = app.alretia.SplitMode
