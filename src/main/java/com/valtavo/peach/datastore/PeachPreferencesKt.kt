/*
 * Lets Kotlin code fill in a PeachPreferences message as a receiver block. Dsl wraps one
 * PeachPreferences.Builder, and every property and clear call reads or writes that builder
 * directly, so Dsl holds no state of its own. Instances come only from _create, and the message
 * comes out through _build, which peachPreferences and copy call after running the caller's block.
 * Changes take effect in the order the block makes them, so the last assignment to a field wins.
 * The two SpeedTestSummary fields also offer has and OrNull reads, so callers can tell an unset
 * field from one holding default values.
 */
package com.valtavo.peach.datastore

public object PeachPreferencesKt {
  /**
   * The DSL marker stops a nested speedTestSummary block from setting fields on this outer builder
   * through the implicit receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.valtavo.peach.datastore.PeachPreferences.Builder
  ) {
    /**
     * The constructor is private, so this factory is the only way to get a Dsl. It wraps the given
     * builder as is, so writes land in whichever builder the caller passed, whether fresh or from
     * toBuilder.
     */
    public companion object {
      /**
       * JvmSynthetic hides it from Java, and PublishedApi lets the public inline helpers call this
       * internal member once inlined elsewhere.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.valtavo.peach.datastore.PeachPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Call this only after the block has run: build() snapshots the builder's current fields into
     * an immutable message, so later writes through this Dsl do not reach the returned object.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.valtavo.peach.datastore.PeachPreferences = _builder.build()

    public var lightTheme: kotlin.Boolean
      @JvmName("getLightTheme")
      get() = _builder.getLightTheme()
      @JvmName("setLightTheme")
      set(value) {
        _builder.setLightTheme(value)
      }
    /**
     * Clearing resets the field to its unset value, here false. The scalar fields below do the
     * same with 0 or an empty string.
     */
    public fun clearLightTheme() {
      _builder.clearLightTheme()
    }

    /**
     * No has method is offered for string fields, so a value set to the empty string reads the
     * same as a cleared one.
     */
    public var customerUserName: kotlin.String
      @JvmName("getCustomerUserName")
      get() = _builder.getCustomerUserName()
      @JvmName("setCustomerUserName")
      set(value) {
        _builder.setCustomerUserName(value)
      }
    public fun clearCustomerUserName() {
      _builder.clearCustomerUserName()
    }

    public var password: kotlin.String
      @JvmName("getPassword")
      get() = _builder.getPassword()
      @JvmName("setPassword")
      set(value) {
        _builder.setPassword(value)
      }
    public fun clearPassword() {
      _builder.clearPassword()
    }

    public var validityDate: kotlin.String
      @JvmName("getValidityDate")
      get() = _builder.getValidityDate()
      @JvmName("setValidityDate")
      set(value) {
        _builder.setValidityDate(value)
      }
    public fun clearValidityDate() {
      _builder.clearValidityDate()
    }

    public var lastSelectedServerIpId: kotlin.Int
      @JvmName("getLastSelectedServerIpId")
      get() = _builder.getLastSelectedServerIpId()
      @JvmName("setLastSelectedServerIpId")
      set(value) {
        _builder.setLastSelectedServerIpId(value)
      }
    public fun clearLastSelectedServerIpId() {
      _builder.clearLastSelectedServerIpId()
    }

    public var selectedProtocol: kotlin.Int
      @JvmName("getSelectedProtocol")
      get() = _builder.getSelectedProtocol()
      @JvmName("setSelectedProtocol")
      set(value) {
        _builder.setSelectedProtocol(value)
      }
    public fun clearSelectedProtocol() {
      _builder.clearSelectedProtocol()
    }

    /**
     * Without the explicit JvmName, a Boolean property whose name starts with is would get a JVM
     * getter named isLoggedIn. The annotation keeps it as getIsLoggedIn, matching the builder.
     * isAutoConnect below follows the same rule.
     */
    public var isLoggedIn: kotlin.Boolean
      @JvmName("getIsLoggedIn")
      get() = _builder.getIsLoggedIn()
      @JvmName("setIsLoggedIn")
      set(value) {
        _builder.setIsLoggedIn(value)
      }
    public fun clearIsLoggedIn() {
      _builder.clearIsLoggedIn()
    }

    public var userStatus: kotlin.String
      @JvmName("getUserStatus")
      get() = _builder.getUserStatus()
      @JvmName("setUserStatus")
      set(value) {
        _builder.setUserStatus(value)
      }
    public fun clearUserStatus() {
      _builder.clearUserStatus()
    }

    public var userType: kotlin.String
      @JvmName("getUserType")
      get() = _builder.getUserType()
      @JvmName("setUserType")
      set(value) {
        _builder.setUserType(value)
      }
    public fun clearUserType() {
      _builder.clearUserType()
    }

    public var expiredAt: kotlin.String
      @JvmName("getExpiredAt")
      get() = _builder.getExpiredAt()
      @JvmName("setExpiredAt")
      set(value) {
        _builder.setExpiredAt(value)
      }
    public fun clearExpiredAt() {
      _builder.clearExpiredAt()
    }

    public var expireInDays: kotlin.String
      @JvmName("getExpireInDays")
      get() = _builder.getExpireInDays()
      @JvmName("setExpireInDays")
      set(value) {
        _builder.setExpireInDays(value)
      }
    public fun clearExpireInDays() {
      _builder.clearExpireInDays()
    }

    public var isAutoConnect: kotlin.Boolean
      @JvmName("getIsAutoConnect")
      get() = _builder.getIsAutoConnect()
      @JvmName("setIsAutoConnect")
      set(value) {
        _builder.setIsAutoConnect(value)
      }
    public fun clearIsAutoConnect() {
      _builder.clearIsAutoConnect()
    }

    /**
     * The getter never returns null. When the field is unset, it yields a SpeedTestSummary with
     * every field at its default, so use hasLastBaseline or lastBaselineOrNull to tell an unset
     * field from a stored all-default summary.
     */
    public var lastBaseline: com.valtavo.peach.datastore.SpeedTestSummary
      @JvmName("getLastBaseline")
      get() = _builder.getLastBaseline()
      @JvmName("setLastBaseline")
      set(value) {
        _builder.setLastBaseline(value)
      }
    /**
     * After clearLastBaseline, hasLastBaseline is false, lastBaseline.downloadMbps reads 0.0, and
     * lastBaselineOrNull reads null.
     */
    public fun clearLastBaseline() {
      _builder.clearLastBaseline()
    }
    /**
     * @return Whether the lastBaseline field is set.
     */
    public fun hasLastBaseline(): kotlin.Boolean {
      return _builder.hasLastBaseline()
    }
    /**
     * Declared as a member extension so it resolves inside the block. It defers to the
     * PeachPreferencesOrBuilder extension, which checks hasLastBaseline before reading.
     */
    public val com.valtavo.peach.datastore.PeachPreferencesKt.Dsl.lastBaselineOrNull: com.valtavo.peach.datastore.SpeedTestSummary?
      get() = _builder.lastBaselineOrNull

    public var lastSpeedTest: com.valtavo.peach.datastore.SpeedTestSummary
      @JvmName("getLastSpeedTest")
      get() = _builder.getLastSpeedTest()
      @JvmName("setLastSpeedTest")
      set(value) {
        _builder.setLastSpeedTest(value)
      }
    public fun clearLastSpeedTest() {
      _builder.clearLastSpeedTest()
    }
    /**
     * @return Whether the lastSpeedTest field is set.
     */
    public fun hasLastSpeedTest(): kotlin.Boolean {
      return _builder.hasLastSpeedTest()
    }
    /**
     * It reads the builder's current state on each access, so it reflects any set or clear made
     * earlier in the same block.
     */
    public val com.valtavo.peach.datastore.PeachPreferencesKt.Dsl.lastSpeedTestOrNull: com.valtavo.peach.datastore.SpeedTestSummary?
      get() = _builder.lastSpeedTestOrNull

    public var googlePurchaseToken: kotlin.String
      @JvmName("getGooglePurchaseToken")
      get() = _builder.getGooglePurchaseToken()
      @JvmName("setGooglePurchaseToken")
      set(value) {
        _builder.setGooglePurchaseToken(value)
      }
    public fun clearGooglePurchaseToken() {
      _builder.clearGooglePurchaseToken()
    }

    public var apiToken: kotlin.String
      @JvmName("getApiToken")
      get() = _builder.getApiToken()
      @JvmName("setApiToken")
      set(value) {
        _builder.setApiToken(value)
      }
    public fun clearApiToken() {
      _builder.clearApiToken()
    }

    public var ethicPasswordMD5: kotlin.String
      @JvmName("getEthicPasswordMD5")
      get() = _builder.getEthicPasswordMD5()
      @JvmName("setEthicPasswordMD5")
      set(value) {
        _builder.setEthicPasswordMD5(value)
      }
    public fun clearEthicPasswordMD5() {
      _builder.clearEthicPasswordMD5()
    }

    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    public fun clearUserId() {
      _builder.clearUserId()
    }

    public var user: kotlin.String
      @JvmName("getUser")
      get() = _builder.getUser()
      @JvmName("setUser")
      set(value) {
        _builder.setUser(value)
      }
    public fun clearUser() {
      _builder.clearUser()
    }

    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }

    public var p: kotlin.String
      @JvmName("getP")
      get() = _builder.getP()
      @JvmName("setP")
      set(value) {
        _builder.setP(value)
      }
    public fun clearP() {
      _builder.clearP()
    }

    public var pUrl: kotlin.String
      @JvmName("getPUrl")
      get() = _builder.getPUrl()
      @JvmName("setPUrl")
      set(value) {
        _builder.setPUrl(value)
      }
    public fun clearPUrl() {
      _builder.clearPUrl()
    }

    public var net: kotlin.String
      @JvmName("getNet")
      get() = _builder.getNet()
      @JvmName("setNet")
      set(value) {
        _builder.setNet(value)
      }
    /**
     * Calling this on an already empty field leaves the builder's contents as they were.
     */
    public fun clearNet() {
      _builder.clearNet()
    }
  }
}
