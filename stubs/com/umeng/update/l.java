// Stand-in for the update SDK's renamed result listener (com.umeng.update.l).
package com.umeng.update;

/**
 * Told the result of an update check.
 */
public interface l {

    /**
     * Status 0 has an update (described by updateInfo), 1 no update, 2 no Wi-Fi, 3 no network.
     */
    void a(int statusCode, p updateInfo);
}
