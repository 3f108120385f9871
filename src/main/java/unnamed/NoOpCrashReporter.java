/*
 * Implements CrashReportStorage by discarding every write and answering every query with a fixed
 * value, so code that holds this storage can make the same calls without reading or writing any
 * files.
 */
package unnamed;

import java.io.File;

/**
 * Null object pattern. Perform no-ops.
 */
public final class NoOpCrashReporter implements CrashReportStorage {
  /**
   * A single shared provider whose every location is null, returned by getFilesProvider for any
   * session id.
   */
  private static final FileLocations NULL_FILE_PROVIDER =
      new NullFileProvider();

  @Override
  public void writeBeginSession(String id, String startTime, long timestamp) {
    // no-op
  }

  @Override
  public void writeSessionApp(
      String id,
      int uiMode,
      String language,
      int versionCode,
      long applicationId,
      long startTime,
      boolean crashed,
      int roomId,
      String networkType,
      String platform) {
    // no-op
  }

  @Override
  public void writeSessionDevice(
      String id,
      String buildId,
      String osReleaseVersion,
      String device,
      String simOperator,
      int totalRam,
      String cpuType) {
    // no-op
  }

  @Override
  public void writeSessionUser(
      String id,
      String name,
      String userId,
      String deviceId,
      boolean offline) {
    // no-op
  }

  @Override
  public FileLocations getFilesProvider(String sessionId) {
    return NULL_FILE_PROVIDER;
  }

  @Override
  public boolean hasCrashReports(String id) {
    // Nothing is ever written, so no reports exist for any id.
    return false;
  }

  /**
   * Unlike hasCrashReports and hasCrashMarker, this reports session files as present for every id.
   */
  @Override
  public boolean hasSessionFiles(String id) {
    return true;
  }

  @Override
  public boolean hasCrashMarker(String id) {
    return false;
  }


  /**
   * Every getter returns null, so callers receive a null File for each location.
   */
  private static final class NullFileProvider implements FileLocations {
    @Override
    public File getImageFile() {
      return null;
    }

    @Override
    public File getThumbFile() {
      return null;
    }

    @Override
    public File getTempFile() {
      return null;
    }

    @Override
    public File getLogFile() {
      return null;
    }

    @Override
    public File getBackupFile() {
      return null;
    }

    @Override
    public File getRootDir() {
      return null;
    }
  }
}
