/*
 * Contract for card storage: a cursor over the items, plus lock, unlock and delete by string id,
 * each reporting success as a boolean.
 */
package cn.evneto.kaka.locker.meiwen.cards.data;

import android.database.Cursor;

public interface DataSource
{
    public abstract Cursor getCursor();

    public abstract boolean lockItem(String id);

    public abstract boolean unlockItem(String id);

    public abstract boolean deleteItem(String id);

}
