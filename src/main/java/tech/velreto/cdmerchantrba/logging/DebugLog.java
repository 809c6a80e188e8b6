/*
 * Forwards debug and error messages to Android's Log only when the verbose flag is on, and drops
 * them otherwise.
 */
package tech.velreto.cdmerchantrba.logging;

import android.util.Log;

import tech.velreto.cdmerchantrba.Flags;

public class DebugLog
{
    public static void debug(String tag, String message)
    {
        if (Flags.VERBOSE_ENABLED)
            Log.d(tag, message);
    }

    public static void error(String tag, String message)
    {
        if (Flags.VERBOSE_ENABLED)
            Log.e(tag, message);
    }
}
