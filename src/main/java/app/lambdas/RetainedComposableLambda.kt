package app.lambdas

import com.valtavo.peach.model.ParentRecyclerModel
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import diagnostics.DiagnosticsActions
import diagnostics.DiagnosticsState
import diagnostics.DiagnosticsUi
import theme.AppPalette
import theme.AppTypography

// Re-invokes a composable with updated changed flags; [kind] selects the target.
class RetainedComposableLambda : Function2<Any?, Any?, Any?> {

    /**
     * The constructors store their arguments in different fields. The casts in invoke for each
     * kind rely on that exact layout, so constructor and kind must stay matched.
     */
    val kind: Int
    val arg1: Any?
    val changedFlags: Int
    val arg2: Any?
    val arg3: Any?

    constructor(arg1: P.b_2, arg2: Any?, arg3: Any?, changedFlags: Int) {
        this.kind = 2
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.changedFlags = changedFlags
    }

    /**
     * arg1 goes to this.arg3, arg2 to this.arg1 and arg3 to this.arg2.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: T.l_2, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.arg3 = arg1
        this.arg1 = arg2
        this.arg2 = arg3
        this.changedFlags = changedFlags
    }

    /**
     * This rotation differs from the previous constructor: arg1 goes to this.arg2, arg2 to
     * this.arg3 and arg3 to this.arg1.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.arg2 = arg1
        this.arg3 = arg2
        this.arg1 = arg3
        this.changedFlags = changedFlags
    }

    /**
     * This constructor always yields kind 9. Its arguments are stored reversed into arg3, arg2 and
     * arg1.
     */
    constructor(arg1: m0.Z_2, arg2: T.l_2, arg3: Function2<*, *, *>, changedFlags: Int) {
        this.kind = 9
        this.arg3 = arg1
        this.arg2 = arg2
        this.arg1 = arg3
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as H.o_2
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // Every kind except 2 and 8 sets bit 1 of changedFlags before passing it through
                // H.q_2.K.
                val flags = H.q_2.K(changedFlags or 1)
                val manager = arg3 as D.T_2
                val content = arg1 as P.b_2
                TextFieldLayouts.decoratedContent(arg2 as T.l_2, manager, content, composer, flags)
            }
            1 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val content = arg1 as P.b_2
                T3.t_2.f(arg2 as D.n_2, arg3 as D.m_2, content, composer, flags)
            }
            2 -> {
                // The forced bit is applied after the flags are updated here
                val flags = H.q_2.K(changedFlags) or 1
                val firstArg = arg2
                val secondArg = arg3
                (arg1 as P.b_2).b(firstArg, secondArg, composer, flags)
            }
            3 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val content = arg1 as P.b_2
                (arg2 as Q.g_2).d(arg3, content, composer, flags)
            }
            4 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val secondText = arg3 as String
                val onAction = arg1 as () -> Unit
                O3.a_2.e(arg2 as String, secondText, onAction, composer, flags)
            }
            5 -> {
                val flags = H.q_2.K(changedFlags or 1)
                h0.c_2.a(arg3 as ParentRecyclerModel, arg1 as ParentItemHandler, arg2 as T.l_2, composer, flags)
            }
            6 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val loginViewModel = arg3 as LoginViewModel
                val extra = arg1 as U2.p_2
                T3.t_2.k(arg2 as PaymentViewModel, loginViewModel, extra, composer, flags)
            }
            7 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val modifier = arg2 as T.l_2
                DiagnosticsUi.DiagnosticsScreen(arg3 as DiagnosticsState, arg1 as DiagnosticsActions, modifier, composer, flags)
            }
            8 -> {
                // Kind 8 alone tests p2 rather than changedFlags. When the masked bits equal 2 and
                // composer.z() returns true, it only calls composer.M().
                if ((((p2 as Number).toInt()) and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val typography = AppTypography.typography
                    val content = arg1 as P.b_2
                    val palette = arg3 as AppPalette
                    // changedFlags is handed to H.w_2 unchanged, without bit 1 set.
                    val wrapped = P.g_2.b(composer, 202600654, H.w_2(changedFlags, 7, palette, content))
                    F.v_2.b(arg2 as F.j_2, null, typography, wrapped, composer, 3456)
                }
            }
            9 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val modifier = arg2 as T.l_2
                val policy = arg1 as (Any?, Any?) -> Any?
                m0.W_2.c(arg3 as m0.Z_2, modifier, policy, composer, flags)
            }
            10 -> {
                val flags = H.q_2.K(changedFlags or 1)
                p0.g0_2.a(arg2 as o0.i0_2, arg3 as p0.Y_2, arg1 as P.b_2, composer, flags)
            }
            11 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val content = arg1 as P.b_2
                h0.c_2.g(arg2 as t1.h_2, arg3 as Q.g_2, content, composer, flags)
            }
            12 -> {
                val flags = H.q_2.K(changedFlags or 1)
                val secondArg = arg3 as y.m_2
                val layoutState = arg1 as m0.Z_2
                w.b0_2.a(arg2 as e1.h_2, secondArg, layoutState, composer, flags)
            }
            else -> {
                val flags = H.q_2.K(changedFlags or 1)
                val content = arg1 as P.b_2
                (arg2 as y.D_2).d(arg3, content, composer, flags)
            }
        }
        return Unit
    }
}
