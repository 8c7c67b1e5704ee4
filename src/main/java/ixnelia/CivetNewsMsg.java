/*
 * News message carrying a list of articles and a creation time, with MsgType fixed to news. Create
 * stamps the current time, and the article count in the XML is worked out from the list when the
 * message is serialized.
 */
package ixnelia;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/***
 * 图文消息
 */
@XmlRootElement(name = "CivetNewsMsg")
public class CivetNewsMsg extends IxneLiaBase implements Serializable {
	/**
	 * 图文消息个数
	 */
	private String ArticleCount;
	/**
	 * 图文列表
	 */
	private List<CivetArticle> Articles;
	/**
	 * 消息創建時間
	 */
	private Date CreateTime;

	public CivetNewsMsg() {
		MsgType = EmnuMsgType.news;
	}
	public static CivetNewsMsg Create(List<CivetArticle> Articles){
		CivetNewsMsg cnm =new CivetNewsMsg();
		cnm.setArticles(Articles);
		cnm.setCreateTime(new Date());
		return cnm;
	}
	/**
	 * The count comes from the list, not from the ArticleCount field, so setArticleCount has no
	 * effect on the XML. A null list gives "0" and three articles give "3".
	 */
	@XmlElement(name = "ArticleCount")
	public String getArticleCount() {
		if(Articles == null){
			return "0";
		} 
		return String.valueOf(Articles.size());
	}

	public void setArticleCount(String articleCount) {
		ArticleCount = articleCount;
	}
	@XmlElement(name = "CreateTime")
	public Date getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(Date createTime) {
		CreateTime = createTime;
	}

	@XmlElement(name = "Articles")
	public List<CivetArticle> getArticles() {
		return Articles;
	}

	public void setArticles(List<CivetArticle> articles) {
		Articles = articles;
	}
}
