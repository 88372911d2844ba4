package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK's Places: only keeps the API key it is initialized with.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }
}
