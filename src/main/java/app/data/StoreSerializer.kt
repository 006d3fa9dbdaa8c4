/*
 * The serializer DataStore uses to turn the PeachPreferences protobuf into bytes and back.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valtavo.peach.datastore.PeachPreferences
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the proto DataStore file of [PeachPreferences]. */
class StoreSerializer(@Suppress("UNUSED_PARAMETER") kind: Int) : Serializer<PeachPreferences> {
    /**
     * DataStore returns this value while the file does not exist yet.
     */
    override val defaultValue: PeachPreferences = PeachPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PeachPreferences =
        try {
            PeachPreferences.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore hand it to a
            // corruption handler when one is set up.
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: PeachPreferences, output: OutputStream) = t.writeTo(output)
}
