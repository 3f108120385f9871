/*
 * Adapts an Android SQLiteDatabase to the ItemVisitor interface by forwarding each call to the
 * wrapped database. Queries go through rawQueryWithFactory with a custom cursor factory. That way
 * a SqlQuery binds its own arguments onto the compiled program instead of passing them as string
 * selection arguments. Transactions follow the framework contract: begin, then
 * setTransactionSuccessful, then endTransaction. Ending without marking success rolls the work
 * back.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

class FrameworkSqliteDatabase implements ItemVisitor {
  private final SQLiteDatabase database;

  FrameworkSqliteDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public void execSql(String sql) throws SQLException {
    database.execSQL(sql);
  }

  @Override
  public void execSql(String sql, Object[] bindArgs) throws SQLException {
    database.execSQL(sql, bindArgs);
  }

  @Override
  public Cursor query(String query) {
    // A plain SQL string is wrapped so it takes the same factory path as any other SqlQuery.
    return query(new SimpleSqlQuery(query));
  }

  @Override
  public Cursor query(final SqlQuery supportQuery) {
    // NO_ARGS leaves the framework's selection arguments empty, so the only values bound are the
    // ones bindTo writes inside the factory.
    return database.rawQueryWithFactory(
            new SQLiteDatabase.CursorFactory() {
              @Override
              public Cursor newCursor(
                  SQLiteDatabase db,
                  SQLiteCursorDriver masterQuery,
                  String editTable,
                  SQLiteQuery query) {
                // bind the query's arguments to the program before the cursor is created
                supportQuery.bindTo(new FrameworkSqlProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
              }
            },
            supportQuery.getSql(),
            NO_ARGS,
            null);
  }

    @Override
    public Cursor queryWithSignal(final SqlQuery supportQuery, CancellationSignal cancellationSignal) {
        // Same path as query, with the signal passed on so that a cancel can stop the query while
        // it runs.
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(
                            SQLiteDatabase db,
                            SQLiteCursorDriver masterQuery,
                            String editTable,
                            SQLiteQuery query) {
                        supportQuery.bindTo(new FrameworkSqlProgram(query));
                    return new SQLiteCursor(masterQuery, editTable, query);
                    }
                },
                supportQuery.getSql(),
                NO_ARGS,
                null,
                cancellationSignal);
    }

  @Override
  public SqlStatement compileStatement(String sql) {
    // Each call compiles a new framework statement and wraps it.
    return new FrameworkSqlStatement(database.compileStatement(sql));
  }

  @Override
  public void beginTransaction() {
    database.beginTransaction();
  }

  @Override
public void beginTransactionNonExclusive() {
    // Starts the transaction in IMMEDIATE rather than EXCLUSIVE mode, as the framework defines
    // those modes.
    database.beginTransactionNonExclusive();
  }

  @Override
  public void endTransaction() {
    database.endTransaction();
  }

  @Override
  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  @Override
  public boolean inTransaction() {
    return database.inTransaction();
  }

  @Override
  public boolean isWriteAheadLoggingEnabled() {
    return database.isWriteAheadLoggingEnabled();
  }

  @Override
  public boolean isOpen() {
    return database.isOpen();
  }

  @Override
  public void close() throws IOException {
    database.close();
  }

  boolean isWrapping(SQLiteDatabase sqLiteDatabase) {
    // Compares by reference, so it is true only for the very instance given to the constructor,
    // not for another handle to the same file.
    return this.database == sqLiteDatabase;
  }

  @Override
  public String getPath() {
    return database.getPath();
  }

  @Override
  public List<Pair<String, String>> getAttachedDbs() {
    return database.getAttachedDbs();
  }

  /**
   * Shared empty array that is never written, so one instance serves every query.
   */
  private static final String[] NO_ARGS = new String[0];
}
