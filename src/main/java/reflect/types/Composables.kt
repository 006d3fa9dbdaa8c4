// The reset form's name for the body text style (theme.AppTypography.body).
package reflect.types

object Composables {
    val bodyStyle = theme.AppTypography.body
}
