/*
 * Wraps a Context. Each getResources call builds a new PluginResources over that same context.
 */
package app.util;

import android.content.Context;

public class PluginLoader {
    private final Context context;

    PluginLoader(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public PluginResources getResources() {
        return new PluginResources(context);
    }
}
