// Stand-in for Firebase Storage: files kept in the app's own files folder, no server.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The path may hold several parts separated by "/". */
    public StorageReference getReference(String path) {
        return new StorageReference("").child(path);
    }
}
