/*
 * Room-backed persistence for Split impressions that fills in the database hooks of
 * PersistentStorage. Each impression becomes an ImpressionEntity row whose body is the
 * impression's JSON, with the feature copied into the test-name column and a creation time in
 * seconds. Reading a row parses the body back and falls back to the deprecated format when parsing
 * fails. Simple operations go straight to the ImpressionDao. insertInTransaction instead runs an
 * ImpressionTransaction inside a database transaction, supplying the batch query and status update
 * hooks that the inherited transaction calls.
 */
package unnamed;

import com.google.gson.JsonParseException;

import io.split.android.client.dtos.DeprecatedKeyImpression;
import io.split.android.client.dtos.KeyImpression;
import io.split.android.client.storage.db.ImpressionDao;
import io.split.android.client.storage.db.ImpressionEntity;
import io.split.android.client.storage.db.SplitRoomDatabase;

import java.util.List;

public class SplitImpressionStorage extends PersistentStorage<ImpressionEntity, KeyImpression> implements ImpressionsStorage {
    /**
     * Fetched once from the database in the constructor and shared with every transaction this
     * storage creates.
     */
    final SplitRoomDatabase database;
    final ImpressionDao impressionDao;

    /**
     * A new instance is created for each insertInTransaction call, carrying that call's entities,
     * target status and record limit.
     */
    static class ImpressionTransaction extends PersistentStorage.StatusUpdateTransaction<ImpressionEntity, KeyImpression> {
        final ImpressionDao impressionDao;

        public ImpressionTransaction(ImpressionDao impressionDao, List<ImpressionEntity> entities, int newStatus, long maxRecords) {
            super(entities, newStatus, maxRecords);
            this.impressionDao = impressionDao;
        }

        @Override // unnamed.PersistentStorage.StatusUpdateTransaction
        protected List<ImpressionEntity> getBatch(long maxRecords, int limit, int status) {
            return this.impressionDao.getBy(maxRecords, limit, status);
        }

        @Override // unnamed.PersistentStorage.StatusUpdateTransaction
        protected void updateStatuses(List<Long> ids, int newStatus) {
            this.impressionDao.updateStatus(ids, newStatus);
        }
    }

    public SplitImpressionStorage(SplitRoomDatabase database, long expirationPeriod) {
        super(expirationPeriod);
        this.database = Preconditions4.checkNotNull(database);
        // Must run after database is assigned, because the DAO is read from it.
        this.impressionDao = this.database.impressionDao();
    }

    /**
     * Copies the seven shared fields one to one. storageId is left unset here and filled in by
     * toKeyImpression.
     */
    private KeyImpression convertDeprecatedImpression(DeprecatedKeyImpression deprecatedKeyImpression) {
        KeyImpression keyImpression = new KeyImpression();
        keyImpression.feature = deprecatedKeyImpression.feature;
        keyImpression.bucketingKey = deprecatedKeyImpression.bucketingKey;
        keyImpression.changeNumber = deprecatedKeyImpression.changeNumber;
        keyImpression.keyName = deprecatedKeyImpression.keyName;
        keyImpression.label = deprecatedKeyImpression.label;
        keyImpression.time = deprecatedKeyImpression.time;
        keyImpression.treatment = deprecatedKeyImpression.treatment;
        return keyImpression;
    }

    @Override // unnamed.PersistentStorage
    protected void deleteByIds(List<Long> ids) {
        this.impressionDao.delete(ids);
    }

    @Override // unnamed.PersistentStorage
    protected int deleteByStatus(int status, long maxRecords) {
        // The DAO receives 100 as a third argument next to status and maxRecords, and its returned
        // count is passed back unchanged.
        return this.impressionDao.deleteByStatus(status, maxRecords, 100);
    }

    @Override // unnamed.PersistentStorage
    protected void deleteOutdated(long timestamp) {
        this.impressionDao.deleteOutdated(timestamp);
    }

    @Override // unnamed.PersistentStorage
    protected void insertAll(List<ImpressionEntity> impressionEntities) {
        this.impressionDao.insert(impressionEntities);
    }

    @Override // unnamed.PersistentStorage
    protected void insertInTransaction(List<ImpressionEntity> items, int newStatus, long maxRecords) {
        // Room's runInTransaction executes the whole transaction as one unit, so its batch reads
        // and status updates commit or roll back together.
        this.database.runInTransaction(new ImpressionTransaction(this.impressionDao, items, newStatus, maxRecords));
    }

    @Override // unnamed.PersistentStorage
    protected void updateStatuses(List<Long> ids, int newStatus) {
        this.impressionDao.updateStatus(ids, newStatus);
    }

    @Override // unnamed.PersistentStorage
    protected ImpressionEntity toEntity(KeyImpression keyImpression) {
        ImpressionEntity entity = new ImpressionEntity();
        // Every new row starts at status 0, whatever the impression holds.
        entity.setStatus(0);
        entity.setBody(JsonUtils.toJson(keyImpression));
        entity.setTestName(keyImpression.feature);
        // The creation time is stored in whole seconds, so a clock reading of 12345 ms is stored
        // as 12.
        entity.setCreatedAt(System.currentTimeMillis() / 1000);
        return entity;
    }

    @Override // unnamed.PersistentStorage
    protected KeyImpression toKeyImpression(ImpressionEntity entity) throws JsonParseException {
        KeyImpression keyImpression;
        try {
            keyImpression = JsonUtils.fromJson(entity.getBody(), KeyImpression.class);
            // The test-name column overrides any feature value inside the JSON body.
            keyImpression.feature = entity.getTestName();
        } catch (JsonParseException e) {
            // older rows were stored in the deprecated format
            keyImpression = convertDeprecatedImpression(JsonUtils.fromJson(entity.getBody(), DeprecatedKeyImpression.class));
        }
        if (keyImpression == null) {
            throw new JsonParseException("Error parsing stored impression");
        }
        // Copies the row id into the impression, the same kind of id that deleteByIds and
        // updateStatuses take.
        keyImpression.storageId = entity.getId();
        return keyImpression;
    }

    @Override // unnamed.PersistentStorage
    protected void insert(ImpressionEntity entity) {
        this.impressionDao.insert(entity);
    }
}
