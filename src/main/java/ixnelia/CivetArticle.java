/*
 * One article of a news message, held as four strings: title, description, picture link and
 * click-through link. The getters carry @XmlElement, so JAXB takes each element name from the
 * getter's annotation, and the private fields stay out of the mapping.
 */
package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/***
 * 图文消息中的一篇图文
 */
public class CivetArticle implements Serializable {
	/**
	 * 图文标题
	 */
	private String Title;
	/**
	 * 图文描述
	 */
	private String Description;
	/**
	 * 图片链接
	 */
	private String PicUrl;
	/**
	 * 点击图文后跳转的链接
	 */
	private String Url;
	@XmlElement(name = "Title")
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	@XmlElement(name = "Description")
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	@XmlElement(name = "PicUrl")
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	@XmlElement(name = "Url")
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
}
