/*
 * Declares the JPush message permission name as a string constant.
 */
package com.sellatra.hgej;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.sellatra.hgej.permission.JPUSH_MESSAGE";
    } 
}
