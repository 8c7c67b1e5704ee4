/*
 * Image message: the constructor fixes MsgType to image, and Create returns one with only its
 * media ID set.
 */
package ixnelia;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 图片消息
 */
@XmlRootElement(name = "CivetImageMsg")
public class CivetImageMsg extends CivetMediaMsg implements Serializable{
	public CivetImageMsg(){
		MsgType = EmnuMsgType.image;
	}
	public static CivetImageMsg Create(String MediaID){
		CivetImageMsg cim = new CivetImageMsg();
		cim.setMediaID(MediaID);
		return cim;
	}
}
