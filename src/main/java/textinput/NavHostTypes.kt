// The TV route host's screen factory and back policy (ComposeUtils.SelectField, which nothing calls yet).
package textinput

typealias ScreenFactory = (String) -> Any?
typealias BackPolicy = () -> Any?
