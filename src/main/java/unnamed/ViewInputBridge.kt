/*
 * Callbacks that link a View to input handling: attach and detach, window token changes, bounds
 * updates and extracted-text updates tagged with a token.
 */
package unnamed

import android.os.IBinder
import android.view.View
import android.view.inputmethod.ExtractedText

internal interface ViewInputBridge {
      fun onAttach(input: View)

      fun onDetach(input: View)

      fun onWindowToken(windowToken: IBinder?)

      fun setBounds(view: View, left: Int, top: Int, right: Int, bottom: Int)

      fun updateText(view: View, token: Int, extractedText: ExtractedText?)
}
