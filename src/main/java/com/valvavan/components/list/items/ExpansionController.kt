/*
 * Forwards toggle, expand and collapse requests for one group to an ExpandListener using the
 * stored index, then passes the expanded flag to onExpandChange.
 */
package com.valvavan.components.list.items

class ExpansionController(val expandInfo: ExpandInfo, private val expandListener: ExpandListener) {

    val isExpanded:Boolean
        get() = expandInfo.isExpanded

    fun toggle(){
        if(expandInfo.isExpanded)
            collapse()
        else
            expand()
    }

    fun collapse(){
        expandListener.collapse(expandInfo.index)
        // This class never sets the flag itself; the value passed is whatever expandInfo holds
        // after the listener call.
        onExpandChange?.invoke(expandInfo.isExpanded)
    }
    fun expand(){
        expandListener.expand(expandInfo.index)
        onExpandChange?.invoke(expandInfo.isExpanded)
    }

    var onExpandChange: ((Boolean)->Unit)? = null
}
