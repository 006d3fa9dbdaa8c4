// Stand-in for Play Billing's in-app billing service interface, as its client holds the bound service.
package com.google.android.gms.internal.play_billing;

public interface c_2 {
}
