/*
 * Stand-in for the app-protection runtime's native library JniLib1701329127, which is gone.
 * Every call throws and names the index (the last argument): see com.appGuard.sdk.DexWall.
 */
package com.appGuard.andJni;

import com.appGuard.sdk.DexWall;

public final class JniLib1701329127 {
    private JniLib1701329127() {
    }

    public static Object cL(Object... args) {
        throw DexWall.missing(args);
    }

    public static void cV(Object... args) {
        throw DexWall.missing(args);
    }

    public static boolean cZ(Object... args) {
        throw DexWall.missing(args);
    }

    public static int cI(Object... args) {
        throw DexWall.missing(args);
    }
}
