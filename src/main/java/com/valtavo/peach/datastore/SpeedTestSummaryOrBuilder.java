package com.valtavo.peach.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SpeedTestSummaryOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Unset numeric fields read as 0, so a zero speed cannot be told apart from a test that never
     * ran.
     */
    double getDownloadMbps();


    double getUploadMbps();


    double getPingMs();

    @Override
    MessageLite getDefaultInstanceForType();
    /**
     * Stored as int64, so it takes millisecond timestamps without overflow.
     */
    long getTestedAtMillis();

    /**
     * <code>string location = 5;</code>
     * @return The location.
     */
    String getLocation();
    /**
     * <code>string location = 5;</code>
     * @return The bytes for location.
     */
    ByteString
    getLocationBytes();

    @Override
    boolean isInitialized();
}
