/*
 * Private holder that forwards a justification mode to a StaticLayout.Builder through a static
 * method.
 */
package unnamed

import android.text.StaticLayout

private object StaticLayoutBuilderCompat {
    /**
     * set justification mode
     */
    @JvmStatic
    @MethodMarker
    fun setJustification(builder: StaticLayout.Builder, justificationMode: Int) {
        builder.setJustificationMode(justificationMode)
    }
}
