// The theme's text styles as compiled-form code reads them: d the body style (theme.AppTypography).
package j3

object e_2 {
    val d = theme.AppTypography.body
}
