package view.menu;

import support.SupportMenuItem;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.k_2;

/**
 * Base class for menu type wrappers.
 */
abstract class BaseMenuWrapper {
    final Context context;

    private k_2 menuItemCache;

    private k_2 subMenuCache;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (menuItemCache == null) {
            menuItemCache = new k_2();
        }
        MenuItem result = (MenuItem) menuItemCache.get(menuItem);
        if (result == null) {
            result = new MenuItemWrapper(context, (SupportMenuItem) menuItem);
            menuItemCache.put(supportMenuItem, result);
        }
        return result;
    }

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

    final void removeItemsByGroup(int groupId) {
        if (menuItemCache == null) {
            return;
        }
        for (int i = 0; i < menuItemCache.size(); i++) {
            SupportMenuItem item = (SupportMenuItem) menuItemCache.f(i);
            if (item.getGroupId() == groupId) {
                menuItemCache.h(i);
                i--;
            }
        }
    }

    final void removeItemById(int id) {
        if (menuItemCache == null) {
            return;
        }
        for (int i = 0; i < menuItemCache.size(); i++) {
            SupportMenuItem item = (SupportMenuItem) menuItemCache.f(i);
            if (item.getItemId() == id) {
                menuItemCache.h(i);
                break;
            }
        }
    }
}
