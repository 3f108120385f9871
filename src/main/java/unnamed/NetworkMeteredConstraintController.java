/*
 * A constraint controller over the network state that ServiceFactory5 builds for the given context
 * and executor: b picks work whose network type is METERED, and c computes a result from the
 * state's a() and b() flags.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class NetworkMeteredConstraintController extends ie1<cp6> {
    private static final String TAG = i16.f("NetworkMeteredCtrlr");

    public NetworkMeteredConstraintController(Context context,
                                              yla taskExecutor) {
        super(ServiceFactory5.c(context, taskExecutor).d());
    }

    @Override
    boolean b(StatusHolder workSpec) {
        return workSpec.j.b() == NetworkType.METERED;
    }

    @Override
    boolean c(cp6 networkState) {
        // Before API 26 the result is just the negation of a(), with a log line on each call; from
        // API 26 it is true when either a() or b() is false.
        if (Build.VERSION.SDK_INT < 26) {
            i16.c().a(TAG,
                    "Metered network constraint is not supported before API 26, only checking for"
                            + " connected state.");
            return !networkState.a();
        }

        return !networkState.a() || !networkState.b();
    }
}
