package app.billing

import android.database.sqlite.SQLiteDatabase
import app.metrics.DropReason
import app.persistence.DatabaseFunction
import app.persistence.EventMetadata
import app.persistence.EventStore
import app.persistence.PersistedEvent
import app.runtime.EventContext
import app.scheduling.EventUploader
import app.synchronization.GuardedBlock
import app.transport.EventPriority
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseCallback(
    val kind: Int,
    val owner: Any?,
    val data: Any?,
) : GuardedBlock<Any?>, DatabaseFunction<Any?, Any?> {
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                val eventStore = (owner as EventUploader).eventStore as EventStore
                val ids = data as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    eventStore.db.compileStatement(sql).execute()
                }
            }

            else -> {
                val uploader = owner as EventUploader
                val counts = data as HashMap<*, *>
                for ((logSource, count) in counts) {
                    (uploader.metricsCounter as EventStore).recordLogEventDropped(
                        (count as Int).toLong(),
                        DropReason.INVALID_PAYLOD,
                        logSource as String,
                    )
                }
            }
        }
        return null
    }

    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = owner as EventStore
        val config = store.config
        val limit = config.loadBatchSize
        val context = data as EventContext
        val events = store.loadEvents(database, context, limit)
        // Fill the remaining batch with events of the other priorities
        for (priority in EventPriority.values()) {
            if (priority != context.priority) {
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                val builder = EventContext.builder()
                builder.setBackendName(context.backendName)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.priority = priority
                builder.extras = context.extras
                events.addAll(store.loadEvents(database, builder.build(), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<EventMetadata>>()
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null,
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataByEvent[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataByEvent[eventId] = set
                }
                set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val persisted = iterator.next()
            if (!metadataByEvent.containsKey(persisted.id)) {
                continue
            }
            val builder = persisted.event.toBuilder()
            val id = persisted.id
            for (metadata in metadataByEvent[id]!!) {
                builder.addMetadata(metadata.key, metadata.value)
            }
            val event = builder.build()
            iterator.set(PersistedEvent(id, persisted.transportContext, event))
        }
        return events
    }

    fun handlePurchaseUpdate(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val paymentViewModel = owner as PaymentViewModel
        val preferences = data as PeachPreferences?
        CoroutineScope(Dispatchers.Main).launch {
            PurchaseUpdateCoroutine(
                billingResult,
                purchases,
                paymentViewModel,
                preferences
            )
                .run()
        }
    }
}
