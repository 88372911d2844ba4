// Stand-in for the Firebase Realtime Database client: an in-memory tree for the process, no server.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Holds the one tree of the process. A node is a Map of children (keys in database order), a
 * String, a Long, a Double or a Boolean; absent data is null, and maps are never left empty.
 * Lists are kept as maps with index keys, as the real database keeps them.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    static final Gson GSON = new Gson();

    /** Keys that read as 32-bit integers come first in numeric order, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a);
        Integer ib = asIndex(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        } else if (ia != null) {
            return -1;
        } else if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    /** Characters of push keys, in ascending character order, so that keys sort by time. */
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Random random = new Random();
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private long lastPushTime;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(Collections.emptyList(), path));
    }

    static List<String> split(List<String> base, String path) {
        List<String> result = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result;
    }

    /** A new key that sorts after every key made before it in this process. */
    synchronized String pushKey() {
        long time = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        lastPushTime = time;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(random.nextInt(64));
        }
        return new String(key);
    }

    /** Replaces the data at path with value (null removes it) and tells the listeners concerned. */
    synchronized void write(List<String> path, Object value) {
        Object node = toNode(value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value));
        if (path.isEmpty()) {
            root = node;
        } else {
            root = replace(root, path, 0, node);
        }
        for (Registration registration : registrations) {
            if (related(registration.query.path, path)) {
                post(registration.listener, registration.query.snapshot());
            }
        }
    }

    private static Object replace(Object parent, List<String> path, int depth, Object node) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = parent instanceof Map ? (Map<String, Object>) parent : new TreeMap<>(KEY_ORDER);
        String key = path.get(depth);
        Object child = depth == path.size() - 1 ? node : replace(map.get(key), path, depth + 1, node);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** A copy of the data at path, or null. */
    synchronized Object read(List<String> path) {
        return copy(at(root, path));
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean keep) {
        if (keep) {
            registrations.add(new Registration(query, listener));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(query.snapshot()));
    }

    synchronized void removeListener(ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    private static void post(ValueEventListener listener, DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> result = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                result.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return result;
        }
        return node;
    }

    /** Turns Gson's tree into a node: Long for whole numbers, Double for the rest. */
    private static Object toNode(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            } else if (primitive.isString()) {
                return primitive.getAsString();
            }
            Number number = primitive.getAsNumber();
            if (number instanceof Long || number instanceof Integer || number instanceof Short
                    || number instanceof Byte || (number instanceof BigInteger && ((BigInteger) number).bitLength() < 64)) {
                return number.longValue();
            }
            double d = number.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.2e18) {
                return (long) d;
            }
            return d;
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                putChild(map, String.valueOf(i), toNode(array.get(i)));
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                putChild(map, entry.getKey(), toNode(entry.getValue()));
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object child) {
        if (child != null) {
            map.put(key, child);
        }
    }

    /** Turns a node back into Gson's tree, a map with index keys into an array. */
    static JsonElement toJson(Object node) {
        if (node == null) {
            return JsonNull.INSTANCE;
        } else if (node instanceof String) {
            return new JsonPrimitive((String) node);
        } else if (node instanceof Boolean) {
            return new JsonPrimitive((Boolean) node);
        } else if (node instanceof Number) {
            return new JsonPrimitive((Number) node);
        }
        Map<?, ?> map = (Map<?, ?>) node;
        if (isArray(map)) {
            JsonArray array = new JsonArray();
            for (Object item : toList(map)) {
                array.add(toJson(item));
            }
            return array;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            object.add((String) entry.getKey(), toJson(entry.getValue()));
        }
        return object;
    }

    /** The node as plain Java values, a map with index keys as a List. */
    static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        if (isArray(map)) {
            List<Object> list = toList(map);
            for (int i = 0; i < list.size(); i++) {
                list.set(i, plain(list.get(i)));
            }
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    /** True when every key is an index and at least half of the indexes up to the largest are used. */
    private static boolean isArray(Map<?, ?> map) {
        int max = -1;
        for (Object key : map.keySet()) {
            Integer index = asIndex((String) key);
            if (index == null || index < 0) {
                return false;
            }
            max = Math.max(max, index);
        }
        return max < 2 * map.size();
    }

    private static List<Object> toList(Map<?, ?> map) {
        int size = 0;
        for (Object key : map.keySet()) {
            size = Math.max(size, Integer.parseInt((String) key) + 1);
        }
        List<Object> list = new ArrayList<>(Arrays.asList(new Object[size]));
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            list.set(Integer.parseInt((String) entry.getKey()), entry.getValue());
        }
        return list;
    }

    /** The key as a 32-bit integer when it is written as one, else null. */
    private static Integer asIndex(String key) {
        try {
            int index = Integer.parseInt(key);
            return String.valueOf(index).equals(key) ? index : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
