/*
 * Copies the status, scale and raw level from each received battery intent into the shared
 * BatteryStatus object, writing -1 for any extra the intent lacks; unlike BatteryReceiver, it
 * leaves the level unscaled.
 */
package cn.evneto.kaka.locker.meiwen.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryStatusReceiver extends BroadcastReceiver
{

	final BatteryStatus status;
	
	BatteryStatusReceiver(BatteryStatus s)
	{
		status = s;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		status.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		status.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		status.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
	}

}
