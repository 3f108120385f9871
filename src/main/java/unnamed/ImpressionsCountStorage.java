/*
 * Stores SplitTrackEvent records in a Room database. Each event is serialized to JSON inside an
 * ImpressionsCountEntity, along with a status and a creation time in seconds. The base class
 * drives reads, status changes and cleanup through the delete, insert and update hooks here, each
 * a direct call on ImpressionsCountDao. Bulk status changes run inside a database transaction
 * through the nested ImpressionsCountTransaction, which gives the base StatusTransaction paged
 * reads and status updates over the same DAO.
 */
package unnamed;

import com.google.gson.JsonParseException;

import io.split.android.client.storage.db.ImpressionsCountDao;
import io.split.android.client.storage.db.ImpressionsCountEntity;
import io.split.android.client.storage.db.SplitRoomDatabase;

import java.util.List;

public class ImpressionsCountStorage
    extends SqlStorageBase<ImpressionsCountEntity, SplitTrackEvent>
    implements ImpressionStorage {

  final SplitRoomDatabase database;
  final ImpressionsCountDao impressionsCountDao;

  public ImpressionsCountStorage(SplitRoomDatabase splitRoomDatabase, long rowLimit) {
    super(rowLimit);
    // The database itself is kept, not just its DAO, because updateInTransaction needs it for
    // runInTransaction.
    this.database = Preconditions4.checkNotNull(splitRoomDatabase);
    this.impressionsCountDao = this.database.impressionsCountDao();
  }

  @Override
  protected void delete(List<Long> itemIds) {
    this.impressionsCountDao.delete(itemIds);
  }

  @Override
  protected int deleteByStatus(int impressionStatus, long rowLimit) {
    // rowLimit is passed on, with a fixed 100 as the third DAO argument.
    return this.impressionsCountDao.deleteByStatus(impressionStatus, rowLimit, 100);
  }

  @Override
  protected void deleteOutdated(long createdBeforeInSeconds) {
    this.impressionsCountDao.deleteOutdated(createdBeforeInSeconds);
  }

  @Override
  protected void insert(List<ImpressionsCountEntity> items) {
    this.impressionsCountDao.insert(items);
  }

  @Override
  protected void updateInTransaction(
      List<ImpressionsCountEntity> impressionEntities,
      int status,
      long rowLimit) {

    // runInTransaction makes the transaction object's paged reads and status updates one unit, so
    // an exception partway through rolls all of them back.
    this.database.runInTransaction(
        new ImpressionsCountStorage.ImpressionsCountTransaction(
            impressionsCountDao, impressionEntities, status, rowLimit));
  }

  @Override
  protected void updateStatus(List<Long> itemIds, int status) {
    this.impressionsCountDao.updateStatus(itemIds, status);
  }

  @Override
  protected ImpressionsCountEntity entityForModel(SplitTrackEvent entity) {
    ImpressionsCountEntity impressionsCountEntity = new ImpressionsCountEntity();
    // New rows start at status 0. createdAt is in whole seconds, for example 5999 ms becomes 5,
    // which matches the seconds cutoff that deleteOutdated takes.
    impressionsCountEntity.setStatus(0);
    impressionsCountEntity.setBody(JsonUtils.toJson(entity));
    impressionsCountEntity.setCreatedAt(System.currentTimeMillis() / 1000L);
    return impressionsCountEntity;
  }

  @Override
  protected SplitTrackEvent modelForEntity(ImpressionsCountEntity impressionsCountEntity) throws JsonParseException {
    // A body that cannot be parsed surfaces as the declared JsonParseException. The row id is
    // copied into storageId so later delete or status calls can refer back to the row.
    SplitTrackEvent splitEntity = JsonUtils.fromJson(impressionsCountEntity.getBody(), SplitTrackEvent.class);
    splitEntity.storageId = impressionsCountEntity.getId();
    return splitEntity;
  }

  @Override
  protected void insert(ImpressionsCountEntity entity) {
    impressionsCountDao.insert(entity);
  }

  /**
   * Supplies the two DAO operations that the base StatusTransaction calls while it runs inside the
   * database transaction.
   */
  static class ImpressionsCountTransaction extends SqlStorageBase.StatusTransaction<ImpressionsCountEntity, SplitTrackEvent> {

    final ImpressionsCountDao dao;

    public ImpressionsCountTransaction(ImpressionsCountDao dao,
        List<ImpressionsCountEntity> items,
        int status,
        long rowLimit) {

      super(items, status, rowLimit);
      this.dao = dao;
    }

    @Override
    protected List<ImpressionsCountEntity> getBy(long rowLimit, int status, int page) {
      return this.dao.getBy(rowLimit, status, page);
    }

    @Override
    protected void updateStatus(List<Long> itemIds, int status) {
      this.dao.updateStatus(itemIds, status);
    }
  }

}
