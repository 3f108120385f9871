/*
 * Cancels queued or running background work, either by id or by tag, inside one database
 * transaction and then optionally triggers a scheduling pass. Cancelling a spec marks it and every
 * transitive dependent as cancelled, unless it already succeeded or failed. It then stops the spec
 * in the processor and cancels it in each scheduler. run() records the result of doWork() in an
 * Operation instead of throwing.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.UUID;

public abstract class CancelWorkRunnable implements Runnable {

    private final OperationImpl mOperation = new OperationImpl();

    /**
     * @return A {@link CancelWorkRunnable} to cancel work given an id.
     */
    public static CancelWorkRunnable forId(
            final UUID id,
            final WorkManagerImpl workManager) {

        return new CancelWorkRunnable() {
            @Override
            void doWork() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                // The transaction commits only if cancel returns normally; on an exception,
                // endTransaction runs without setTransactionSuccessful and the exception reaches
                // run().
                workDatabase.beginTransaction();
                try {
                    cancel(workManager, id.toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Rescheduling runs after the transaction has ended, so it sees the committed
                // cancellations.
                rescheduleEligible(workManager);
            }
        };
    }

    /**
     * @return A {@link CancelWorkRunnable} to cancel work given a tag.
     */
    public static CancelWorkRunnable forTag(
            final String tag,
            final WorkManagerImpl workManager,
            final boolean rescheduleEligible) {

        return new CancelWorkRunnable() {
            @Override
            void doWork() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    // Only unfinished work carrying the tag is selected and cancelled, each id in
                    // turn within the same transaction.
                    for (String workSpecId: workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag)) {
                        cancel(workManager, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Callers can skip the scheduling pass by passing false.
                if (rescheduleEligible) {
                    rescheduleEligible(workManager);
                }
            }
        };
    }

    abstract void doWork();

    // Marks the work and everything depending on it as cancelled, unless already finished.
    private void cancelWithDependents(WorkDatabase workDatabase, String workSpecId) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList<String> idAndAllDescendantIds = new LinkedList<>();
        idAndAllDescendantIds.add(workSpecId);
        // Breadth-first walk over the dependency graph. An id reachable through several parents is
        // visited once per path, and setting CANCELLED again has no further effect.
        while (!idAndAllDescendantIds.isEmpty()) {
            String id = idAndAllDescendantIds.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            // SUCCEEDED and FAILED are left as they are, but their dependents are still queued and
            // cancelled.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, id);
            }
            idAndAllDescendantIds.addAll(dependencyDao.getDependentWorkIds(id));
        }
    }

    void cancel(WorkManagerImpl workManager, String workSpecId) {
        // The database state is changed first, then the running work is stopped, then each
        // scheduler drops the id.
        cancelWithDependents(workManager.getWorkDatabase(), workSpecId);
        workManager.getProcessor().stopAndCancelWork(workSpecId);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }

    /**
     * Schedules any eligible work.
     */
    void rescheduleEligible(WorkManagerImpl workManager) {
        Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
    }

    public Operation getOperation() {
        return mOperation;
    }

    @Override
    public void run() {
        // Any Throwable, including errors, is caught and stored as a FAILURE state, so callers
        // must inspect the Operation to learn of failures.
        try {
            doWork();
            mOperation.markState(Operation.SUCCESS);
        } catch (Throwable throwable) {
            mOperation.markState(new Operation.State.FAILURE(throwable));
        }
    }
}
