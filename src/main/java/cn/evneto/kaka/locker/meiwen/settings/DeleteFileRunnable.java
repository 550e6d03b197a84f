/*
 * Background task created by WallPaperActivity.onWallpaperDeleted and run through
 * TaskRunner.runInBackground, so the file is deleted through FileHelper off the calling thread.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.utils.FileHelper;

import java.io.File;

class DeleteFileRunnable implements Runnable
{
    final WallPaperActivity activity;
    private final String filePath;

    DeleteFileRunnable(WallPaperActivity activity, String filePath)
    {
        this.activity = activity;
        this.filePath = filePath;
    }

    public void run()
    {
        FileHelper.deleteFile(new File(filePath));
    }
}
