/*
 * Supplies fixed text defaults: a 16.0 font size and zero spacing, whatever the context.
 */
package ui.layout;

import viewtag.TextDefaults;

public final class FixedDensity implements TextDefaults {
    @Override
    public final float getDefaultFontSize() {
        return 16.0f;
    }

    @Override
    public final long getDefaultSpacing() {
        return 0L;
    }
}
