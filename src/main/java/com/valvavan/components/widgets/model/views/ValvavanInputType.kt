/*
 * Enumerates six input kinds, from DEFAULT through ALPHANUMERIC, for widget models to choose from.
 */
package com.valvavan.components.widgets.model.views

enum class ValvavanInputType{
    DEFAULT,
    TELEPHONE,
    EMAIL,
    TEXT,
    PASSWORD,
    ALPHANUMERIC

}
