// Stand-in for Firebase Storage: a path under the folder "storage" in the app's files folder.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Work is done on the calling thread; the returned task is already complete, and its listeners
 * run on the main thread.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The path may hold several parts separated by "/". */
    public StorageReference child(String path) {
        StringBuilder result = new StringBuilder(this.path);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.append(result.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(result.toString());
    }

    /** Copies the bytes that the application's ContentResolver opens for the uri. */
    public Task<Void> putFile(Uri uri) {
        try {
            Context context = application();
            File file = file(context);
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The file uri of the stored copy; fails when nothing is stored here. */
    public Task<Uri> getDownloadUrl() {
        try {
            File file = file(application());
            if (!file.isFile()) {
                return Tasks.forException(new Exception("Nothing is stored at " + path));
            }
            return Tasks.forResult(Uri.fromFile(file));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private File file(Context context) {
        return new File(new File(context.getFilesDir(), "storage"), path);
    }

    /** No context is handed in, so the running application is asked for. */
    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
