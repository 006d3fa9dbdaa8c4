/*
 * Declares the read accessors of a protobuf-lite preferences message: login, theme and
 * auto-connect flags, account and subscription strings, the selected protocol and last server id,
 * a purchase token, two optional SpeedTestSummary entries and further strings.
 */
package com.valtavo.peach.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PeachPreferencesOrBuilder extends MessageLiteOrBuilder {

    boolean getIsLoggedIn();

    boolean getLightTheme();

    String getCustomerUserName();

    /**
     * Each String accessor has a ByteString twin that returns the same field as bytes.
     */
    ByteString getCustomerUserNameBytes();

    String getPassword();

    ByteString getPasswordBytes();

    String getUserType();

    ByteString getUserTypeBytes();

    String getUserStatus();

    ByteString getUserStatusBytes();

    String getExpireInDays();

    ByteString getExpireInDaysBytes();

    String getValidityDate();

    ByteString getValidityDateBytes();

    String getExpiredAt();

    ByteString getExpiredAtBytes();

    boolean getIsAutoConnect();

    int getSelectedProtocol();

    int getLastSelectedServerIpId();

    String getGooglePurchaseToken();


    ByteString
    getGooglePurchaseTokenBytes();

    /**
     * Only the two message-typed fields have a has method; protobuf getters for an unset message
     * field return its default instance, not null, so check this first to tell unset from empty.
     */
    boolean hasLastSpeedTest();

    SpeedTestSummary getLastSpeedTest();

    boolean hasLastBaseline();

    SpeedTestSummary getLastBaseline();

    String getApiToken();

    ByteString getApiTokenBytes();

    String getEthicPasswordMD5();

    ByteString getEthicPasswordMD5Bytes();

    String getUserId();

    ByteString getUserIdBytes();

    String getUser();

    ByteString getUserBytes();

    String getMessage();

    ByteString getMessageBytes();

    String getP();

    ByteString getPBytes();

    String getPUrl();

    ByteString getPUrlBytes();

    String getNet();

    ByteString getNetBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
