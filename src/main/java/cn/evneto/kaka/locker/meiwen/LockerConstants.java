/*
 * Final class with no members, so it cannot be subclassed.
 */
package cn.evneto.kaka.locker.meiwen;

public final class LockerConstants {
}
