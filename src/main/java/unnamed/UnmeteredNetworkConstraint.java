/*
 * Gets its tracker from the ServiceFactory5 instance for the context and executor, then overrides
 * two tests: b on a spec's required NetworkType and c on a cp6 value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

// Requires an unmetered network, or from API 30 on also a temporarily unmetered one.
public class UnmeteredNetworkConstraint
        extends ie1<cp6> {

    public UnmeteredNetworkConstraint(Context context, yla taskExecutor) {
        super(ServiceFactory5.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean b(Constraints5 spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && spec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean c(cp6 value) {
        // The result is true unless a() is true and b() is false at the same time.
        return !value.a() || value.b();
    }

}
