/*
 * Creates a BooleanCallbackContract from a Context and the BooleanCallback it should report to.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    BooleanCallbackContract create(Context context, BooleanCallbackContract.BooleanCallback callback);

}
