/*
 * Mutable expansion state for a group: its position, default -1, and expanded flag.
 */
package com.valvavan.components.list.items

data class ExpandInfo(var index:Int=-1, var isExpanded:Boolean=false)
