/*
 * Exposes one permission name string as a constant, reachable as Manifest.permission.C2D_MESSAGE.
 */
package com.welnedor.metalsoldiers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.welnedor.metalsoldiers.permission.C2D_MESSAGE";
    }
}
