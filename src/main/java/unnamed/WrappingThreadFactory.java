package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Wraps a {@link ThreadFactory} so that every runnable handed to a new thread is run through
 * {@link SerialExecutor}.
 */
public final class WrappingThreadFactory implements ThreadFactory {

  public final ThreadFactory delegate;

  @Override
  public final Thread newThread(Runnable r) {
    // The delegate still creates and configures the thread; only its body is replaced.
    return delegate.newThread(() -> SerialExecutor.runSerially(r));
  }

  public WrappingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }
}
