/*
 * Gson maps a JSON object's basic_earning, first_debt_limit, second_debt_limit, description and id
 * keys onto these package-private fields; a missing key leaves 0 or null.
 */
package com.valvavan.rennenia.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class CourierOrderLevel {
    @SerializedName("basic_earning")
    double basicEarnings;
    @SerializedName("first_debt_limit")
    double firstDebtLimit;
    @SerializedName("second_debt_limit")
    double seconDebtLimit;
    @SerializedName("description")
    String description;
    @SerializedName("id")
    int id;
}
