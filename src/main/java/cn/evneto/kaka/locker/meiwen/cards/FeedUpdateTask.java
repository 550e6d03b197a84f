package cn.evneto.kaka.locker.meiwen.cards;

/**
 * Runs one update of the content feed in the background.
 */
class FeedUpdateTask implements Runnable
{
	final ServiceHelper helper;

	FeedUpdateTask(ServiceHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public void run()
	{
		helper.update();
	}
}
