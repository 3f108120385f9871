/*
 * ie1 over Boolean values, built on ServiceFactory5's tracker; a holder is selectable when its
 * requirements report isRequired, and negate returns the inverse of the value.
 */
package unnamed;

import android.content.Context;

public class InverseBooleanFilter extends ie1<Boolean> {
    public InverseBooleanFilter(Context context, yla taskExecutor) {
        super(ServiceFactory5.getInstance(context, taskExecutor).getTracker());
    }

    @Override
    boolean isSelectable(StatusHolder statusHolder) {
        return statusHolder.requirements.isRequired();
    }

    @Override
    boolean negate(Boolean value) {
        return !value.booleanValue();
    }
}
