package cn.evneto.kaka.locker.meiwen.cards;

/**
 * One content item: a row of the "server_image" table and an item of the content server's feed.
 * Some values are read under a second name: getType is getDataType, getText and getName are
 * getTitle, getDate is getReleaseTime, getSource is getCollectWebsite (the site the item comes
 * from) and getSourceUrl is getUrl (the item's page).
 */
public class ServerImage
{
	private int id;
	private String cloudId;
	private String title;
	private String imageUrl;
	private String url;
	private String dataType;
	private String content;
	private String releaseTime;
	private String collectTime;
	private String readState;
	private String collectWebsite;
	private int downloadState;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	/**
	 * The item's id on the content server.
	 */
	public String getCloudId()
	{
		return cloudId;
	}

	public void setCloudId(String cloudId)
	{
		this.cloudId = cloudId;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getText()
	{
		return title;
	}

	public String getName()
	{
		return title;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getSourceUrl()
	{
		return url;
	}

	/**
	 * One of html, gif, news, joke, singleImg and multiImg.
	 */
	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public String getType()
	{
		return dataType;
	}

	/**
	 * The item's text; for multiImg the address of its page of images.
	 */
	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getReleaseTime()
	{
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime)
	{
		this.releaseTime = releaseTime;
	}

	public String getDate()
	{
		return releaseTime;
	}

	/**
	 * When the app fetched the item, in milliseconds.
	 */
	public String getCollectTime()
	{
		return collectTime;
	}

	public void setCollectTime(String collectTime)
	{
		this.collectTime = collectTime;
	}

	/**
	 * ServerImageDao.READ_STATUS or UNREAD_STATUS.
	 */
	public String getReadState()
	{
		return readState;
	}

	public void setReadState(String readState)
	{
		this.readState = readState;
	}

	public String getCollectWebsite()
	{
		return collectWebsite;
	}

	public void setCollectWebsite(String collectWebsite)
	{
		this.collectWebsite = collectWebsite;
	}

	public String getSource()
	{
		return collectWebsite;
	}

	/**
	 * ServerImageDao.DOWNLOADED once the image is in the disk cache, else NOT_DOWNLOADED.
	 */
	public int getDownloadState()
	{
		return downloadState;
	}

	public void setDownloadState(int downloadState)
	{
		this.downloadState = downloadState;
	}
}
