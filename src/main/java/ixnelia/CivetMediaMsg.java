/*
 * Media message holding a media ID and a media URL, each written by JAXB as an element; the image
 * and voice subclasses set MsgType.
 */
package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/***
 * 多媒体消息（图片/语音/视频等）
 */
@XmlRootElement(name = "CivetMediaMsg")
public class CivetMediaMsg extends IxneLiaBase implements Serializable {
	/**
	 * 图片/语音/视频 等的media_id
	 */
	protected String MediaID;

	/**
	 * JAXB leaves a null media ID out of the XML, as it does for the URL.
	 */
	@XmlElement(name = "MediaID")
	public String getMediaID() {
		return MediaID;
	}

	public void setMediaID(String mediaID) {
		MediaID = mediaID;
	}
	/**
	 * 图片/语音/视频 等的链接
	 */
	protected String MediaUrl;
    @XmlElement(name = "MediaUrl")
	public String getMediaUrl() {
		return MediaUrl;
	}

	public void setMediaUrl(String mediaUrl) {
		MediaUrl = mediaUrl;
	}
	
}
