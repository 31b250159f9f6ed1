/*
 * Integer ordering values for application startup stages, grouped as constants in a static-only
 * utility class.
 */
package com.garnolor.dpm.scope;

import lombok.experimental.UtilityClass;

@UtilityClass
public class ApplicationStartOrder {
    public static final int INIT_PLUGINS = 10;
    /**
     * Computed as 10 + 5 = 15, which falls between INIT_PLUGINS and CREATE_SCOPE.
     */
    public static final int AFTER_PLUGINS = INIT_PLUGINS + 5;
    public static final int CREATE_SCOPE = 20;
    public static final int IMPORT_DATA = 110;
}
