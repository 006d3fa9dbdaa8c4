package h1

import androidx.datastore.core.DataMigration

// Stand-in for DataMigrationInitializer's migration step: applies each migration that asks to run and
// collects its clean-up.
@Suppress("UNCHECKED_CAST")
fun g_2(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, unused: Any?): suspend (Any?) -> Any? = { start ->
    var data = start
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(data)) {
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
