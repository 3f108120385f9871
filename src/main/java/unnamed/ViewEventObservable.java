package unnamed;

import android.view.View;

import io.reactivex.Observable;

public final class ViewEventObservable {

    /**
     * Emits on each click of the view; disposing removes the click listener.
     */
    public static Observable<Object> clicks(View view) {
        if (view == null) throw new NullPointerException("view == null");
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
