/*
 * Publishes a failed operation as an ApiResult.Error on the LoginViewModel's resendState. invoke
 * ignores its collector argument, copies the throwable onto a new handler and runs that handler
 * synchronously.
 */
package app.peach.state;

import com.valtavo.peach.api.ApiResult;
import com.valtavo.peach.viewmodels.LoginViewModel;

public final class LoginErrorResultHandler extends F3.i implements M3.f_2 {
    public Throwable error;
    public final LoginViewModel viewModel;

    public LoginErrorResultHandler(LoginViewModel loginViewModel, D3.e_2 continuation) {
        super(3, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        LoginErrorResultHandler loginErrorResultHandler = new LoginErrorResultHandler(this.viewModel, (D3.e_2) continuation);
        // The error is stored per invocation, so repeated failures never overwrite one another.
        loginErrorResultHandler.error = (Throwable) throwable;
        return loginErrorResultHandler.invokeSuspend(y3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w.K_2.g(result);
        LoginViewModel loginViewModel = this.viewModel;
        String message = this.error.getMessage();
        // getMessage may be null; a fixed generic text keeps the Error payload non-null.
        if (message == null) {
            message = "Something went wrong";
        }
        loginViewModel.resendState.setValue(new ApiResult.Error(message));
        return y3.z_2.a;
    }
}
