/*
 * Exposes a root directory and five files: backup, image, log, temp and thumbnail.
 */
package unnamed;

import java.io.File;

public interface FileLocations {

    public File getBackupFile() ;

    public File getImageFile() ;

    public File getLogFile() ;

    public File getRootDir() ;

    public File getTempFile() ;

    public File getThumbFile() ;
}
