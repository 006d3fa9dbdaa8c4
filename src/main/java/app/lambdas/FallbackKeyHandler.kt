// Stand-in for the common key mapping PeachHelper.mapKeyEvent falls back to: another KeyMapping.
package app.lambdas

typealias FallbackKeyHandler = OnKeyHandler
