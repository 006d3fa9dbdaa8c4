package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * The focus manager as NavigatorAction (the forms' move-to-the-next-field action) moves the focus with: moveFocus
 * takes FocusDirection's Int value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
 */
class ItemIndicator(private val focusManager: FocusManager) {
    fun moveFocus(direction: Int): Boolean = focusManager.moveFocus(directions[direction - 1])

    private companion object {
        val directions = listOf(
            FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
            FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
        )
    }
}
