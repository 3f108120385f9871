package com.valvavan.rennenia.network.models.profile;

import unnamed.zp9;

/**
 * Each field carries a snake_case key in its annotation; renaming the field leaves that key
 * unchanged.
 */
public class CourierOrderLevel {
    @zp9("basic_earning")
    double basicEarnings;
    @zp9("first_debt_limit")
    double firstDebtLimit;
    @zp9("second_debt_limit")
    double seconDebtLimit;
    @zp9("description")
    String description;
    @zp9("id")
    int id;
}
