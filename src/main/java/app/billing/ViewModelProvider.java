/*
 * Dagger-style provider that builds one view model per get call, choosing the type by a fixed
 * index: 0 login, 1 main, 2 payment, 3 speed test, 4 the AlreTia model. This is the same order in
 * which ViewModelClassRegistry lists the class names. Dependencies come from the root component's
 * DoubleCheck-wrapped providers, from DaoProvider and from the root module. Nothing is cached
 * here, so each get returns a new view model.
 */
package app.billing;

import app.lambdas.CoroutineContextProvider;

import android.content.Context;

import com.valtavo.peach.api.ApiService;
import com.valtavo.peach.api.SpeedTestReportApi;
import com.valtavo.peach.viewmodels.LoginViewModel;
import com.valtavo.peach.viewmodels.MainViewModel;
import com.valtavo.peach.viewmodels.PaymentViewModel;
import com.valtavo.peach.viewmodels.SpeedTestViewModel;
import com.valtavo.peach.viewmodels.AlreTiaViewModel;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelProvider implements Provider {
    public final RootComponent container;
    public final DaoProvider daoProvider;
    /**
     * Fixed at construction. Only 0 to 4 are handled; any other value fails when get is called.
     */
    public final int index;

    public ViewModelProvider(RootComponent rootComponent, DaoProvider daoProvider, int index) {
        this.container = rootComponent;
        this.daoProvider = daoProvider;
        this.index = index;
    }

    /**
     * Delegates with the app component's root, so both constructors end up reading the same root
     * providers.
     */
    public ViewModelProvider(AppComponent appComponent, DaoProvider daoProvider, int index) {
        this(appComponent.container, daoProvider, index);
    }

    @Override
    public final Object get() {
        DaoProvider daoProvider = this.daoProvider;
        RootComponent root = this.container;
        int id = this.index;

        return switch (id) {
            case 0 -> {
                // apiServiceProvider is cast to ApiService and dataStoreProvider to DataStore; changing
                // RootComponent slot wiring makes these casts fail.
                ApiService apiService = (ApiService) root.apiServiceProvider.get();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Dagger's Preconditions throws NullPointerException if the default dispatcher is
                // null, so null never reaches the view model.
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                CoroutineContextProvider repository = DaoProvider.createDaos(daoProvider);
                DataStore dataStore = (DataStore) root.dataStoreProvider.get();
                Context context = root.module.a;
                Preconditions.checkNotNullFromProvides(context);
                yield new LoginViewModel(apiService, defaultDispatcher, repository, dataStore, context);
            }
            case 1 -> {
                DataStore store = (DataStore) root.dataStoreProvider.get();

                // The repository comes from DaoProvider.createDaos on every get, in the same way
                // for cases 0, 1 and 2.
                CoroutineContextProvider repository = DaoProvider.createDaos(daoProvider);

                yield new MainViewModel(store, repository);
            }
            case 2 -> {
                DataStore dataStore = (DataStore) root.dataStoreProvider.get();

                CoroutineContextProvider repository = DaoProvider.createDaos(daoProvider);

                ApiService service = (ApiService) root.apiServiceProvider.get();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                yield new PaymentViewModel(dataStore, repository, service, defaultDispatcher);
            }
            case 3 -> {
                DataStore dataStore = (DataStore) root.dataStoreProvider.get();

                // Unlike the other cases, the HTTP client is taken from the DaoProvider's holder
                // rather than from the root. It is wrapped in a new SpeedTestReportApi on each
                // get.
                HttpClient httpClient = (HttpClient) daoProvider.holder.httpClientProvider.get();

                SpeedTestReportApi api = new SpeedTestReportApi(httpClient);

                yield new SpeedTestViewModel(dataStore, api);
            }
            case 4 -> {
                Context context = root.module.a;
                Preconditions.checkNotNullFromProvides(context);
                yield new AlreTiaViewModel(context);
            }
            // Unknown indices throw an AssertionError carrying the index; for example, index 5
            // gives AssertionError(5).
            default -> throw new AssertionError(id);
        };
    }
}
