// The login and sign-up forms' name for AppButton's style.
package auth.ui

typealias LinkStyle = buttons.ButtonStyle
