/*
 * A receiver-style builder for SpeedTestSummary, the record held in the lastBaseline and
 * lastSpeedTest fields of PeachPreferences. Dsl wraps the one SpeedTestSummary.Builder that the
 * speedTestSummary and copy helpers hand to it. Each property forwards reads and writes straight
 * to that builder, and _build turns the result into an immutable message once the block has
 * finished.
 */
package com.valtavo.peach.datastore

public object SpeedTestSummaryKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.valtavo.peach.datastore.SpeedTestSummary.Builder
  ) {
    /**
     * This is the only way to create a Dsl, and PublishedApi lets the inline helpers call it even
     * though it is internal.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.valtavo.peach.datastore.SpeedTestSummary.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.valtavo.peach.datastore.SpeedTestSummary = _builder.build()

    /**
     * Double fields accept any value, including negatives or NaN, because the setters pass it on
     * unchecked. Clearing sets the field to 0.0.
     */
    public var downloadMbps: kotlin.Double
      @JvmName("getDownloadMbps")
      get() = _builder.getDownloadMbps()
      @JvmName("setDownloadMbps")
      set(value) {
        _builder.setDownloadMbps(value)
      }
    public fun clearDownloadMbps() {
      _builder.clearDownloadMbps()
    }

    public var uploadMbps: kotlin.Double
      @JvmName("getUploadMbps")
      get() = _builder.getUploadMbps()
      @JvmName("setUploadMbps")
      set(value) {
        _builder.setUploadMbps(value)
      }
    public fun clearUploadMbps() {
      _builder.clearUploadMbps()
    }

    public var pingMs: kotlin.Double
      @JvmName("getPingMs")
      get() = _builder.getPingMs()
      @JvmName("setPingMs")
      set(value) {
        _builder.setPingMs(value)
      }
    public fun clearPingMs() {
      _builder.clearPingMs()
    }

    public var location: kotlin.String
      @JvmName("getLocation")
      get() = _builder.getLocation()
      @JvmName("setLocation")
      set(value) {
        _builder.setLocation(value)
      }
    public fun clearLocation() {
      _builder.clearLocation()
    }

    /**
     * The Long is stored as given, and clearing sets it to 0.
     */
    public var testedAtMillis: kotlin.Long
      @JvmName("getTestedAtMillis")
      get() = _builder.getTestedAtMillis()
      @JvmName("setTestedAtMillis")
      set(value) {
        _builder.setTestedAtMillis(value)
      }
    public fun clearTestedAtMillis() {
      _builder.clearTestedAtMillis()
    }
  }
}
