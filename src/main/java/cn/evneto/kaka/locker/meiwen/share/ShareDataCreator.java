/*
 * Parcelable creator for PandoraShareData: rebuilds an instance from a Parcel through its
 * package-private constructor and allocates typed arrays.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.os.Parcel;
import android.os.Parcelable;

import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

class ShareDataCreator implements Parcelable.Creator{
	@Override
	public PandoraShareData createFromParcel(Parcel source) {
		return new PandoraShareData(source);
	}

	@Override
	public PandoraShareData[] newArray(int size) {
		return new PandoraShareData[size];
	}
}
