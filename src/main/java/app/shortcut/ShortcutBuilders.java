/*
 * Returns a new ShortcutInfo.Builder for the given context and shortcut id, leaving every other
 * shortcut property to the caller.
 */
package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {

    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String shortcutId) {
        return new ShortcutInfo.Builder(context, shortcutId);
    }

}
