/*
 * Holds one compile-time boolean, DEBUG, fixed at false.
 */
package cn.evneto.kaka.locker.meiwen;

public final class DebugFlags {

    public final static boolean DEBUG = false;
}
