package app.billing

import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import app.data.StoreSerializer
import app.inject.InstanceProvider
import app.module.DataStoreFileProducer
import com.valtavo.peach.api.ApiServiceImpl
import com.valtavo.peach.db.data.MainDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ServiceProvider(
    val container: AppComponent,
    val index: Int,
) : InstanceProvider<Any> {
    // Creates the instance selected by index
    override fun get(): Any = when (index) {
        1 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        0 -> {
            val context = container.container.context
            val io = Dispatchers.IO
            val scope = container.helperProvider.get() as CoroutineScope
            DataStoreFactory.create(
                serializer = StoreSerializer(20),
                scope = CoroutineScope(scope.coroutineContext + io),
                produceFile = DataStoreFileProducer(context, 0),
            )
        }
        2 ->  ApiServiceImpl(container.httpClient.get() as HttpClient)
        3 ->  HttpClient(Android) {
        }

        4 ->  Room.databaseBuilder(
            container.container.context,
            MainDatabase::class.java,
            "samplelink_database",
        ).build()

        else -> throw AssertionError(index)
    }
}
