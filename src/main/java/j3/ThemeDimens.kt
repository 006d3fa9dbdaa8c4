// The theme's dimensions in dp as compiled-form code reads them.
package j3

object ThemeDimens {
    const val screenPadding = 24f
    const val buttonHeight = 40f
    const val cornerRadius = 10f
    const val borderWidth = 2f
    const val glowRadius = 8f
    const val spacing = 16f
}
