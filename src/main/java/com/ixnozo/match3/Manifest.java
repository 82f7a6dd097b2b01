/*
 * Exposes the application's custom permission name as a string constant for lookup.
 */
package com.ixnozo.match3;

public final class Manifest {
    public static final class permission {
        /**
         * 穿山甲广告变现
         */
        public static final String TT_PANGOLIN = "com.ixnozo.match3.openadsdk.permission.TT_PANGOLIN";
    }
}
