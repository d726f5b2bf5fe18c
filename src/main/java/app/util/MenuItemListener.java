package app.util;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

/**
 * Listener for events on a {@link MenuItem} within a {@link MenuBuilder}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MenuItemListener {

    /**
     * Called when an item of menu is clicked.
     */
    void onMenuItemClick(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem);

    /**
     * Called on a long click. Both arguments are annotated non-null.
     */
    void onMenuItemLongClick(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem);

}
