/*
 * Mutable holder for one battery reading: the level, the charging status and the scale that counts
 * as full charge, each with a plain getter and setter.
 */
package cn.evneto.kaka.locker.meiwen.battery;

public class BatteryLevelInfo {

    /**
     * 当前电池电量
     */
    private int level;

    /**
     * 当前电池状态
     */
    private int status;

    /**
     * 满电量
     */
    private int scale;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
