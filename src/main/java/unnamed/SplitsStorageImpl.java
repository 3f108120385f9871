/*
 * Stores Split objects as SplitEntity rows in a SplitRoomDatabase, with two ListMappers converting
 * in each direction. Metadata lives in GeneralInfoEntity rows keyed by "splitChangesChangeNumber",
 * "splitsUpdateTimestamp" and "splitsFilterQueryString". updateSplits writes the change number,
 * inserts the active splits, deletes the archived ones by name and writes the timestamp, all in
 * one transaction. getSnapshot reads the three metadata rows in a transaction through
 * GeneralInfoLoader and then loads every split.
 */
package unnamed;

import io.split.android.client.dtos.Split;
import io.split.android.client.storage.db.GeneralInfoEntity;
import io.split.android.client.storage.db.SplitEntity;
import io.split.android.client.storage.db.SplitRoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class SplitsStorageImpl
        implements PersistentSplitsStorage {

    private final SplitRoomDatabase database;
    private final ListMapper<SplitEntity, Split> entityToSplitMapper;
    private final ListMapper<Split, SplitEntity> splitToEntityMapper;
    /**
     * Implemented as a Runnable so it can be passed to runInTransaction. Each value keeps its
     * initial value when its row is absent: -1 for the change number and 0 for the timestamp.
     */
    private static class GeneralInfoLoader implements Runnable {

        private SplitRoomDatabase database;
        private Long changeNumber = -1L;
        private Long updateTimestamp = 0L;
        private String filterQueryString = "";

        public GeneralInfoLoader(SplitRoomDatabase splitRoomDatabase) {
            database = splitRoomDatabase;
        }

        public Long getChangeNumber() {
            return this.changeNumber;
        }

        public String getFilterQueryString() {
            return filterQueryString;
        }

        public Long getUpdateTimestamp() {
            return updateTimestamp;
        }

        @Override
        public void run() {
            GeneralInfoEntity generalInfoEntity = database.generalInfoDao().getByName("splitsUpdateTimestamp");
            GeneralInfoEntity storageChangeInfo = database.generalInfoDao().getByName("splitChangesChangeNumber");
            GeneralInfoEntity filterQueryStringEntity = this.database.generalInfoDao().getByName("splitsFilterQueryString");
            if (storageChangeInfo != null) {
                changeNumber = storageChangeInfo.getLongValue();
            }
            if (generalInfoEntity != null) {
                updateTimestamp = generalInfoEntity.getLongValue();
            }
            if (filterQueryStringEntity != null) {
                filterQueryString = filterQueryStringEntity.getStringValue();
            }
        }
    }

    public SplitsStorageImpl(SplitRoomDatabase database) {
        this(database, new ThreadPoolListFactory());
    }

    private List<SplitEntity> toEntities(List<Split> splits) {
        return splitToEntityMapper.map(splits);
    }

    private List<Split> loadAllSplits() {
        return entityToSplitMapper.map(database.splitDao().getAll());
    }

    /**
     * Each argument goes through Checks.checkNotNull before it is stored.
     */
    public SplitsStorageImpl(SplitRoomDatabase database,
                       ListMapper<SplitEntity, Split> toSplitListMapper,
                       ListMapper<Split, SplitEntity> toSplitEntityListMapper) {

        this.database = Checks.checkNotNull(database);
        entityToSplitMapper = Checks.checkNotNull(toSplitListMapper);
        splitToEntityMapper = Checks.checkNotNull(toSplitEntityListMapper);
    }

    /**
     * Both mappers get their lists from the same ListFactory, one list typed for Split and one for
     * SplitEntity.
     */
    private SplitsStorageImpl(SplitRoomDatabase database, ListFactory listFactory) {

        this(database,
                new SplitEntityToSplitMapper(listFactory.create(Split.class)),
                new SplitToSplitEntityMapper(listFactory.create(SplitEntity.class)));
    }

    private List<String> extractNames(List<Split> splits) {
        List<String> toRemoveNames = new ArrayList<>();
        // A null list yields an empty name list, so updateSplits deletes nothing.
        if (splits == null) {
            return toRemoveNames;
        }
        for (Split toRemove : splits) { toRemoveNames.add(toRemove.name); }
        return toRemoveNames;

    }
    @Override
    public boolean updateSplits(final ProcessedSplitChange splitChange) {
        // A null change touches nothing and returns false; otherwise true is returned once the
        // transaction has run.
        if (splitChange == null) { return false; }
        // Names and entities are built before the transaction, so mapping work stays outside it.
        final List<String> toRemove = extractNames(splitChange.getArchivedSplits());
        final List<SplitEntity> entities = toEntities(splitChange.getActiveSplits());
        // The change number, inserts, deletes and timestamp are written as one unit: if any step
        // throws, runInTransaction keeps none of them.
        Runnable runInTransaction = () -> {
            database.generalInfoDao().update(
                    new GeneralInfoEntity("splitChangesChangeNumber", splitChange.getChangeNumber()));
            database.splitDao().insert(entities);
            database.splitDao().delete(toRemove);
            database.generalInfoDao().update(
                    new GeneralInfoEntity("splitsUpdateTimestamp", splitChange.getUpdateTimestamp()));
        };

        database.runInTransaction(runInTransaction);
        return true;
    }

    @Override
    public void setFilterQueryString(String queryString) {
        this.database.generalInfoDao().update(
                new GeneralInfoEntity("splitsFilterQueryString", queryString));

    }

    @Override
    public String getFilterQueryString() {
        GeneralInfoEntity filterQueryStringEntity = this.database.generalInfoDao().getByName("splitsFilterQueryString");
        if (filterQueryStringEntity != null) {
           return filterQueryStringEntity.getStringValue();
        }
        // Unlike getSnapshot, a missing row gives null here.
        return null;
    }

    @Override
    public void clear() {

        // Resets the change number to -1 and removes all splits together; the timestamp and filter
        // query rows are kept.
        Runnable clearAction = () -> {
            database.generalInfoDao().update(new GeneralInfoEntity("splitChangesChangeNumber", -1L));
            database.splitDao().deleteAll();
        };

        database.runInTransaction(clearAction);
    }

    @Override
    public SplitsSnapshot getSnapshot() {
        GeneralInfoLoader generalInfoLoader = new GeneralInfoLoader(database);
        database.runInTransaction(generalInfoLoader);
        // Splits are read after the metadata transaction has ended.
        return new SplitsSnapshot(loadAllSplits(), generalInfoLoader.getChangeNumber(), generalInfoLoader.getUpdateTimestamp(), generalInfoLoader.getFilterQueryString());
    }

    @Override
    public void delete(List<String> splitNames) {
        // Names are removed in the lists produced by d.g with 20, one delete call per list and
        // outside any transaction.
        for (List<String> chunk: com.google.common.collect.d.g(splitNames, 20)) {
            database.splitDao().delete(chunk);
        }
    }

    @Override
    public void addSplit(Split splitToAdd) {
        // The single split is wrapped in a list because the mapper and insert take lists.
        List<Split> splits = new ArrayList<>();
        splits.add(splitToAdd);
        database.splitDao().insert(toEntities(splits));
    }

    @Override
    public List<Split> getAll() {
        return loadAllSplits();
    }
}
