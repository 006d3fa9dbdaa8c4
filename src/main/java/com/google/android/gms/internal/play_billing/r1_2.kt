package com.google.android.gms.internal.play_billing

// The entry value of Play Billing's shaded Guava map, which checkEntryNotNull only tests for null.
typealias r1_2 = Any
