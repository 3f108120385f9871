/*
 * Names the two axes, horizontal and vertical, for swipe-to-dismiss.
 */
package com.valvavan.base.models

enum class SwipeDismissDirection {
   HORIZONTAL,
   VERTICAL
}
