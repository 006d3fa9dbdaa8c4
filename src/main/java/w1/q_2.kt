// RoomDatabase under its obfuscated name, as app/billing2's statement classes take it (MainDatabase extends it).
package w1

import androidx.room.RoomDatabase

abstract class q_2 : RoomDatabase()
