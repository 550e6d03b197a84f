/*
 * Plain holder of one notification. Each private field has a getter and setter that store and
 * return it as given, with no checks, so null strings and zero numbers pass through. Int fields
 * start at 0 and strings at null until set.
 */
package cn.evneto.kaka.locker.meiwen.notification;

/**
 * One notification of the "cusnoti" table, as NotificationDao reads and writes it. It is active
 * while startTime < now < endTime.
 */
public class Notification {

    /**
     * 本地行号 _id
     */
    private int id;

    /**
     * 服务器上的通知 id
     */
    private int cloudId;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 图标地址
     */
    private String icon;

    /**
     * 类型
     */
    private int type;

    /**
     * 级别
     */
    private int level;

    /**
     * 显示次数
     */
    private int times;

    /**
     * 开始时间，毫秒
     */
    private long startTime;

    /**
     * 结束时间，毫秒
     */
    private long endTime;

    /**
     * 目标应用包名
     */
    private String targetApp;

    /**
     * 目标链接
     */
    private String targetUrl;

    /**
     * 附加信息
     */
    private String extra;

    /**
     * The local row number; 0 on a new object until setId.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The server's id. Equal cloudIds mean the same notification, since the table keeps one row
     * per cloudId.
     */
    public int getCloudId() {
        return cloudId;
    }

    public void setCloudId(int cloudId) {
        this.cloudId = cloudId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * The active window's start, excluded. With startTime 1000 and endTime 2000, the notification
     * is active for now from 1001 to 1999.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Milliseconds, matching the integer startTime column of cusnoti.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The window's end, also excluded. An endTime not above startTime leaves no moment active.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTargetApp() {
        return targetApp;
    }

    public void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
