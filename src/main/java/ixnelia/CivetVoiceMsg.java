package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 声音消息
 */
@XmlRootElement(name = "CivetVoiceMsg")
public class CivetVoiceMsg extends CivetMediaMsg implements Serializable {
	/**
	 * Fixes MsgType to voice, so the serialized XML carries the right type.
	 */
	public CivetVoiceMsg() {
		MsgType = EmnuMsgType.voice;
	}
	public static CivetVoiceMsg Create(String MediaID){
		CivetVoiceMsg cvm = new CivetVoiceMsg();
		cvm.setMediaID(MediaID);
		return cvm;
	}
}
