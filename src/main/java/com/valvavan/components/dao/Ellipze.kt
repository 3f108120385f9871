/*
 * Lists the text ellipsis modes, each carrying its lowercase string in type.
 */
package com.valvavan.components.dao

enum class Ellipze(val type: String){
        START("start"),
        MIDDLE("middle"),
        END("end"),
        MARQUEE("marquee")
}
