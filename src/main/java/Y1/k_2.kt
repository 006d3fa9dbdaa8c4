package Y1

typealias k_2 = androidx.room.DatabaseConfiguration
