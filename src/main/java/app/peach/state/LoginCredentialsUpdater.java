/*
 * A two-argument coroutine body that writes the username and password captured at construction
 * into the LoginViewModel's usernameState and passwordState. invoke builds a fresh copy through
 * create for the given continuation and runs it at once.
 */
package app.peach.state;

import com.valtavo.peach.viewmodels.LoginViewModel;

public final class LoginCredentialsUpdater extends F3.i implements M3.e_2 {
    public final LoginViewModel viewModel;
    public final String username;
    public final String password;

    public LoginCredentialsUpdater(LoginViewModel loginViewModel, String username, String password, D3.e_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.username = username;
        this.password = password;
    }

    @Override
    public final D3.e_2 create(Object value, D3.e_2 continuation) {
        // The value argument is ignored; the copy carries the same captured view model and
        // credentials.
        return new LoginCredentialsUpdater(this.viewModel, this.username, this.password, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoginCredentialsUpdater) create(coroutineScope, (D3.e_2) continuation)).invokeSuspend(y3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w.K_2.g(result);
        // The username is set before the password, so an observer can briefly see the new username
        // next to the old password.
        this.viewModel.usernameState.setValue(this.username);
        this.viewModel.passwordState.setValue(this.password);
        return y3.z_2.a;
    }
}
