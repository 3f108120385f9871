// Stand-in for Cloud Storage for Firebase (not served by any registry): a path in the local storage folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    private File file() {
        return new File(storage.folder, path);
    }

    /** Copies a file: URI into the folder; the task is complete when this returns. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        try {
            File target = file();
            target.getParentFile().mkdirs();
            Files.copy(new File(uri.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(metadata.withReference(this))));
        } catch (Exception e) {
            return new UploadTask(Tasks.forException(new StorageException(e)));
        }
    }

    /** The file: URI of the stored copy. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        return file.isFile()
            ? Tasks.forResult(Uri.fromFile(file))
            : Tasks.forException(new StorageException(null));
    }
}
