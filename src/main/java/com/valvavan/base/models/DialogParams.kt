/*
 * Carries the resource ids and click listeners for a dialog with a required positive button. The
 * negative and neutral buttons default to text 0 and no listener.
 */
package com.valvavan.base.models

import android.content.DialogInterface

class DialogParams(
   val title: Int,
   val message: Int,
   val icon: Int,
   val cancelable: Boolean = false,
   val positiveText: Int,
   val positiveAction: DialogInterface.OnClickListener,
   val negativeText: Int = 0,
   val negativeAction: DialogInterface.OnClickListener? = null,
   val neutralText: Int = 0,
   val neutralAction: DialogInterface.OnClickListener? = null
)
