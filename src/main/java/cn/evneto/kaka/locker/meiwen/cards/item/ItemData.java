/*
 * Plain holder for one card's texts, bitmap and URLs, filled by the fromNewsItem factories and
 * read by the item views. type is -1 until it is set.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.graphics.Bitmap;

public class ItemData {

	private String date;
	private String title;
	private String content;
	private Bitmap image;
	private String link;
	private String source;
	private String sourceUrl;
	private String imageUrl;
	private int type = -1;

	public String getDate() {
		return date;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * getUrl, setUrl, setLink and getLink all read or write the same link field.
	 */
	public String getUrl() {
		return link;
	}

	public void setUrl(String link) {
		this.link = link;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public int getType() {
		return type;
	}

	/**
	 * Writes the same field as setDate, and getDateText reads it back the same way getDate does.
	 */
	public void setDateText(String dateText) {
		this.date = dateText;
	}

	public String getDateText() {
		return date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceName() {
		return source;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLink() {
		return link;
	}

	/**
	 * Returns imageUrl, as getImageUrl does; the source field is read only through getSourceName.
	 */
	public String getSource() {
		return imageUrl;
	}
}
