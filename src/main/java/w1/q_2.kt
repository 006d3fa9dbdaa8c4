// RoomDatabase under its obfuscated name, as app/billing2's statement classes take it (MainDatabase extends it).
package w1

import storage.DatabaseHandle

abstract class q_2 : DatabaseHandle()
