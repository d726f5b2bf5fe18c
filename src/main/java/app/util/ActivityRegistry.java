package app.util;

import com.cloudinject.feature.App;

/**
 * Finds the plugin that a dialog takes its layout from. A plugin runs in the app's own context.
 */
public class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The name is not looked at: every plugin is a loader over the app's context.
     */
    public PluginLoader getPlugin(String name) {
        return new PluginLoader(App.getContext());
    }
}
