// Stand-in: app.speedtest.ui.SpeedTestParams holds three values of this type (two server entries and a callback,
// as its field names say). Nothing in the code says more of the type, so it declares no member.
package app.belverix

interface E_2
