/*
 * Resume point for SignUpResultCollector.handleSignUpResult. When resumed, it stores the resumed
 * value, sets the sign bit of labelBits and re-enters that method with null and itself. Within
 * this class only result and labelBits are written; step, apiResult and response are left to
 * handleSignUpResult.
 */
package app.peach.state;

import com.valtavo.peach.api.ApiResult;
import com.valtavo.peach.model.SignUpResponse;

public final class SignUpContinuation extends F3.c_2 {
    public SignUpResultCollector step;
    public ApiResult apiResult;
    public final SignUpResultCollector owner;
    public SignUpResponse response;
    public Object result;
    public int labelBits;

    public SignUpContinuation(SignUpResultCollector signUpResultCollector, D3.e_2 continuation) {
        super(continuation);
        this.owner = signUpResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the label so the callee resumes with this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleSignUpResult(null, this);
    }
}
