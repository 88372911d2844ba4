// Stand-in for the Firebase Realtime Database client: a failed read. The in-memory tree never fails, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;
    private final String details;

    private DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
