package unnamed;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Delegates querying, conversion and cursor swaps to its callbacks.
 */
class CursorFilter extends Filter {
    CursorFilterCallbacks callback;

    CursorFilter(CursorFilterCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return callback.cursorToString((Cursor) resultValue);
    }

    /**
     * Runs on the filter's worker thread. A null cursor becomes a result with count 0 and null
     * values.
     */
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = callback.queryCursor(constraint);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread. Null results and the cursor already shown are ignored, so
        // applyCursor is never handed the current cursor.
        Cursor oldCursor = callback.currentCursor();

        if (results.values != null && results.values != oldCursor) {
            callback.applyCursor((Cursor) results.values);
        }
    }

    interface CursorFilterCallbacks {
        void applyCursor(Cursor cursor);

        CharSequence cursorToString(Cursor cursor);

        /**
         * Called by the filter to obtain a new cursor.
         *
         * @param constraint The constraint with which the query must be filtered
         * @return a Cursor representing the results of the new query, or null
         * @see Filter
         */
        Cursor queryCursor(CharSequence constraint);

        Cursor currentCursor();
    }
}
