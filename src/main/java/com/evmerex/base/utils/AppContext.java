package com.evmerex.base.utils;

import android.content.Context;

/**
 * The application context for code that has no Context of its own; the application sets it first
 * thing when it starts.
 */
public class AppContext {

    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static Context getContext() {
        // This is null until init has run.
        return context;
    }
}
