package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 声音消息
 */
@XmlRootElement(name = "CivetVoiceMsg")
public class CivetVoiceMsg extends CivetMediaMsg implements Serializable {
	/**
	 * Fixes MsgType to voice for messages built with this constructor.
	 */
	public CivetVoiceMsg() {
		MsgType = EmnuMsgType.voice;
	}
	public static CivetImageMsg Create(String MediaID){
		CivetImageMsg cim = new CivetImageMsg();
		cim.setMediaID(MediaID);
		return cim;
	}
}
