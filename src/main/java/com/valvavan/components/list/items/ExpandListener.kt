/*
 * Callback that receives the list position of a group to collapse or expand.
 */
package com.valvavan.components.list.items

interface ExpandListener {
    fun collapse(position:Int)
    fun expand(position:Int)
}
