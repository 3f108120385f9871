/*
 * Sorts a SplitChange's splits into active and archived lists and wraps them in a
 * SplitChangeResult, along with the change's till value and the current time in seconds.
 */
package unnamed;

import io.split.android.client.dtos.Split;
import io.split.android.client.dtos.SplitChange;
import io.split.android.client.dtos.Status;

import java.util.ArrayList;
import java.util.List;

public class SplitChangeMapper {

    public SplitChangeResult mapChange(SplitChange splitChange) {
        // A null change or a null split list yields empty lists, till -1 and timestamp 0.
        if (splitChange != null && splitChange.splits != null) {
            List<Split> activeSplits = new ArrayList<>();
            List<Split> archivedSplits = new ArrayList<>();

            for (Split splitInChange : splitChange.splits) {
                // Splits without a name are left out of both lists.
                if (splitInChange.name == null) continue;

                // Any status other than ACTIVE, null included, counts as archived.
                if (splitInChange.status == Status.ACTIVE) {
                    activeSplits.add(splitInChange);
                } else {
                    archivedSplits.add(splitInChange);
                }
            }

            // Integer division truncates to whole seconds; for example, 12345 ms becomes 12.
            return new SplitChangeResult(activeSplits, archivedSplits, splitChange.till, System.currentTimeMillis()/1000);
        } else {
            return new SplitChangeResult(new ArrayList<>(), new ArrayList<>(), -1, 0);
        }
    }
}
