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

public  final class SpeedTestSummary extends
        GeneratedMessageLite<SpeedTestSummary, SpeedTestSummary.Builder> implements
        SpeedTestSummaryOrBuilder {
    private SpeedTestSummary() {
        location_ = "";
    }
    public static final int DOWNLOADMBPS_FIELD_NUMBER = 1;
    private double downloadMbps_;
    /**
     * <code>double downloadMbps = 1;</code>
     * @return The downloadMbps.
     */
    @Override
    public double getDownloadMbps() {
        return downloadMbps_;
    }
    /**
     * <code>double downloadMbps = 1;</code>
     * @param value The downloadMbps to set.
     */
    private void setDownloadMbps(double value) {
        downloadMbps_ = value;
    }
    /**
     * <code>double downloadMbps = 1;</code>
     */
    private void clearDownloadMbps() {
        downloadMbps_ = 0D;
    }

    public static final int UPLOADMBPS_FIELD_NUMBER = 2;
    private double uploadMbps_;
    /**
     * <code>double uploadMbps = 2;</code>
     * @return The uploadMbps.
     */
    @Override
    public double getUploadMbps() {
        return uploadMbps_;
    }
    /**
     * <code>double uploadMbps = 2;</code>
     * @param value The uploadMbps to set.
     */
    private void setUploadMbps(double value) {
        uploadMbps_ = value;
    }
    /**
     * <code>double uploadMbps = 2;</code>
     */
    private void clearUploadMbps() {
        uploadMbps_ = 0D;
    }

    public static final int PINGMS_FIELD_NUMBER = 3;
    private double pingMs_;
    /**
     * <code>double pingMs = 3;</code>
     * @return The pingMs.
     */
    @Override
    public double getPingMs() {
        return pingMs_;
    }
    /**
     * <code>double pingMs = 3;</code>
     * @param value The pingMs to set.
     */
    private void setPingMs(double value) {
        pingMs_ = value;
    }
    /**
     * <code>double pingMs = 3;</code>
     */
    private void clearPingMs() {
        pingMs_ = 0D;
    }

    public static final int TESTEDATMILLIS_FIELD_NUMBER = 4;
    private long testedAtMillis_;
    /**
     * <code>int64 testedAtMillis = 4;</code>
     * @return The testedAtMillis.
     */
    @Override
    public long getTestedAtMillis() {
        return testedAtMillis_;
    }
    /**
     * <code>int64 testedAtMillis = 4;</code>
     * @param value The testedAtMillis to set.
     */
    private void setTestedAtMillis(long value) {
        testedAtMillis_ = value;
    }
    /**
     * <code>int64 testedAtMillis = 4;</code>
     */
    private void clearTestedAtMillis() {
        testedAtMillis_ = 0L;
    }

    public static final int LOCATION_FIELD_NUMBER = 5;
    private String location_;
    /**
     * <code>string location = 5;</code>
     * @return The location.
     */
    @Override
    public String getLocation() {
        return location_;
    }
    /**
     * <code>string location = 5;</code>
     * @return The bytes for location.
     */
    @Override
    public ByteString
    getLocationBytes() {
        return ByteString.copyFromUtf8(location_);
    }
    /**
     * <code>string location = 5;</code>
     * @param value The location to set.
     */
    private void setLocation(
            String value) {
        value.getClass();
        location_ = value;
    }
    /**
     * <code>string location = 5;</code>
     */
    private void clearLocation() {
        location_ = getDefaultInstance().getLocation();
    }
    /**
     * <code>string location = 5;</code>
     * @param value The bytes for location to set.
     */
    private void setLocationBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        location_ = value.toStringUtf8();
    }

    public static SpeedTestSummary parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpeedTestSummary parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpeedTestSummary parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpeedTestSummary parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpeedTestSummary parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpeedTestSummary parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpeedTestSummary parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SpeedTestSummary parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpeedTestSummary parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpeedTestSummary parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpeedTestSummary parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SpeedTestSummary parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpeedTestSummary prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<SpeedTestSummary, Builder> implements
            SpeedTestSummaryOrBuilder {
        // Construct using com.valtavo.peach.datastore.SpeedTestSummary.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>double downloadMbps = 1;</code>
         * @return The downloadMbps.
         */
        @Override
        public double getDownloadMbps() {
            return instance.getDownloadMbps();
        }
        /**
         * <code>double downloadMbps = 1;</code>
         * @param value The downloadMbps to set.
         * @return This builder for chaining.
         */
        public Builder setDownloadMbps(double value) {
            copyOnWrite();
            instance.setDownloadMbps(value);
            return this;
        }
        /**
         * <code>double downloadMbps = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearDownloadMbps() {
            copyOnWrite();
            instance.clearDownloadMbps();
            return this;
        }

        /**
         * <code>double uploadMbps = 2;</code>
         * @return The uploadMbps.
         */
        @Override
        public double getUploadMbps() {
            return instance.getUploadMbps();
        }
        /**
         * <code>double uploadMbps = 2;</code>
         * @param value The uploadMbps to set.
         * @return This builder for chaining.
         */
        public Builder setUploadMbps(double value) {
            copyOnWrite();
            instance.setUploadMbps(value);
            return this;
        }
        /**
         * <code>double uploadMbps = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUploadMbps() {
            copyOnWrite();
            instance.clearUploadMbps();
            return this;
        }

        /**
         * <code>double pingMs = 3;</code>
         * @return The pingMs.
         */
        @Override
        public double getPingMs() {
            return instance.getPingMs();
        }
        /**
         * <code>double pingMs = 3;</code>
         * @param value The pingMs to set.
         * @return This builder for chaining.
         */
        public Builder setPingMs(double value) {
            copyOnWrite();
            instance.setPingMs(value);
            return this;
        }
        /**
         * <code>double pingMs = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPingMs() {
            copyOnWrite();
            instance.clearPingMs();
            return this;
        }

        /**
         * <code>int64 testedAtMillis = 4;</code>
         * @return The testedAtMillis.
         */
        @Override
        public long getTestedAtMillis() {
            return instance.getTestedAtMillis();
        }
        /**
         * <code>int64 testedAtMillis = 4;</code>
         * @param value The testedAtMillis to set.
         * @return This builder for chaining.
         */
        public Builder setTestedAtMillis(long value) {
            copyOnWrite();
            instance.setTestedAtMillis(value);
            return this;
        }
        /**
         * <code>int64 testedAtMillis = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTestedAtMillis() {
            copyOnWrite();
            instance.clearTestedAtMillis();
            return this;
        }

        /**
         * <code>string location = 5;</code>
         * @return The location.
         */
        @Override
        public String getLocation() {
            return instance.getLocation();
        }
        /**
         * <code>string location = 5;</code>
         * @return The bytes for location.
         */
        @Override
        public ByteString
        getLocationBytes() {
            return instance.getLocationBytes();
        }
        /**
         * <code>string location = 5;</code>
         * @param value The location to set.
         * @return This builder for chaining.
         */
        public Builder setLocation(
                String value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <code>string location = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }
        /**
         * <code>string location = 5;</code>
         * @param value The bytes for location to set.
         * @return This builder for chaining.
         */
        public Builder setLocationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocationBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpeedTestSummary();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "downloadMbps_",
                        "uploadMbps_",
                        "pingMs_",
                        "testedAtMillis_",
                        "location_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0000\u0002" +
                                "\u0000\u0003\u0000\u0004\u0002\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SpeedTestSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (SpeedTestSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<SpeedTestSummary>(DEFAULT_INSTANCE);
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

    private static final SpeedTestSummary DEFAULT_INSTANCE;
    static {
        SpeedTestSummary defaultInstance = new SpeedTestSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SpeedTestSummary.class, defaultInstance);
    }

    public static SpeedTestSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SpeedTestSummary> PARSER;

    public static Parser<SpeedTestSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
