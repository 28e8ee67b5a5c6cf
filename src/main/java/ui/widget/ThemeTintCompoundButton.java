/*
 * A compound button whose button tint can be a state list built from the current theme's primary,
 * control-active and surface colors. The constructor wraps the context and reads the styled
 * attributes. An explicit `buttonTint` is applied at once, while `useMaterialThemeColors` is only
 * stored. On attach, a stored true flag applies the theme list, but only when `c_2.b(this)`
 * returns null. That list is built lazily once and then cached.
 */
package ui.widget;

import resources.AttrIds;
import resources.ResourceIds;
import resources.StyleIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.u_2;
import androidx.core.widget.c_2;

import com.google.android.material.internal.A_2;

import color.ColorUtils;
import attrs.ColorStateLists;
import theme.ThemeWrapper;

public class ThemeTintCompoundButton extends u_2 {

    /**
     * The same style resource is given to both `ThemeWrapper.wrap` and `A_2.i`, so the wrapping
     * and the attribute read resolve the same defaults.
     */
    private static final int defStyleRes = StyleIds.defaultCompoundButtonStyle;

    private boolean useMaterialThemeColors;

    /**
     * Built once per instance on first use; later theme changes do not rebuild it.
     */
    @Nullable
    private ColorStateList materialTintList;

    /**
     * A negative id means the state must be absent. Row order must match the indexes filled in
     * `getMaterialThemeColorsTintList`.
     */
    private static final int[][] tintStates = new int[][] {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ThemeTintCompoundButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, AttrIds.compoundButtonStyle);
    }

    @NonNull
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorPrimary = ColorUtils.resolveColor(this, AttrIds.colorPrimary);
            int colorControlActive = ColorUtils.resolveColor(this, AttrIds.colorControlActive);
            int colorSurface = ColorUtils.resolveColor(this, AttrIds.colorSurface);
            int[] tintColors =
                    new int[tintStates.length];
            // Enabled and checked blends primary over surface at 1.0; enabled and unchecked uses
            // control-active at 0.54; both disabled rows use control-active at 0.38.
            tintColors[0] = ColorUtils.blend(colorSurface, colorPrimary, 1.0f);
            tintColors[1] = ColorUtils.blend(colorSurface, colorControlActive, 0.54f);
            tintColors[2] = ColorUtils.blend(colorSurface, colorControlActive, 0.38f);
            tintColors[3] = ColorUtils.blend(colorSurface, colorControlActive, 0.38f);
            materialTintList = new ColorStateList(tintStates, tintColors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the theme list only if the flag is set and `c_2.b(this)` gives null, so a tint
        // already present at attach is not overwritten.
        if (useMaterialThemeColors && c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * True passes the cached theme list to `c_2.d`; false passes null in its place.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            c_2.d(this, getMaterialThemeColorsTintList());
        } else {
            c_2.d(this, null);
        }
    }

    public ThemeTintCompoundButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before `super` runs, so `getContext()` below returns the wrapped
        // one, and attributes are read from it.
        super(ThemeWrapper.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

        Context context2 = getContext();
        TypedArray typedArray = A_2.i(context2, attrs, ResourceIds.ThemeTintCompoundButton, defStyleAttr, defStyleRes);

        int compoundButtonTintKey = ResourceIds.ThemeTintCompoundButton_buttonTint;
        if (typedArray.hasValue(compoundButtonTintKey)) {
            c_2.d(this, ColorStateLists.getColorStateList(context2, typedArray, compoundButtonTintKey));
        }

        // Only recorded here; `onAttachedToWindow` applies it.
        useMaterialThemeColors = typedArray.getBoolean(ResourceIds.ThemeTintCompoundButton_useMaterialThemeColors, false);

        // Recycled after the last read; the TypedArray must not be used after this line.
        typedArray.recycle();
    }

}
