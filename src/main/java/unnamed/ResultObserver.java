package unnamed;

public interface ResultObserver<T> {

  void onSubscribe(DisposableResource disposable);

  void onSuccess(T t);

  void onError(Throwable throwable);

  void onComplete();
}
