package tw.com.lanrifen.ui.stack;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the running activities of this process from the ActivityThread's records.
 */
public class ApplicationUtils {

    /**
     * Activities of the process, in no fixed order; an empty list when the records can't be read.
     */
    public static List<Activity> getActivities() {
        List<Activity> activities = new ArrayList<>();
        try {
            Map<?, ?> records = (Map<?, ?>) ReflectUtils.reflect(null, "android.app.ActivityThread#currentActivityThread().mActivities");
            for (Object record : records.values()) {
                Activity activity = (Activity) ReflectUtils.reflect(record, "activity");
                if (activity != null) activities.add(activity);
            }
        } catch (ReflectUtils.ReflectException e) {
            Log.w("ApplicationUtils", e);
        }
        return activities;
    }
}
