package app.lambdas

class SemanticsConfigLambda(
    val semantics: C0.H_2,
    val config: C0.y_2,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val route: C0.p_2,
    val isLocked: Boolean,
    val navigator: EditorState,
    val actions: C0.r_2,
    val dialogState: D.T_2,
    val settingsState: X.p_2
) : Function1<u0.i, Unit> {
    /**
     * Entries that are always set come first. The later entries depend on isEnabled, isVisible,
     * isLocked and whether the range in config.b is collapsed.
     */
    override fun invoke(receiver: u0.i) {
        val r = receiver
        u0.p_2.x.a(r, semantics.a)
        u0.p_2.y.a(r, w0.x_2(config.b))
        // The marker is written only when disabled. An enabled field carries no entry for it.
        if (!isEnabled) r.e(u0.p_2.i, Unit)
        if (isVisible) r.e(u0.p_2.C, Unit)
        u0.r_2.c(r, EditorStateLambda(navigator, 2))
        r.e(u0.h_2.h, u0.a_2(null, SetTextAction(isLocked, isEnabled, navigator, r)))
        r.e(u0.h_2.l, u0.a_2(null, InsertTextAction(isLocked, isEnabled, navigator, r, config)))
        r.e(u0.h_2.g, u0.a_2(null, SelectionAction(actions, isEnabled, config, dialogState, navigator)))
        r.e(u0.p_2.z, C0.o_2(route.e))
        r.e(u0.h_2.m, u0.a_2(null, StateCallbackLambda(0, navigator, route)))
        r.e(u0.h_2.b, u0.a_2(null, FocusClickAction(navigator, settingsState, isLocked)))
        r.e(u0.h_2.c, u0.a_2(null, SelectionMenuAction(dialogState, 1)))
        // These actions are only offered while the range in config.b is not collapsed
        if (!w0.x_2.b(config.b)) {
            if (!isVisible) {
                r.e(u0.h_2.n, u0.a_2(null, SelectionMenuAction(dialogState, 2)))
                if (isEnabled && !isLocked) r.e(u0.h_2.o, u0.a_2(null, SelectionMenuAction(dialogState, 3)))
            }
        }
        // This action ignores the range and isVisible. It needs only isEnabled true and isLocked
        // false.
        if (isEnabled && !isLocked) r.e(u0.h_2.p, u0.a_2(null, SelectionMenuAction(dialogState, 0)))
    }
}
