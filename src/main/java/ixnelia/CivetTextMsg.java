/*
 * A text message: the constructor fixes the inherited MsgType to text. JAXB writes the one Content
 * string as a Content element under a CivetTextMsg root.
 */
package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 文本消息
 */
@XmlRootElement(name = "CivetTextMsg")
public class CivetTextMsg extends IxneLiaBase implements Serializable {
	/**
	 * 文本消息内容
	 */
	private String Content;

	public CivetTextMsg() {
		MsgType = EmnuMsgType.text;
	}
	@XmlElement(name = "Content")
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
}
