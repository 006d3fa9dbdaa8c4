// Room's StringUtil.appendPlaceholders under the name ServerListLoader calls: count "?" joined by ",".
package w

import androidx.room.util.appendPlaceholders

object Placeholders {
    fun appendPlaceholders(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
