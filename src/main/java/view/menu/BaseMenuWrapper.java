/*
 * Keeps a lazily created map from each `SupportMenuItem` to its `MenuItemWrapper`, so wrapping the
 * same item twice returns the same wrapper. Items of any other type pass through unchanged, and so
 * do submenus. The clear and remove helpers only drop cache entries, forcing a fresh wrapper on
 * the next wrap.
 */
package view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Base class for menu type wrappers.
 */
abstract class BaseMenuWrapper {
    final Context context;

    private SimpleArrayMap menuItemCache;

    private SimpleArrayMap subMenuCache;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * For example, two calls with the same support item create one wrapper and return it both
     * times, while a plain `MenuItem` is returned as given.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (menuItemCache == null) {
            menuItemCache = new SimpleArrayMap();
        }
        MenuItem result = (MenuItem) menuItemCache.get(menuItem);
        if (result == null) {
            result = new MenuItemWrapper(context, (SupportMenuItem) menuItem);
            menuItemCache.put(supportMenuItem, result);
        }
        return result;
    }

    /**
     * Returned as given; `subMenuCache` is not consulted.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    final void clearCaches() {
        if (menuItemCache != null) {
            menuItemCache.clear();
        }
        if (subMenuCache != null) {
            subMenuCache.clear();
        }
    }

    /**
     * Decrementing `i` after `removeAt` re-checks the entry that shifted into slot `i`, so
     * adjacent matches are not skipped.
     */
    final void removeItemsByGroup(int groupId) {
        if (menuItemCache == null) {
            return;
        }
        for (int i = 0; i < menuItemCache.size(); i++) {
            SupportMenuItem item = (SupportMenuItem) menuItemCache.keyAt(i);
            if (item.getGroupId() == groupId) {
                menuItemCache.removeAt(i);
                i--;
            }
        }
    }

    /**
     * Stops at the first entry with that id, so any later entry with the same id stays cached.
     */
    final void removeItemById(int id) {
        if (menuItemCache == null) {
            return;
        }
        for (int i = 0; i < menuItemCache.size(); i++) {
            SupportMenuItem item = (SupportMenuItem) menuItemCache.keyAt(i);
            if (item.getItemId() == id) {
                menuItemCache.removeAt(i);
                break;
            }
        }
    }
}
