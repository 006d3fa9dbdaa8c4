package w1

typealias l_2 = androidx.room.InvalidationTracker
