/*
 * Hands onUndeliveredElement, which may be null, straight to AbstractChannel. Subclasses cannot
 * change the four results below, because each override is final.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel

// Channel whose buffer-state checks all report true.
public open class UnlimitedChannel<E>(
  onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {

  protected final override fun J(): Boolean = true

  protected final override fun K(): Boolean = true

  protected final override fun v(): Boolean = true

  protected final override fun w(): Boolean = true
}
