package ixnelia;

/**
 * 消息類型
 */
public enum EmnuMsgType {
	/**
	 * 文本消息
	 */
	text,
	/**
	 * 图片消息
	 */
	image,
	/**
	 * 音频消息
	 */
	voice,
	/**
	 * 视频消息
	 */
	video,
	/**
	 * 案例介绍
	 */
	casestudy,
	/**
	 * AD消息（IPAD/APP/GROUP）
	 */
	adver,
	/**
	 * 图文消息
	 */
	news,
	/**
	 * 会议通知
	 */
	conference,
	/**
	 * 名片消息
	 */
	vcard,
	/**
	 * 活動通知
	 */
	event,
	/**
	 * 自定義消息
	 */
	custom_msg
}
