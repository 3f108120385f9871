/*
 * Pairs each document side with a one-letter photo type and a number.
 */
package com.valvavan.rumio.constants

enum class DocumentSide(val photoType: String, val value:Int) {
    FRONT_PHOTO_TYPE("F",1),
    BACK_PHOTO_TYPE("B",2)

}
