/*
 * Converts between Result and a raw state in which a failure is boxed in g91 and a success is the
 * bare value.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> Any?.toResumeValue(continuation: dh1<in T>): Result<T> =
  when (this) {
    is g91 -> {
      // When DebugConfig.isStacktraceRecovery is on and the continuation is a CallerFrameProvider,
      // the stored throwable is passed through t9a.a first.
      val cause = a.run {
        if (DebugConfig.isStacktraceRecovery && continuation is CallerFrameProvider) {
          t9a.a(this, continuation)
        } else {
          this
        }
      }
      Result.failure(cause)
    }
    else -> Result.success(this as T)
  }

fun <T> Result<T>.wrapResumeValue(continuation: or0<*>): Any? = when(val exception = exceptionOrNull()) {
  null -> getOrNull()
  else -> g91(
    if (DebugConfig.isStacktraceRecovery && continuation is CallerFrameProvider) {
      t9a.a(exception, continuation)
    } else {
      exception
    }
  )
}

fun <T> Result<T>.withOnCancellation(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? = when(val exception =
  exceptionOrNull()) {
  // A success with a callback becomes an InvokeOnCancellation that holds both the value and the
  // callback.
  null -> onCancellation?.let { InvokeOnCancellation(getOrNull(), it) } ?: getOrNull()
  else -> g91(exception)
}
