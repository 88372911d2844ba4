// Stand-in for the Firebase Realtime Database client: a copy of the data at one place in the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The value never changes after the snapshot is made. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(Object value) {
        this(null, value);
    }

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The key of a child snapshot; null for the snapshot that a listener gets. */
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** A Map, List, String, Long, Double or Boolean, or null when there is no data. */
    public Object getValue() {
        return FirebaseDatabase.plain(value);
    }

    /** The data mapped onto the class by Gson, or null when there is no data. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.toJson(value), valueType);
    }

    /** The path may hold several parts separated by "/". */
    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.at(value, FirebaseDatabase.split(Collections.emptyList(), path)));
    }

    /** The children in their order: key order, or the order of the query that made this snapshot. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }
}
