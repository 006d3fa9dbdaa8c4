/*
 * Turns a failure in a login-related flow into an ApiResult.Error on the LoginViewModel's
 * resultState. Each invoke builds a fresh instance that carries the throwable and runs it
 * immediately, ignoring the flow collector argument.
 */
package app.peach.state;

import com.valtavo.peach.api.ApiResult;
import com.valtavo.peach.viewmodels.LoginViewModel;

public final class LoginErrorMessageHandler extends F3.i implements M3.f_2 {
    public Throwable error;
    public final LoginViewModel viewModel;

    public LoginErrorMessageHandler(LoginViewModel loginViewModel, D3.e_2 continuation) {
        super(3, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        LoginErrorMessageHandler loginErrorMessageHandler = new LoginErrorMessageHandler(this.viewModel, (D3.e_2) continuation);
        // The throwable sits on the new instance only, so this handler can serve several failures
        // without shared state.
        loginErrorMessageHandler.error = (Throwable) throwable;
        return loginErrorMessageHandler.invokeSuspend(y3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w.K_2.g(result);
        String message = this.error.getMessage();
        // A message-less throwable still produces a readable error.
        if (message == null) {
            message = "Something went wrong";
        }
        this.viewModel.resultState.setValue(new ApiResult.Error(message));
        return y3.z_2.a;
    }
}
