package tw.com.lanrifen.util;

import android.util.Log;

public class LanriFenUtility {
    public LanriFenUtility() {
    }

    /**
     * 輸出日誌
     *
     * @param level 日誌等級，參考或使用Log類
     * @param tag   標籤
     * @param msg   內容
     */
    public static void log(int level, String tag, String msg) {
        // Level, tag and message go to Log as given; none is checked here.
        Log.println(level, tag, msg);
    }

    public static void log(String tag, String msg) {
    }
}
