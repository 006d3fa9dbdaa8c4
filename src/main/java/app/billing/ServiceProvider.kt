/*
 * Builds the app's singleton services from an integer slot: a DataStore, a default coroutine
 * scope, the API service, the Ktor HTTP client and the Room database. Slots depend on each other
 * through the root component. The DataStore uses the scope from slot 1, and the API service uses
 * the client from slot 3. A new instance is built on each get() call.
 */
package app.billing

import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import app.config.AppConfig
import app.data.StoreSerializer
import javax.inject.Provider
import app.module.DataStoreFileProducer
import com.valtavo.peach.api.ApiServiceImpl
import com.valtavo.peach.db.data.MainDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ServiceProvider(
    val container: AppComponent,
    val index: Int,
) : Provider<Any> {
    // RootComponent builds its singletons through here; the AppComponent gives them the root.
    constructor(root: RootComponent, index: Int) : this(AppComponent(root), index)

    // Creates the instance selected by index
    override fun get(): Any = when (index) {
        // A SupervisorJob keeps one failed child from cancelling the whole scope.
        1 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        0 -> {
            val context = container.container.context
            val io = Dispatchers.IO
            // The DataStore runs on the shared root scope with the IO dispatcher added, so it
            // stops when that scope is cancelled.
            val scope = container.container.coroutineScopeProvider.get() as CoroutineScope
            DataStoreFactory.create(
                serializer = StoreSerializer(20),
                scope = CoroutineScope(scope.coroutineContext + io),
                produceFile = DataStoreFileProducer(context, 0),
            )
        }
        // Asks the root component's HTTP client provider (slot 3) for the client, not a new one.
        2 ->  ApiServiceImpl(container.httpClient.get() as HttpClient)
        3 ->  HttpClient(Android) {
            // Unknown JSON fields are ignored, so extra fields from the server do not fail
            // decoding.
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            // The API base; "peach.api.baseUrl" points the app at another server.
            defaultRequest { url(System.getProperty("peach.api.baseUrl", AppConfig.apiBaseUrl)) }
            install(com.valtavo.peach.api.ApiServerOverride)
        }

        // The database is stored under the fixed file name given here, so renaming it would lose
        // the data saved before.
        4 ->  Room.databaseBuilder(
            container.container.context,
            MainDatabase::class.java,
            "peachvpn_database",
        ).build()

        else -> throw AssertionError(index)
    }
}

/** The application Context of the graph (the module's context). */
val RootComponent.context: Context get() = module.a

/** The singleton HttpClient provider (RootComponent slot 3). */
val AppComponent.httpClient get() = container.httpClientProvider
