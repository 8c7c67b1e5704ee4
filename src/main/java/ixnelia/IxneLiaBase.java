package ixnelia;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 消息基类
 */
@XmlRootElement(name = "IxneLiaBase")
public abstract class IxneLiaBase implements Serializable {
	/**
	 * 消息类型
	 */
	protected EmnuMsgType MsgType;
	/**
	 * 消息发送时间
	 */
	protected Date SendTime; // '消息发送时间
	/**
	 * Stored as text. VallaVio writes "0", a group number, or "tag_id" followed by the tag
	 * number, for example "tag_id12".
	 */
	protected String UserGroupID; // '接收人(NULL或0:全部，! = 0:发给指定的Group)
	/**
	 * VallaVio fills this with lower-case "true" or "false".
	 */
	protected String ForceByUserGroup; // '是否强制按接收群組發送
	protected String ToUserName; // '接收人
	protected String FromUserName; // '发送人User账号
	protected String FromCivetNo; // '发送人Civet账号
	protected String ForwardTo;
	/**
	 * Overwritten from the sender's API password on every VallaVio send and serialized with
	 * the message.
	 */
	protected String Password; // '用戶密碼
	protected String ToCivetNo;

	/**
	 * Y:true, N:false
	 */
	protected String RepeatSend;
	/**
	 * 訊息格式
	 */
	protected String Format;
	protected String ImageMediaID;// 圖文消息用的圖片media_id
	protected String ToPhoneUser; // '需要發送到Phone的接收人sn
	protected String NotifyUrl;// Phone消息送達通知url
	/**
	 * 是否需要审核<br/>
	 * true:需要審核,false:不需要審核，直接將訊息發送出去
	 */
	protected String _NeedAudit;

	/**
	 * Holds the text "true" or "false". The XML element is named NeedAudit, without the
	 * underscore.
	 */
	@XmlElement(name = "NeedAudit")
	public String get_NeedAudit() {
		return _NeedAudit;
	}

	public void set_NeedAudit(String _NeedAudit) {
		this._NeedAudit = _NeedAudit;
	}

	@XmlElement(name = "ToPhoneUser")
	public String getToPhoneUser() {
		return ToPhoneUser;
	}

	public void setToPhoneUser(String toPhoneUser) {
		ToPhoneUser = toPhoneUser;
	}

	@XmlElement(name = "NotifyUrl")
	public String getNotifyUrl() {
		return NotifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		NotifyUrl = notifyUrl;
	}

	/**
	 * Set by the text, image, voice, news and vcard constructors. Otherwise it stays null until setMsgType is
	 * called, and a null type is left out of the XML.
	 */
	@XmlElement(name = "MsgType")
	public EmnuMsgType getMsgType() {
		return MsgType;
	}

	public void setMsgType(EmnuMsgType msgType) {
		MsgType = msgType;
	}

	@XmlElement(name = "SendTime")
	public Date getSendTime() {
		return SendTime;
	}

	public void setSendTime(Date sendTime) {
		SendTime = sendTime;
	}

	@XmlElement(name = "UserGroupID")
	public String getUserGroupID() {
		return UserGroupID;
	}

	public void setUserGroupID(String userGroupID) {
		UserGroupID = userGroupID;
	}

	@XmlElement(name = "ForceByUserGroup")
	public String getForceByUserGroup() {
		return ForceByUserGroup;
	}

	public void setForceByUserGroup(String forceByUserGroup) {
		ForceByUserGroup = forceByUserGroup;
	}

	@XmlElement(name = "ToUserName")
	public String getToUserName() {
		return ToUserName;
	}

	public void setToUserName(String toUserName) {
		ToUserName = toUserName;
	}

	@XmlElement(name = "FromUserName")
	public String getFromUserName() {
		return FromUserName;
	}

	public void setFromUserName(String fromUserName) {
		FromUserName = fromUserName;
	}

	@XmlElement(name = "FromCivetNo")
	public String getFromCivetNo() {
		return FromCivetNo;
	}

	public void setFromCivetNo(String fromCivetNo) {
		FromCivetNo = fromCivetNo;
	}

	@XmlElement(name = "ForwardTo")
	public String getForwardTo() {
		return ForwardTo;
	}

	public void setForwardTo(String forwardTo) {
		ForwardTo = forwardTo;
	}

	@XmlElement(name = "Password")
	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	@XmlElement(name = "ToCivetNo")
	public String getToCivetNo() {
		return ToCivetNo;
	}

	public void setToCivetNo(String toCivetNo) {
		ToCivetNo = toCivetNo;
	}

	@XmlElement(name = "RepeatSend")
	public String getRepeatSend() {
		return RepeatSend;
	}

	public void setRepeatSend(String repeatSend) {
		RepeatSend = repeatSend;
	}

	@XmlElement(name = "Format")
	public String getFormat() {
		return Format;
	}

	public void setFormat(String format) {
		Format = format;
	}

	@XmlElement(name = "ImageMediaID")
	public String getImageMediaID() {
		return ImageMediaID;
	}

	public void setImageMediaID(String imageMediaID) {
		ImageMediaID = imageMediaID;
	}
}
