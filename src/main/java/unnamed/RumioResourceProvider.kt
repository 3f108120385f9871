package unnamed

import android.content.Context

/**
 * The identity flow's resource look-ups, bound to the context RumioModule gives it.
 */
class RumioResourceProvider(context: Context) : ResourceProvider(context)
