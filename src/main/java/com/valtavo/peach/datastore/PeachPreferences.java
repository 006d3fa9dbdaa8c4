package com.valtavo.peach.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code PeachPreferences}
 */
public final class PeachPreferences extends
    GeneratedMessageLite<PeachPreferences, PeachPreferences.Builder> implements
    // @@protoc_insertion_point(message_implements:PeachPreferences)
    PeachPreferencesOrBuilder {
  private PeachPreferences() {
    customerUserName_ = "";
    password_ = "";
    userType_ = "";
    userStatus_ = "";
    expireInDays_ = "";
    expiredAt_ = "";
    googlePurchaseToken_ = "";
    validityDate_ = "";
    apiToken_ = "";
    ethicPasswordMD5_ = "";
    userId_ = "";
    user_ = "";
    message_ = "";
    p_ = "";
    pUrl_ = "";
    net_ = "";
  }
  // Bit 1: lastSpeedTest is set, bit 2: lastBaseline is set.
  private int bitField0_;
  public static final int ISLOGGEDIN_FIELD_NUMBER = 1;
  private boolean isLoggedIn_;
  /**
   * <code>bool isLoggedIn = 1;</code>
   */
  @Override
  public boolean getIsLoggedIn() {
    return isLoggedIn_;
  }
  /**
   * <code>bool isLoggedIn = 1;</code>
   */
  private void setIsLoggedIn(boolean value) {
    
    isLoggedIn_ = value;
  }
  /**
   * <code>bool isLoggedIn = 1;</code>
   */
  private void clearIsLoggedIn() {
    
    isLoggedIn_ = false;
  }

  public static final int CUSTOMERUSERNAME_FIELD_NUMBER = 3;
  private String customerUserName_;
  /**
   * <code>string customerUserName = 3;</code>
   */
  @Override
  public String getCustomerUserName() {
    return customerUserName_;
  }
  /**
   * <code>string customerUserName = 3;</code>
   */
  @Override
  public ByteString
      getCustomerUserNameBytes() {
    return ByteString.copyFromUtf8(customerUserName_);
  }
  /**
   * <code>string customerUserName = 3;</code>
   */
  private void setCustomerUserName(
      String value) {
    value.getClass();
  
    customerUserName_ = value;
  }
  /**
   * <code>string customerUserName = 3;</code>
   */
  private void clearCustomerUserName() {
    
    customerUserName_ = getDefaultInstance().getCustomerUserName();
  }
  /**
   * <code>string customerUserName = 3;</code>
   */
  private void setCustomerUserNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    customerUserName_ = value.toStringUtf8();
  }

  public static final int PASSWORD_FIELD_NUMBER = 4;
  private String password_;
  /**
   * <code>string password = 4;</code>
   */
  @Override
  public String getPassword() {
    return password_;
  }
  /**
   * <code>string password = 4;</code>
   */
  @Override
  public ByteString
      getPasswordBytes() {
    return ByteString.copyFromUtf8(password_);
  }
  /**
   * <code>string password = 4;</code>
   */
  private void setPassword(
      String value) {
    value.getClass();
  
    password_ = value;
  }
  /**
   * <code>string password = 4;</code>
   */
  private void clearPassword() {
    
    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <code>string password = 4;</code>
   */
  private void setPasswordBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();
  }

  public static final int USERTYPE_FIELD_NUMBER = 5;
  private String userType_;
  /**
   * <code>string userType = 5;</code>
   */
  @Override
  public String getUserType() {
    return userType_;
  }
  /**
   * <code>string userType = 5;</code>
   */
  @Override
  public ByteString
      getUserTypeBytes() {
    return ByteString.copyFromUtf8(userType_);
  }
  /**
   * <code>string userType = 5;</code>
   */
  private void setUserType(
      String value) {
    value.getClass();
  
    userType_ = value;
  }
  /**
   * <code>string userType = 5;</code>
   */
  private void clearUserType() {
    
    userType_ = getDefaultInstance().getUserType();
  }
  /**
   * <code>string userType = 5;</code>
   */
  private void setUserTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userType_ = value.toStringUtf8();
  }

  public static final int USERSTATUS_FIELD_NUMBER = 6;
  private String userStatus_;
  /**
   * <code>string userStatus = 6;</code>
   */
  @Override
  public String getUserStatus() {
    return userStatus_;
  }
  /**
   * <code>string userStatus = 6;</code>
   */
  @Override
  public ByteString
      getUserStatusBytes() {
    return ByteString.copyFromUtf8(userStatus_);
  }
  /**
   * <code>string userStatus = 6;</code>
   */
  private void setUserStatus(
      String value) {
    value.getClass();
  
    userStatus_ = value;
  }
  /**
   * <code>string userStatus = 6;</code>
   */
  private void clearUserStatus() {
    
    userStatus_ = getDefaultInstance().getUserStatus();
  }
  /**
   * <code>string userStatus = 6;</code>
   */
  private void setUserStatusBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userStatus_ = value.toStringUtf8();
  }

  public static final int EXPIREINDAYS_FIELD_NUMBER = 7;
  private String expireInDays_;
  /**
   * <code>string expireInDays = 7;</code>
   */
  @Override
  public String getExpireInDays() {
    return expireInDays_;
  }
  /**
   * <code>string expireInDays = 7;</code>
   */
  @Override
  public ByteString
      getExpireInDaysBytes() {
    return ByteString.copyFromUtf8(expireInDays_);
  }
  /**
   * <code>string expireInDays = 7;</code>
   */
  private void setExpireInDays(
      String value) {
    value.getClass();
  
    expireInDays_ = value;
  }
  /**
   * <code>string expireInDays = 7;</code>
   */
  private void clearExpireInDays() {
    
    expireInDays_ = getDefaultInstance().getExpireInDays();
  }
  /**
   * <code>string expireInDays = 7;</code>
   */
  private void setExpireInDaysBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    expireInDays_ = value.toStringUtf8();
  }

  public static final int EXPIREDAT_FIELD_NUMBER = 8;
  private String expiredAt_;
  /**
   * <code>string expiredAt = 8;</code>
   */
  @Override
  public String getExpiredAt() {
    return expiredAt_;
  }
  /**
   * <code>string expiredAt = 8;</code>
   */
  @Override
  public ByteString
      getExpiredAtBytes() {
    return ByteString.copyFromUtf8(expiredAt_);
  }
  /**
   * <code>string expiredAt = 8;</code>
   */
  private void setExpiredAt(
      String value) {
    value.getClass();
  
    expiredAt_ = value;
  }
  /**
   * <code>string expiredAt = 8;</code>
   */
  private void clearExpiredAt() {
    
    expiredAt_ = getDefaultInstance().getExpiredAt();
  }
  /**
   * <code>string expiredAt = 8;</code>
   */
  private void setExpiredAtBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    expiredAt_ = value.toStringUtf8();
  }

  public static final int LASTSELECTEDSERVERIPID_FIELD_NUMBER = 9;
  private int lastSelectedServerIpId_;
  /**
   * <code>sint32 lastSelectedServerIpId = 9;</code>
   */
  @Override
  public int getLastSelectedServerIpId() {
    return lastSelectedServerIpId_;
  }
  /**
   * <code>sint32 lastSelectedServerIpId = 9;</code>
   */
  private void setLastSelectedServerIpId(int value) {
    
    lastSelectedServerIpId_ = value;
  }
  /**
   * <code>sint32 lastSelectedServerIpId = 9;</code>
   */
  private void clearLastSelectedServerIpId() {
    
    lastSelectedServerIpId_ = 0;
  }

  public static final int GOOGLE_PURCHASE_TOKEN_FIELD_NUMBER = 10;
  private String googlePurchaseToken_;
  /**
   * <code>string google_purchase_token = 10;</code>
   */
  @Override
  public String getGooglePurchaseToken() {
    return googlePurchaseToken_;
  }
  /**
   * <code>string google_purchase_token = 10;</code>
   */
  @Override
  public ByteString
      getGooglePurchaseTokenBytes() {
    return ByteString.copyFromUtf8(googlePurchaseToken_);
  }
  /**
   * <code>string google_purchase_token = 10;</code>
   */
  private void setGooglePurchaseToken(
      String value) {
    value.getClass();
  
    googlePurchaseToken_ = value;
  }
  /**
   * <code>string google_purchase_token = 10;</code>
   */
  private void clearGooglePurchaseToken() {
    
    googlePurchaseToken_ = getDefaultInstance().getGooglePurchaseToken();
  }
  /**
   * <code>string google_purchase_token = 10;</code>
   */
  private void setGooglePurchaseTokenBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    googlePurchaseToken_ = value.toStringUtf8();
  }

  public static final int ISAUTOCONNECT_FIELD_NUMBER = 11;
  private boolean isAutoConnect_;
  /**
   * <code>bool isAutoConnect = 11;</code>
   */
  @Override
  public boolean getIsAutoConnect() {
    return isAutoConnect_;
  }
  /**
   * <code>bool isAutoConnect = 11;</code>
   */
  private void setIsAutoConnect(boolean value) {
    
    isAutoConnect_ = value;
  }
  /**
   * <code>bool isAutoConnect = 11;</code>
   */
  private void clearIsAutoConnect() {
    
    isAutoConnect_ = false;
  }

  public static final int VALIDITYDATE_FIELD_NUMBER = 12;
  private String validityDate_;
  /**
   * <code>string validityDate = 12;</code>
   */
  @Override
  public String getValidityDate() {
    return validityDate_;
  }
  /**
   * <code>string validityDate = 12;</code>
   */
  @Override
  public ByteString
      getValidityDateBytes() {
    return ByteString.copyFromUtf8(validityDate_);
  }
  /**
   * <code>string validityDate = 12;</code>
   */
  private void setValidityDate(
      String value) {
    value.getClass();
  
    validityDate_ = value;
  }
  /**
   * <code>string validityDate = 12;</code>
   */
  private void clearValidityDate() {
    
    validityDate_ = getDefaultInstance().getValidityDate();
  }
  /**
   * <code>string validityDate = 12;</code>
   */
  private void setValidityDateBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    validityDate_ = value.toStringUtf8();
  }

  public static final int SELECTEDPROTOCOL_FIELD_NUMBER = 13;
  private int selectedProtocol_;
  /**
   * <code>int32 selectedProtocol = 13;</code>
   */
  @Override
  public int getSelectedProtocol() {
    return selectedProtocol_;
  }
  /**
   * <code>int32 selectedProtocol = 13;</code>
   */
  private void setSelectedProtocol(int value) {
    
    selectedProtocol_ = value;
  }
  /**
   * <code>int32 selectedProtocol = 13;</code>
   */
  private void clearSelectedProtocol() {
    
    selectedProtocol_ = 0;
  }

  public static final int LIGHTTHEME_FIELD_NUMBER = 14;
  private boolean lightTheme_;
  /**
   * <code>bool lightTheme = 14;</code>
   */
  @Override
  public boolean getLightTheme() {
    return lightTheme_;
  }
  /**
   * <code>bool lightTheme = 14;</code>
   */
  private void setLightTheme(boolean value) {
    
    lightTheme_ = value;
  }
  /**
   * <code>bool lightTheme = 14;</code>
   */
  private void clearLightTheme() {
    
    lightTheme_ = false;
  }

  public static final int LASTSPEEDTEST_FIELD_NUMBER = 15;
  private SpeedTestSummary lastSpeedTest_;
  /**
   * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
   */
  @Override
  public boolean hasLastSpeedTest() {
    return (bitField0_ & 1) != 0;
  }
  /**
   * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
   */
  @Override
  public SpeedTestSummary getLastSpeedTest() {
    return lastSpeedTest_ == null ? SpeedTestSummary.getDefaultInstance() : lastSpeedTest_;
  }
  /**
   * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
   */
  private void setLastSpeedTest(SpeedTestSummary value) {
    value.getClass();
  lastSpeedTest_ = value;
    bitField0_ |= 1;
  }
  /**
   * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
   */
  private void clearLastSpeedTest() {  lastSpeedTest_ = null;
    bitField0_ &= ~1;
  }
  /**
   * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
   */
  private void mergeLastSpeedTest(SpeedTestSummary value) {
    value.getClass();
  if (lastSpeedTest_ != null &&
        lastSpeedTest_ != SpeedTestSummary.getDefaultInstance()) {
      lastSpeedTest_ =
        SpeedTestSummary.newBuilder(lastSpeedTest_).mergeFrom(value).buildPartial();
    } else {
      lastSpeedTest_ = value;
    }
    bitField0_ |= 1;
  }

  public static final int LASTBASELINE_FIELD_NUMBER = 16;
  private SpeedTestSummary lastBaseline_;
  /**
   * <code>.SpeedTestSummary lastBaseline = 16;</code>
   */
  @Override
  public boolean hasLastBaseline() {
    return (bitField0_ & 2) != 0;
  }
  /**
   * <code>.SpeedTestSummary lastBaseline = 16;</code>
   */
  @Override
  public SpeedTestSummary getLastBaseline() {
    return lastBaseline_ == null ? SpeedTestSummary.getDefaultInstance() : lastBaseline_;
  }
  /**
   * <code>.SpeedTestSummary lastBaseline = 16;</code>
   */
  private void setLastBaseline(SpeedTestSummary value) {
    value.getClass();
  lastBaseline_ = value;
    bitField0_ |= 2;
  }
  /**
   * <code>.SpeedTestSummary lastBaseline = 16;</code>
   */
  private void clearLastBaseline() {  lastBaseline_ = null;
    bitField0_ &= ~2;
  }
  /**
   * <code>.SpeedTestSummary lastBaseline = 16;</code>
   */
  private void mergeLastBaseline(SpeedTestSummary value) {
    value.getClass();
  if (lastBaseline_ != null &&
        lastBaseline_ != SpeedTestSummary.getDefaultInstance()) {
      lastBaseline_ =
        SpeedTestSummary.newBuilder(lastBaseline_).mergeFrom(value).buildPartial();
    } else {
      lastBaseline_ = value;
    }
    bitField0_ |= 2;
  }

  public static final int APITOKEN_FIELD_NUMBER = 17;
  private String apiToken_;
  /**
   * <code>string apiToken = 17;</code>
   */
  @Override
  public String getApiToken() {
    return apiToken_;
  }
  /**
   * <code>string apiToken = 17;</code>
   */
  @Override
  public ByteString
      getApiTokenBytes() {
    return ByteString.copyFromUtf8(apiToken_);
  }
  /**
   * <code>string apiToken = 17;</code>
   */
  private void setApiToken(
      String value) {
    value.getClass();
  
    apiToken_ = value;
  }
  /**
   * <code>string apiToken = 17;</code>
   */
  private void clearApiToken() {
    
    apiToken_ = getDefaultInstance().getApiToken();
  }
  /**
   * <code>string apiToken = 17;</code>
   */
  private void setApiTokenBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    apiToken_ = value.toStringUtf8();
  }

  public static final int ETHICPASSWORDMD5_FIELD_NUMBER = 18;
  private String ethicPasswordMD5_;
  /**
   * <code>string ethicPasswordMD5 = 18;</code>
   */
  @Override
  public String getEthicPasswordMD5() {
    return ethicPasswordMD5_;
  }
  /**
   * <code>string ethicPasswordMD5 = 18;</code>
   */
  @Override
  public ByteString
      getEthicPasswordMD5Bytes() {
    return ByteString.copyFromUtf8(ethicPasswordMD5_);
  }
  /**
   * <code>string ethicPasswordMD5 = 18;</code>
   */
  private void setEthicPasswordMD5(
      String value) {
    value.getClass();
  
    ethicPasswordMD5_ = value;
  }
  /**
   * <code>string ethicPasswordMD5 = 18;</code>
   */
  private void clearEthicPasswordMD5() {
    
    ethicPasswordMD5_ = getDefaultInstance().getEthicPasswordMD5();
  }
  /**
   * <code>string ethicPasswordMD5 = 18;</code>
   */
  private void setEthicPasswordMD5Bytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ethicPasswordMD5_ = value.toStringUtf8();
  }

  public static final int USERID_FIELD_NUMBER = 19;
  private String userId_;
  /**
   * <code>string userId = 19;</code>
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 19;</code>
   */
  @Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 19;</code>
   */
  private void setUserId(
      String value) {
    value.getClass();
  
    userId_ = value;
  }
  /**
   * <code>string userId = 19;</code>
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 19;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static final int USER_FIELD_NUMBER = 20;
  private String user_;
  /**
   * <code>string user = 20;</code>
   */
  @Override
  public String getUser() {
    return user_;
  }
  /**
   * <code>string user = 20;</code>
   */
  @Override
  public ByteString
      getUserBytes() {
    return ByteString.copyFromUtf8(user_);
  }
  /**
   * <code>string user = 20;</code>
   */
  private void setUser(
      String value) {
    value.getClass();
  
    user_ = value;
  }
  /**
   * <code>string user = 20;</code>
   */
  private void clearUser() {
    
    user_ = getDefaultInstance().getUser();
  }
  /**
   * <code>string user = 20;</code>
   */
  private void setUserBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    user_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 21;
  private String message_;
  /**
   * <code>string message = 21;</code>
   */
  @Override
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 21;</code>
   */
  @Override
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 21;</code>
   */
  private void setMessage(
      String value) {
    value.getClass();
  
    message_ = value;
  }
  /**
   * <code>string message = 21;</code>
   */
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 21;</code>
   */
  private void setMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static final int P_FIELD_NUMBER = 22;
  private String p_;
  /**
   * <code>string p = 22;</code>
   */
  @Override
  public String getP() {
    return p_;
  }
  /**
   * <code>string p = 22;</code>
   */
  @Override
  public ByteString
      getPBytes() {
    return ByteString.copyFromUtf8(p_);
  }
  /**
   * <code>string p = 22;</code>
   */
  private void setP(
      String value) {
    value.getClass();
  
    p_ = value;
  }
  /**
   * <code>string p = 22;</code>
   */
  private void clearP() {
    
    p_ = getDefaultInstance().getP();
  }
  /**
   * <code>string p = 22;</code>
   */
  private void setPBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    p_ = value.toStringUtf8();
  }

  public static final int PURL_FIELD_NUMBER = 23;
  private String pUrl_;
  /**
   * <code>string pUrl = 23;</code>
   */
  @Override
  public String getPUrl() {
    return pUrl_;
  }
  /**
   * <code>string pUrl = 23;</code>
   */
  @Override
  public ByteString
      getPUrlBytes() {
    return ByteString.copyFromUtf8(pUrl_);
  }
  /**
   * <code>string pUrl = 23;</code>
   */
  private void setPUrl(
      String value) {
    value.getClass();
  
    pUrl_ = value;
  }
  /**
   * <code>string pUrl = 23;</code>
   */
  private void clearPUrl() {
    
    pUrl_ = getDefaultInstance().getPUrl();
  }
  /**
   * <code>string pUrl = 23;</code>
   */
  private void setPUrlBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    pUrl_ = value.toStringUtf8();
  }

  public static final int NET_FIELD_NUMBER = 24;
  private String net_;
  /**
   * <code>string net = 24;</code>
   */
  @Override
  public String getNet() {
    return net_;
  }
  /**
   * <code>string net = 24;</code>
   */
  @Override
  public ByteString
      getNetBytes() {
    return ByteString.copyFromUtf8(net_);
  }
  /**
   * <code>string net = 24;</code>
   */
  private void setNet(
      String value) {
    value.getClass();
  
    net_ = value;
  }
  /**
   * <code>string net = 24;</code>
   */
  private void clearNet() {
    
    net_ = getDefaultInstance().getNet();
  }
  /**
   * <code>string net = 24;</code>
   */
  private void setNetBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    net_ = value.toStringUtf8();
  }

  public static PeachPreferences parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PeachPreferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PeachPreferences parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PeachPreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PeachPreferences parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PeachPreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PeachPreferences parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PeachPreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PeachPreferences parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PeachPreferences parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PeachPreferences parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static PeachPreferences parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PeachPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PeachPreferences}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PeachPreferences, Builder> implements
      // @@protoc_insertion_point(builder_implements:PeachPreferences)
      PeachPreferencesOrBuilder {
    // Construct using PeachPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool isLoggedIn = 1;</code>
     */
    @Override
    public boolean getIsLoggedIn() {
      return instance.getIsLoggedIn();
    }
    /**
     * <code>bool isLoggedIn = 1;</code>
     */
     public Builder setIsLoggedIn(boolean value) {
      copyOnWrite();
      instance.setIsLoggedIn(value);
      return this;
    }
    /**
     * <code>bool isLoggedIn = 1;</code>
     */
     public Builder clearIsLoggedIn() {  copyOnWrite();
      instance.clearIsLoggedIn();
      return this;
    }

    /**
     * <code>string customerUserName = 3;</code>
     */
    @Override
    public String getCustomerUserName() {
      return instance.getCustomerUserName();
    }
    /**
     * <code>string customerUserName = 3;</code>
     */
    @Override
    public ByteString
        getCustomerUserNameBytes() {
      return instance.getCustomerUserNameBytes();
    }
    /**
     * <code>string customerUserName = 3;</code>
     */
    public Builder setCustomerUserName(
        String value) {
      copyOnWrite();
      instance.setCustomerUserName(value);
      return this;
    }
    /**
     * <code>string customerUserName = 3;</code>
     */
    public Builder clearCustomerUserName() {  copyOnWrite();
      instance.clearCustomerUserName();
      return this;
    }
    /**
     * <code>string customerUserName = 3;</code>
     */
    public Builder setCustomerUserNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCustomerUserNameBytes(value);
      return this;
    }

    /**
     * <code>string password = 4;</code>
     */
    @Override
    public String getPassword() {
      return instance.getPassword();
    }
    /**
     * <code>string password = 4;</code>
     */
    @Override
    public ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <code>string password = 4;</code>
     */
    public Builder setPassword(
        String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }
    /**
     * <code>string password = 4;</code>
     */
    public Builder clearPassword() {  copyOnWrite();
      instance.clearPassword();
      return this;
    }
    /**
     * <code>string password = 4;</code>
     */
    public Builder setPasswordBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPasswordBytes(value);
      return this;
    }

    /**
     * <code>string userType = 5;</code>
     */
    @Override
    public String getUserType() {
      return instance.getUserType();
    }
    /**
     * <code>string userType = 5;</code>
     */
    @Override
    public ByteString
        getUserTypeBytes() {
      return instance.getUserTypeBytes();
    }
    /**
     * <code>string userType = 5;</code>
     */
    public Builder setUserType(
        String value) {
      copyOnWrite();
      instance.setUserType(value);
      return this;
    }
    /**
     * <code>string userType = 5;</code>
     */
    public Builder clearUserType() {  copyOnWrite();
      instance.clearUserType();
      return this;
    }
    /**
     * <code>string userType = 5;</code>
     */
    public Builder setUserTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserTypeBytes(value);
      return this;
    }

    /**
     * <code>string userStatus = 6;</code>
     */
    @Override
    public String getUserStatus() {
      return instance.getUserStatus();
    }
    /**
     * <code>string userStatus = 6;</code>
     */
    @Override
    public ByteString
        getUserStatusBytes() {
      return instance.getUserStatusBytes();
    }
    /**
     * <code>string userStatus = 6;</code>
     */
    public Builder setUserStatus(
        String value) {
      copyOnWrite();
      instance.setUserStatus(value);
      return this;
    }
    /**
     * <code>string userStatus = 6;</code>
     */
    public Builder clearUserStatus() {  copyOnWrite();
      instance.clearUserStatus();
      return this;
    }
    /**
     * <code>string userStatus = 6;</code>
     */
    public Builder setUserStatusBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserStatusBytes(value);
      return this;
    }

    /**
     * <code>string expireInDays = 7;</code>
     */
    @Override
    public String getExpireInDays() {
      return instance.getExpireInDays();
    }
    /**
     * <code>string expireInDays = 7;</code>
     */
    @Override
    public ByteString
        getExpireInDaysBytes() {
      return instance.getExpireInDaysBytes();
    }
    /**
     * <code>string expireInDays = 7;</code>
     */
    public Builder setExpireInDays(
        String value) {
      copyOnWrite();
      instance.setExpireInDays(value);
      return this;
    }
    /**
     * <code>string expireInDays = 7;</code>
     */
    public Builder clearExpireInDays() {  copyOnWrite();
      instance.clearExpireInDays();
      return this;
    }
    /**
     * <code>string expireInDays = 7;</code>
     */
    public Builder setExpireInDaysBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExpireInDaysBytes(value);
      return this;
    }

    /**
     * <code>string expiredAt = 8;</code>
     */
    @Override
    public String getExpiredAt() {
      return instance.getExpiredAt();
    }
    /**
     * <code>string expiredAt = 8;</code>
     */
    @Override
    public ByteString
        getExpiredAtBytes() {
      return instance.getExpiredAtBytes();
    }
    /**
     * <code>string expiredAt = 8;</code>
     */
    public Builder setExpiredAt(
        String value) {
      copyOnWrite();
      instance.setExpiredAt(value);
      return this;
    }
    /**
     * <code>string expiredAt = 8;</code>
     */
    public Builder clearExpiredAt() {  copyOnWrite();
      instance.clearExpiredAt();
      return this;
    }
    /**
     * <code>string expiredAt = 8;</code>
     */
    public Builder setExpiredAtBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExpiredAtBytes(value);
      return this;
    }

    /**
     * <code>sint32 lastSelectedServerIpId = 9;</code>
     */
    @Override
    public int getLastSelectedServerIpId() {
      return instance.getLastSelectedServerIpId();
    }
    /**
     * <code>sint32 lastSelectedServerIpId = 9;</code>
     */
     public Builder setLastSelectedServerIpId(int value) {
      copyOnWrite();
      instance.setLastSelectedServerIpId(value);
      return this;
    }
    /**
     * <code>sint32 lastSelectedServerIpId = 9;</code>
     */
     public Builder clearLastSelectedServerIpId() {  copyOnWrite();
      instance.clearLastSelectedServerIpId();
      return this;
    }

    /**
     * <code>string google_purchase_token = 10;</code>
     */
    @Override
    public String getGooglePurchaseToken() {
      return instance.getGooglePurchaseToken();
    }
    /**
     * <code>string google_purchase_token = 10;</code>
     */
    @Override
    public ByteString
        getGooglePurchaseTokenBytes() {
      return instance.getGooglePurchaseTokenBytes();
    }
    /**
     * <code>string google_purchase_token = 10;</code>
     */
    public Builder setGooglePurchaseToken(
        String value) {
      copyOnWrite();
      instance.setGooglePurchaseToken(value);
      return this;
    }
    /**
     * <code>string google_purchase_token = 10;</code>
     */
    public Builder clearGooglePurchaseToken() {  copyOnWrite();
      instance.clearGooglePurchaseToken();
      return this;
    }
    /**
     * <code>string google_purchase_token = 10;</code>
     */
    public Builder setGooglePurchaseTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGooglePurchaseTokenBytes(value);
      return this;
    }

    /**
     * <code>bool isAutoConnect = 11;</code>
     */
    @Override
    public boolean getIsAutoConnect() {
      return instance.getIsAutoConnect();
    }
    /**
     * <code>bool isAutoConnect = 11;</code>
     */
     public Builder setIsAutoConnect(boolean value) {
      copyOnWrite();
      instance.setIsAutoConnect(value);
      return this;
    }
    /**
     * <code>bool isAutoConnect = 11;</code>
     */
     public Builder clearIsAutoConnect() {  copyOnWrite();
      instance.clearIsAutoConnect();
      return this;
    }

    /**
     * <code>string validityDate = 12;</code>
     */
    @Override
    public String getValidityDate() {
      return instance.getValidityDate();
    }
    /**
     * <code>string validityDate = 12;</code>
     */
    @Override
    public ByteString
        getValidityDateBytes() {
      return instance.getValidityDateBytes();
    }
    /**
     * <code>string validityDate = 12;</code>
     */
    public Builder setValidityDate(
        String value) {
      copyOnWrite();
      instance.setValidityDate(value);
      return this;
    }
    /**
     * <code>string validityDate = 12;</code>
     */
    public Builder clearValidityDate() {  copyOnWrite();
      instance.clearValidityDate();
      return this;
    }
    /**
     * <code>string validityDate = 12;</code>
     */
    public Builder setValidityDateBytes(
        ByteString value) {
      copyOnWrite();
      instance.setValidityDateBytes(value);
      return this;
    }

    /**
     * <code>int32 selectedProtocol = 13;</code>
     */
    @Override
    public int getSelectedProtocol() {
      return instance.getSelectedProtocol();
    }
    /**
     * <code>int32 selectedProtocol = 13;</code>
     */
     public Builder setSelectedProtocol(int value) {
      copyOnWrite();
      instance.setSelectedProtocol(value);
      return this;
    }
    /**
     * <code>int32 selectedProtocol = 13;</code>
     */
     public Builder clearSelectedProtocol() {  copyOnWrite();
      instance.clearSelectedProtocol();
      return this;
    }

    /**
     * <code>bool lightTheme = 14;</code>
     */
    @Override
    public boolean getLightTheme() {
      return instance.getLightTheme();
    }
    /**
     * <code>bool lightTheme = 14;</code>
     */
     public Builder setLightTheme(boolean value) {
      copyOnWrite();
      instance.setLightTheme(value);
      return this;
    }
    /**
     * <code>bool lightTheme = 14;</code>
     */
     public Builder clearLightTheme() {  copyOnWrite();
      instance.clearLightTheme();
      return this;
    }

    /**
     * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
     */
    @Override
    public boolean hasLastSpeedTest() {
      return instance.hasLastSpeedTest();
    }
    /**
     * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
     */
    @Override
    public SpeedTestSummary getLastSpeedTest() {
      return instance.getLastSpeedTest();
    }
    /**
     * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
     */
    public Builder setLastSpeedTest(SpeedTestSummary value) {
      copyOnWrite();
      instance.setLastSpeedTest(value);
      return this;
      }
    /**
     * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
     */
    public Builder setLastSpeedTest(
        SpeedTestSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setLastSpeedTest(builderForValue.build());
      return this;
    }
    /**
     * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
     */
    public Builder mergeLastSpeedTest(SpeedTestSummary value) {
      copyOnWrite();
      instance.mergeLastSpeedTest(value);
      return this;
    }
    /**
     * <code>.SpeedTestSummary lastSpeedTest = 15;</code>
     */
    public Builder clearLastSpeedTest() {  copyOnWrite();
      instance.clearLastSpeedTest();
      return this;
    }

    /**
     * <code>.SpeedTestSummary lastBaseline = 16;</code>
     */
    @Override
    public boolean hasLastBaseline() {
      return instance.hasLastBaseline();
    }
    /**
     * <code>.SpeedTestSummary lastBaseline = 16;</code>
     */
    @Override
    public SpeedTestSummary getLastBaseline() {
      return instance.getLastBaseline();
    }
    /**
     * <code>.SpeedTestSummary lastBaseline = 16;</code>
     */
    public Builder setLastBaseline(SpeedTestSummary value) {
      copyOnWrite();
      instance.setLastBaseline(value);
      return this;
      }
    /**
     * <code>.SpeedTestSummary lastBaseline = 16;</code>
     */
    public Builder setLastBaseline(
        SpeedTestSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setLastBaseline(builderForValue.build());
      return this;
    }
    /**
     * <code>.SpeedTestSummary lastBaseline = 16;</code>
     */
    public Builder mergeLastBaseline(SpeedTestSummary value) {
      copyOnWrite();
      instance.mergeLastBaseline(value);
      return this;
    }
    /**
     * <code>.SpeedTestSummary lastBaseline = 16;</code>
     */
    public Builder clearLastBaseline() {  copyOnWrite();
      instance.clearLastBaseline();
      return this;
    }

    /**
     * <code>string apiToken = 17;</code>
     */
    @Override
    public String getApiToken() {
      return instance.getApiToken();
    }
    /**
     * <code>string apiToken = 17;</code>
     */
    @Override
    public ByteString
        getApiTokenBytes() {
      return instance.getApiTokenBytes();
    }
    /**
     * <code>string apiToken = 17;</code>
     */
    public Builder setApiToken(
        String value) {
      copyOnWrite();
      instance.setApiToken(value);
      return this;
    }
    /**
     * <code>string apiToken = 17;</code>
     */
    public Builder clearApiToken() {  copyOnWrite();
      instance.clearApiToken();
      return this;
    }
    /**
     * <code>string apiToken = 17;</code>
     */
    public Builder setApiTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setApiTokenBytes(value);
      return this;
    }

    /**
     * <code>string ethicPasswordMD5 = 18;</code>
     */
    @Override
    public String getEthicPasswordMD5() {
      return instance.getEthicPasswordMD5();
    }
    /**
     * <code>string ethicPasswordMD5 = 18;</code>
     */
    @Override
    public ByteString
        getEthicPasswordMD5Bytes() {
      return instance.getEthicPasswordMD5Bytes();
    }
    /**
     * <code>string ethicPasswordMD5 = 18;</code>
     */
    public Builder setEthicPasswordMD5(
        String value) {
      copyOnWrite();
      instance.setEthicPasswordMD5(value);
      return this;
    }
    /**
     * <code>string ethicPasswordMD5 = 18;</code>
     */
    public Builder clearEthicPasswordMD5() {  copyOnWrite();
      instance.clearEthicPasswordMD5();
      return this;
    }
    /**
     * <code>string ethicPasswordMD5 = 18;</code>
     */
    public Builder setEthicPasswordMD5Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setEthicPasswordMD5Bytes(value);
      return this;
    }

    /**
     * <code>string userId = 19;</code>
     */
    @Override
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>string userId = 19;</code>
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>string userId = 19;</code>
     */
    public Builder setUserId(
        String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>string userId = 19;</code>
     */
    public Builder clearUserId() {  copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>string userId = 19;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <code>string user = 20;</code>
     */
    @Override
    public String getUser() {
      return instance.getUser();
    }
    /**
     * <code>string user = 20;</code>
     */
    @Override
    public ByteString
        getUserBytes() {
      return instance.getUserBytes();
    }
    /**
     * <code>string user = 20;</code>
     */
    public Builder setUser(
        String value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>string user = 20;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }
    /**
     * <code>string user = 20;</code>
     */
    public Builder setUserBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserBytes(value);
      return this;
    }

    /**
     * <code>string message = 21;</code>
     */
    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 21;</code>
     */
    @Override
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 21;</code>
     */
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 21;</code>
     */
    public Builder clearMessage() {  copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 21;</code>
     */
    public Builder setMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <code>string p = 22;</code>
     */
    @Override
    public String getP() {
      return instance.getP();
    }
    /**
     * <code>string p = 22;</code>
     */
    @Override
    public ByteString
        getPBytes() {
      return instance.getPBytes();
    }
    /**
     * <code>string p = 22;</code>
     */
    public Builder setP(
        String value) {
      copyOnWrite();
      instance.setP(value);
      return this;
    }
    /**
     * <code>string p = 22;</code>
     */
    public Builder clearP() {  copyOnWrite();
      instance.clearP();
      return this;
    }
    /**
     * <code>string p = 22;</code>
     */
    public Builder setPBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPBytes(value);
      return this;
    }

    /**
     * <code>string pUrl = 23;</code>
     */
    @Override
    public String getPUrl() {
      return instance.getPUrl();
    }
    /**
     * <code>string pUrl = 23;</code>
     */
    @Override
    public ByteString
        getPUrlBytes() {
      return instance.getPUrlBytes();
    }
    /**
     * <code>string pUrl = 23;</code>
     */
    public Builder setPUrl(
        String value) {
      copyOnWrite();
      instance.setPUrl(value);
      return this;
    }
    /**
     * <code>string pUrl = 23;</code>
     */
    public Builder clearPUrl() {  copyOnWrite();
      instance.clearPUrl();
      return this;
    }
    /**
     * <code>string pUrl = 23;</code>
     */
    public Builder setPUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPUrlBytes(value);
      return this;
    }

    /**
     * <code>string net = 24;</code>
     */
    @Override
    public String getNet() {
      return instance.getNet();
    }
    /**
     * <code>string net = 24;</code>
     */
    @Override
    public ByteString
        getNetBytes() {
      return instance.getNetBytes();
    }
    /**
     * <code>string net = 24;</code>
     */
    public Builder setNet(
        String value) {
      copyOnWrite();
      instance.setNet(value);
      return this;
    }
    /**
     * <code>string net = 24;</code>
     */
    public Builder clearNet() {  copyOnWrite();
      instance.clearNet();
      return this;
    }
    /**
     * <code>string net = 24;</code>
     */
    public Builder setNetBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNetBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PeachPreferences)
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PeachPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "isLoggedIn_",
            "customerUserName_",
            "password_",
            "userType_",
            "userStatus_",
            "expireInDays_",
            "expiredAt_",
            "lastSelectedServerIpId_",
            "googlePurchaseToken_",
            "isAutoConnect_",
            "validityDate_",
            "selectedProtocol_",
            "lightTheme_",
            "lastSpeedTest_",
            "lastBaseline_",
            "apiToken_",
            "ethicPasswordMD5_",
            "userId_",
            "user_",
            "message_",
            "p_",
            "pUrl_",
            "net_",
          };
          String info =
              "\u0000\u0017\u0000\u0001\u0001\u0018\u0017\u0000\u0000\u0000\u0001\u0007\u0003\u0208\u0004" +
              "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u000f\n\u0208\u000b\u0007\f\u0208\r\u0004\u000e" +
              "\u0007\u000f\u1009\u0000\u0010\u1009\u0001\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208\u0015" +
              "\u0208\u0016\u0208\u0017\u0208\u0018\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PeachPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (PeachPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PeachPreferences>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:PeachPreferences)
  private static final PeachPreferences DEFAULT_INSTANCE;
  static {
    PeachPreferences defaultInstance = new PeachPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PeachPreferences.class, defaultInstance);
  }

  public static PeachPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PeachPreferences> PARSER;

  public static Parser<PeachPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
