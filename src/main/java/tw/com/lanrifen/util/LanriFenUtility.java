package tw.com.lanrifen.util;

import com.appGuard.sdk.DexWall;

public class LanriFenUtility {
    public LanriFenUtility() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 375;
        DexWall.cV(args);
    }

    /**
     * 輸出日誌
     *
     * @param level 日誌等級，參考或使用Log類
     * @param tag   標籤
     * @param msg   內容
     */
    public static void log(int level, String tag, String msg) {
        // Level, tag and message are forwarded with a fixed trailing number; none is checked here.
        DexWall.cV(level, tag, msg, 376);
    }

    public static void log(String tag, String msg) {
    }
}
