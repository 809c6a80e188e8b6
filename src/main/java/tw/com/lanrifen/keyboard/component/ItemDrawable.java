package tw.com.lanrifen.keyboard.component;

import android.graphics.drawable.Drawable;

/**
 * Background and optional icon of one password slot state; either may be null.
 */
public class ItemDrawable {

    private Drawable background;
    private Drawable icon;

    public ItemDrawable(Drawable background, Drawable icon) {
        this.background = background;
        this.icon = icon;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getIcon() {
        return icon;
    }
}
