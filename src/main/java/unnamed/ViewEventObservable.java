package unnamed;

import android.view.View;

public final class ViewEventObservable {

    public static io.reactivex.c<Object> create(View view) {
        Preconditions5.checkNotNull(view, "view == null");
        return new ViewAttachObservable(view);
    }
}
