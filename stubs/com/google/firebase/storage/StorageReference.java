// Stand-in for the Firebase Storage client (an outside server), written for this project: an object
// in storage, read from the file of the same path in the folder named by the system property
// "stub.server".
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Fails with plain IOExceptions, not StorageException, and returns an already finished task.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        String folder = System.getProperty("stub.server");
        if (folder == null) {
            return Tasks.forException(new FileNotFoundException(
                    "Object " + path + " does not exist: the system property stub.server is not set"));
        }
        File file = new File(folder, path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException(
                    "Object " + path + " does not exist: no file " + file));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("Object " + path + " has " + file.length()
                    + " bytes, more than the maximum of " + maxDownloadSizeBytes));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
