/*
 * Catches a flow failure and shows it on the LoginViewModel's verifyState as an ApiResult.Error.
 * invoke ignores the collector, attaches the throwable to a fresh instance and executes it
 * synchronously.
 */
package app.peach.state;

import com.valtavo.peach.api.ApiResult;
import com.valtavo.peach.viewmodels.LoginViewModel;

public final class LoginStatusErrorHandler extends F3.i implements M3.f_2 {
    public Throwable error;
    public final LoginViewModel viewModel;

    public LoginStatusErrorHandler(LoginViewModel loginViewModel, D3.e_2 continuation) {
        super(3, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        LoginStatusErrorHandler loginStatusErrorHandler = new LoginStatusErrorHandler(this.viewModel, (D3.e_2) continuation);
        // Holding the throwable on a new instance keeps each invocation's error separate.
        loginStatusErrorHandler.error = (Throwable) throwable;
        return loginStatusErrorHandler.invokeSuspend(y3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w.K_2.g(result);
        String message = this.error.getMessage();
        // When the exception has no message, a generic fallback is used instead of null.
        if (message == null) {
            message = "Something went wrong";
        }
        this.viewModel.verifyState.setValue(new ApiResult.Error(message));
        return y3.z_2.a;
    }
}
