package com.alvotia.core;

/** The bytes that EncodedStrings and StringConstants build, kept as they are. */
public final class ByteBlob {
    private final byte[] data;

    public ByteBlob(byte[] data) {
        this.data = data;
    }
}
