/*
 * Calls WorkLogger.tag with the class name once, when the class is initialized.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater  implements ProgressUpdater {

    static {
        WorkLogger.tag("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
    }

}
