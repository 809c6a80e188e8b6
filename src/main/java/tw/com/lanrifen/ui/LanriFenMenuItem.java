package tw.com.lanrifen.ui;

/**
 * One row of MenuDialogFragment: an icon resource and a name.
 */
public class LanriFenMenuItem {

    private int iconRes;
    private String name;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
