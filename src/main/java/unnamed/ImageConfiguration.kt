/*
 * Pairs a name with the Button that was clicked.
 */
package unnamed

import android.widget.Button

data class ImageConfiguration(val name:String,val clickedButton:Button)
