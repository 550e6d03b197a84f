package cn.evneto.kaka.locker.meiwen;

/**
 * Raw resource ids share type byte 0x05. lock holds index 0 and unlock holds index 1.
 */
public final class RawResources {
    public final static int lock = 0x7f050000;
    public final static int unlock = 0x7f050001;
}
