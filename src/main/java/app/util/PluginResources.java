/*
 * Looks resource ids up by name with Resources.getIdentifier, in the wrapped context's own
 * package.
 */
package app.util;

import android.content.Context;

/**
 * A plugin's resource ids by name; 0 when there is none.
 */
public class PluginResources {
    private final Context context;

    PluginResources(Context context) {
        this.context = context;
    }

    public int getLayoutId(String name) {
        return getId(name, "layout");
    }

    public int getViewId(String name) {
        return getId(name, "id");
    }

    private int getId(String name, String type) {
        // type is a resource type name, such as layout or id. A name missing from that package
        // gives 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
