package app.peach.state;

import com.valtavo.peach.model.LoginRes;

/**
 * Resume point for handleResult on the owning LoginRefreshCollector, re-entered with null and this
 * continuation. The result field carries the value it resumes with.
 */
public final class LoginContinuation extends F3.c_2 {
    public LoginRefreshCollector step;
    public LoginRes loginResponse;
    public Object result;
    public final LoginRefreshCollector owner;
    public int labelBits;

    public LoginContinuation(LoginRefreshCollector loginRefreshCollector, D3.e_2 continuation) {
        super(continuation);
        this.owner = loginRefreshCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the label so the callee resumes with this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
