package unnamed

import java.util.concurrent.Future

/**
 * Works for any or0 type argument. The Future passes through jr0 before reaching n.
 */
internal fun or0<*>.bindCancellation(future: Future<*>) =
    this.n(jr0(future))
