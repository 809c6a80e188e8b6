/*
 * Stand-in for the app-protection runtime (com.appGuard), whose native library is gone.
 * The virtualized method bodies called it with an index as the last argument; the index tells nothing.
 * Every call throws and names the index, so that a body still missing shows at once.
 */
package com.appGuard.sdk;

public final class DexWall {
    private DexWall() {
    }

    public static Object cL(Object... args) {
        throw missing(args);
    }

    public static void cV(Object... args) {
        throw missing(args);
    }

    public static boolean cZ(Object... args) {
        throw missing(args);
    }

    public static int cI(Object... args) {
        throw missing(args);
    }

    public static long cJ(Object... args) {
        throw missing(args);
    }

    /** The index is the last argument (or the last element of a single array argument). */
    public static UnsupportedOperationException missing(Object[] args) {
        Object[] a = args.length == 1 && args[0] instanceof Object[] ? (Object[]) args[0] : args;
        Object index = a.length == 0 ? "?" : a[a.length - 1];
        return new UnsupportedOperationException("virtualized body #" + index + " is not written yet");
    }
}
