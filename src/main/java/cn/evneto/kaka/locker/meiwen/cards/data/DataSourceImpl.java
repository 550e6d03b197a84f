/*
 * Backs the card data source with the ServerImageDao singleton: the cursor lists favorites, and
 * lock or unlock sets or clears an item's favorite flag.
 */
package cn.evneto.kaka.locker.meiwen.cards.data;

import android.content.Context;
import android.database.Cursor;

import cn.evneto.kaka.locker.meiwen.database.ServerImageDao;

public class DataSourceImpl implements DataSource
{

    private Context context;

    public DataSourceImpl(Context context)
    {
        this.context = context;
    }

    @Override
    public Cursor getCursor()
    {
        return ServerImageDao.getInstance().getFavorites();
    }

    @Override
    public boolean lockItem(String id)
    {
        // Ids must be decimal integer strings, since Integer.parseInt throws NumberFormatException
        // for anything else.
        return ServerImageDao.getInstance().setFavorited(Integer.parseInt(id),true);
    }

    @Override
    public boolean unlockItem(String id)
    {
        return ServerImageDao.getInstance().setFavorited(Integer.parseInt(id),false);
    }

    @Override
    public boolean deleteItem(String id)
    {
        return ServerImageDao.getInstance().deleteById(Integer.parseInt(id));
    }

}
