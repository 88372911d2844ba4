// Stand-in for the Firebase Realtime Database client: a query on the in-memory tree of the process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data at a path, or with orderByChild its children ordered by the value of one child
 * (absent first, then false, true, numbers, text, and nested data; equal values by key), and with
 * equalTo only the children whose value there is that text.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderBy, String equalTo) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** Calls the listener once with the data as it is then, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, false);
    }

    /** Calls the listener on the main thread now and after every later write at, above or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, true);
        return listener;
    }

    /** The listener is called no more. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    DataSnapshot snapshot() {
        Object node = database.read(path);
        if (orderBy == null) {
            return new DataSnapshot(node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (node instanceof Map) {
            List<String> childPath = FirebaseDatabase.split(Collections.emptyList(), orderBy);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                Object value = FirebaseDatabase.at(entry.getValue(), childPath);
                if (equalTo == null || equalTo.equals(value)) {
                    @SuppressWarnings("unchecked")
                    Map.Entry<String, Object> child = (Map.Entry<String, Object>) entry;
                    children.add(child);
                }
            }
            children.sort((a, b) -> {
                int order = compareValues(FirebaseDatabase.at(a.getValue(), childPath), FirebaseDatabase.at(b.getValue(), childPath));
                return order != 0 ? order : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(result.isEmpty() ? null : result);
    }

    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        } else if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        } else if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof String) {
            return 3;
        }
        return 4;
    }
}
