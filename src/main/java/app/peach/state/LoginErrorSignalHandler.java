/*
 * Maps a thrown error onto the LoginViewModel's profileState as an ApiResult.Error. invoke
 * discards the collector argument, puts the throwable on a new instance and runs it at once,
 * returning Unit.
 */
package app.peach.state;

import com.valtavo.peach.api.ApiResult;
import com.valtavo.peach.viewmodels.LoginViewModel;

public final class LoginErrorSignalHandler extends F3.i implements M3.f_2 {
    public Throwable error;
    public final LoginViewModel viewModel;

    public LoginErrorSignalHandler(LoginViewModel loginViewModel, D3.e_2 continuation) {
        super(3, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        LoginErrorSignalHandler loginErrorSignalHandler = new LoginErrorSignalHandler(this.viewModel, (D3.e_2) continuation);
        // Each failure gets its own handler copy, so the error field is never shared between
        // calls.
        loginErrorSignalHandler.error = (Throwable) throwable;
        return loginErrorSignalHandler.invokeSuspend(y3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w.K_2.g(result);
        LoginViewModel loginViewModel = this.viewModel;
        String message = this.error.getMessage();
        // A null message falls back to a generic text, so the Error always carries a string.
        if (message == null) {
            message = "Something went wrong";
        }
        loginViewModel.profileState.setValue(new ApiResult.Error(message));
        return y3.z_2.a;
    }
}
