/*
 * Per-slot state for a password display, read by PasswordAdapter, which gives the typed flag
 * priority over the focus flag.
 */
package tw.com.lanrifen.keyboard;

public class PasswordItem {

    private boolean isKeyin;   //是否為已輸入內容，是:密碼符號;否:空心圓
    private boolean isFocus;    //是否為目前焦點位置
    
    public boolean isKeyin() {
        return isKeyin;
    }

    public void setKeyin(boolean isKeyin) {
        this.isKeyin = isKeyin;
    }
    
    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

}
