// Stand-in for the Firebase Realtime Database client: a path in the in-memory tree of the process.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

/**
 * Writes take effect at once; the returned task is already successful, and its listeners run on
 * the main thread.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null);
    }

    /** The last part of the path, null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The path may hold several parts separated by "/". */
    public DatabaseReference child(String path) {
        return new DatabaseReference(database, FirebaseDatabase.split(this.path, path));
    }

    /** A child with a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /**
     * Strings, numbers, booleans and maps are stored as they are, other objects by their fields
     * (through Gson); null removes the data.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Each value is written at its child path, as setValue does there; null removes it. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            database.write(FirebaseDatabase.split(path, entry.getKey()), entry.getValue());
        }
        return Tasks.forResult(null);
    }

    /** Nothing to keep in step with: the tree is all local. */
    public void keepSynced(boolean keepSynced) {
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
