package com.valvavan.rennenia.network.models.information;

import com.google.gson.annotations.SerializedName;

/** The device's anti-fraud cipher key, as a key and its value. */
public class EncrypModelKey {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value == null ? "" : value;
    }
}
