/*
 * Plain record for one online wallpaper. parseJson fills the descriptive and image fields from a
 * JSONObject, while position, pinned and hidden are set separately and keep their defaults of -1,
 * false and false until then.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import org.json.JSONObject;

public final class OnlineWallpaper {
	
	private String id;
	private String author;
	private String description;
	private String thumbUrl;
	private String name;
	private int publishDate;
	private String imageName;
	private String imageUrl;
	private String imageExt;
	/**
	 * This stays -1 until setPosition is called.
	 */
	private int position = -1;
	private boolean pinned = false;
	private boolean hidden = false;
	
	public String getId() {
		return id;
	}
	
	public void setPublishDate(int publishDate) {
		this.publishDate = publishDate;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Every call overwrites all nine fields. org.json's optString returns an empty string for a
	 * missing key, and a missing "publishDATE" becomes 0, so no field set here ends up null from
	 * an absent key.
	 */
	public void parseJson(JSONObject jObj) {
		this.setId(jObj.optString("id"));
		this.setAuthor(jObj.optString("p_author"));
		this.setDescription(jObj.optString("p_desc"));
		this.setThumbUrl(jObj.optString("thumbURL"));
		this.setName(jObj.optString("p_name"));
		this.setPublishDate(jObj.optInt("publishDATE", 0));
		this.setImageName(jObj.optString("imageNAME"));
		this.setImageUrl(jObj.optString("imageURL"));
		this.setImageExt(jObj.optString("imageEXT"));
	}
	
	public void setPinned(boolean pinned) {
		this.pinned = pinned;
	}

	public String getAuthor() {
		return author;
	}

	public void setPosition(int position) {
		this.position = position;
	}
	
	public void setAuthor(String author) {
		this.author = author;
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPublishDate() {
		return publishDate;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageExt(String imageExt) {
		this.imageExt = imageExt;
	}

	public String getImageExt() {
		return imageExt;
	}

	public int getPosition() {
		return position;
	}

	public boolean isPinned() {
		return pinned;
	}

	public boolean isHidden() {
		return hidden;
	}
}
