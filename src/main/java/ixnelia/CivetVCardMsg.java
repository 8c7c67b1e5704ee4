/*
 * Business-card message: the constructor fixes MsgType to vcard. Each of the three string fields,
 * VCardCivetNo, VCardNickName and VCardIcon, is written as a JAXB element through its getter. No
 * field is checked or given a default, so any field that is never set stays null.
 */
package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/***
 * 名片消息
 */
@XmlRootElement(name = "CivetVCardMsg")
public class CivetVCardMsg extends IxneLiaBase implements Serializable {
	/**
	 * 名片者的civetNo
	 */
	private String VCardCivetNo;
	/**
	 * 名片者顯示的nickName
	 */
	private String VCardNickName;
	/**
	 * 名片者的icon路徑
	 */
	private String VCardIcon;

	public CivetVCardMsg() {
		MsgType = EmnuMsgType.vcard;
	}
	@XmlElement(name = "VCardCivetNo")
	public String getVCardCivetNo() {
		return VCardCivetNo;
	}
	public void setVCardCivetNo(String vCardCivetNo) {
		VCardCivetNo = vCardCivetNo;
	}
	@XmlElement(name = "VCardNickName")
	public String getVCardNickName() {
		return VCardNickName;
	}
	public void setVCardNickName(String vCardNickName) {
		VCardNickName = vCardNickName;
	}
	@XmlElement(name = "VCardIcon")
	public String getVCardIcon() {
		return VCardIcon;
	}
	public void setVCardIcon(String vCardIcon) {
		VCardIcon = vCardIcon;
	}
}
