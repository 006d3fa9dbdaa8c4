/*
 * Two three-argument coroutine bodies share one class, and the kind chosen by the constructor
 * selects between them. Kind 0 holds a LoginViewModel and turns a Throwable into an ErrorState on
 * loadingState. Kind 1 takes an app list and a query and returns the matching apps. In both kinds,
 * invoke copies its arguments into a fresh instance's model and value fields and runs
 * invokeSuspend at once. The receiver's own fields are therefore never overwritten.
 */
package app.peach.state;

import com.valtavo.peach.model.InstalledApp;
import com.valtavo.peach.viewmodels.LoginViewModel;

import events.ErrorState;

import java.util.ArrayList;
import java.util.List;

// kind 0 reports a login error; kind 1 filters installed apps by a search query
public final class InstalledAppFilter extends F3.i implements M3.f_2 {
    /**
     * In kind 0 this holds the LoginViewModel; in kind 1 it holds the query string.
     */
    public Object model;
    /**
     * In kind 0 this holds the Throwable; in kind 1 it holds the List of InstalledApp.
     */
    public Object value;
    public final int kind;

    /**
     * Always selects kind 1. The arity is passed to the superclass unchanged, and invoke passes 3.
     */
    public InstalledAppFilter(int arity, D3.e_2 completion) {
        super(arity, completion);
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) second;
                D3.e_2 continuation = (D3.e_2) completion;
                // The fresh instance shares only the view model, so concurrent errors do not
                // overwrite each other's throwable.
                InstalledAppFilter loginAppsDefaultErrorHandler = new InstalledAppFilter((LoginViewModel) this.model, continuation);
                loginAppsDefaultErrorHandler.value = throwable;
                return loginAppsDefaultErrorHandler.invokeSuspend(y3.z_2.a);
            default:
                List list = (List) first;
                String query = (String) second;
                D3.e_2 continuation2 = (D3.e_2) completion;
                InstalledAppFilter loginAppFilter = new InstalledAppFilter(3, continuation2);
                loginAppFilter.value = list;
                loginAppFilter.model = query;
                return loginAppFilter.invokeSuspend(y3.z_2.a);
        }
    }

    public InstalledAppFilter(LoginViewModel loginViewModel, D3.e_2 continuation) {
        super(3, continuation);
        this.kind = 0;
        this.model = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                w.K_2.g(result);
                Throwable throwable = (Throwable) this.value;
                // The ErrorState is stamped with the wall-clock time at which the error is
                // handled, not the time at which it was thrown.
                long timestamp = System.currentTimeMillis();
                String message = throwable.getMessage();
                // A throwable with no message still yields a non-null text for the UI.
                if (message == null) {
                    message = "Something went wrong";
                }
                ((LoginViewModel) this.model).loadingState.setValue(new ErrorState(timestamp, message));
                return y3.z_2.a;
            default:
                w.K_2.g(result);
                Iterable iterable = (List) this.value;
                String query = (String) this.model;
                // The query is normalized by V3.k_2.b1 before matching, and the result of that
                // call decides whether any filtering happens.
                String trimmed = V3.k_2.b1(query).toString();
                // A blank normalized query returns the incoming list instance itself, unfiltered.
                if (trimmed.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (Object item : iterable) {
                        InstalledApp installedApp = (InstalledApp) item;
                        // An app is kept if either its label or its package name matches, so a
                        // query that matches only the package name still finds the app.
                        if (V3.k_2.s0(installedApp.getLabel(), trimmed, true) || V3.k_2.s0(installedApp.getPackageName(), trimmed, true)) {
                            arrayList.add(item);
                        }
                    }
                    // Matches go into a new ArrayList in the original order; the input list is
                    // never modified.
                    iterable = arrayList;
                }
                return iterable;
        }
    }
}
