package vallavio;

import ixnelia.IxneLiaBase;
import ixnelia.CivetTextMsg;

import oauth.CivetException;
import oauth.Constants;

import util.RESTfulClient;
import util.Tools;

/**
 * Posts messages as XML to Constants.MSGMASSSENDERFULLURL. Every send overwrites the sender,
 * password, group, force flag and audit flag on the passed message. A message object reused across
 * calls therefore carries the last call's values.
 */
public class VallaVio {
	//远程API地址
	private String url = Constants.apiurl;
	//API账号名
	private String username;
	//API密码
	private String password;
	private String fullUrl = Constants.MSGMASSSENDERFULLURL;
	
	/**
	 * Read at each send, so a change affects later sends only.
	 */
	boolean _NeedAudit = false;

	public boolean is_NeedAudit() {
		return _NeedAudit;
	}
	/**
	 * 是否需要審核
	 * @param _NeedAudit
	 */
	public void set_NeedAudit(boolean _NeedAudit) {
		this._NeedAudit = _NeedAudit;
	}
	/**
	 * 构造函数
	 * @param username API账号名
	 * @param password API密码
	 */
	public VallaVio(String username,String password){
		this.username=username;
		this.password=password;
	}
	
	/**
	 * 发送信息function
	 * @param Data 要发送的信息
	 * @return 发送信息的返回值
	 * @throws CivetException
	 */
	public String Send(IxneLiaBase Data) throws CivetException{
		String result = null;
		// The defaults are group 0, meaning all receivers, and force false. They are sent as "0"
		// and "false".
		int UserGroupID = 0;
		boolean ForceByUserGroup = false;
		try{
			Data.setFromUserName(this.username);//API账号名
			Data.setPassword(this.password);//API密码
			Data.setUserGroupID(String.valueOf(UserGroupID));//讯息发送对象为0
			// String.valueOf already yields "true" or "false", and toLowerCase keeps that form.
			Data.setForceByUserGroup(String.valueOf(ForceByUserGroup).toLowerCase());//不是发往指定的group
			if(_NeedAudit){
				Data.set_NeedAudit("true");
			}else{
				Data.set_NeedAudit("false");
			}
			result = RESTfulClient.executePost(this.fullUrl, Tools.xmlSerializer(Data));
		}catch(Exception e){
			throw new CivetException("send error");
		}
		return result;
	}
	/**
	 * 发送信息function
	 * @param Text 要发送的信息
	 * @return 发送信息的返回值
	 * @throws CivetException
	 */
	public String Send(String Text) throws CivetException{
		// Wraps plain text in a CivetTextMsg. The group and force defaults come from
		// Send(IxneLiaBase).
		CivetTextMsg Data = new CivetTextMsg();
		Data.setContent(Text);
		return this.Send(Data);
	}
	
	/**
	 * 发送信息的终极版function
	 * @param Data 要发送的信息
	 * @param UserGroupID 要发送对象的group id
	 * @param ForceByUserGroup 是否强制按接收群組發送
	 * @return 发送信息的返回值
	 * @throws CivetException
	 */
	public String Send(IxneLiaBase Data,int UserGroupID,boolean ForceByUserGroup) throws CivetException{
		String result = null;
		try{
			Data.setFromUserName(this.username);//API账号名
			Data.setPassword(this.password);//API密码
			Data.setUserGroupID(String.valueOf(UserGroupID));//讯息发送对象的group id
			Data.setForceByUserGroup(String.valueOf(ForceByUserGroup).toLowerCase());//是否强制按接收群組發送
			if(_NeedAudit){
				Data.set_NeedAudit("true");
			}else{
				Data.set_NeedAudit("false");
			}
			result = RESTfulClient.executePost(this.fullUrl, Tools.xmlSerializer(Data));
		}catch(Exception e){
			throw new CivetException("send error");
		}
		return result;
	}
	
	/**
	 * 发送信息的终极版function
	 * @param Text 要发送的信息
	 * @param UserGroupID 要发送对象的group id
	 * @param ForceByUserGroup 是否强制按接收群組發送
	 * @return 发送信息的返回值
	 * @throws CivetException
	 */
	public String Send(String Text,int UserGroupID,boolean ForceByUserGroup) throws CivetException{
		CivetTextMsg Data = new CivetTextMsg();
		Data.setContent(Text);
		return this.Send(Data,UserGroupID,ForceByUserGroup);
	}
	
	/**
	 * 发送讯息给指定的tag id
	 * @param Data 要发送的信息
	 * @param TagID 要发送对象的tag id
	 * @return 发送信息的返回值
	 * @throws CivetException
	 */
	public String SendByTag(IxneLiaBase Data,int TagID) throws CivetException{
		String result = null;
		try{
			Data.setFromUserName(this.username);//API账号名
			Data.setPassword(this.password);//API密码
			// A tag target goes into UserGroupID as "tag_id" plus the number, so TagID 12 gives
			// "tag_id12". Force is always false for tag sends.
			Data.setUserGroupID("tag_id" + TagID);//讯息发送对象为指定的tag
			Data.setForceByUserGroup("false");
			if(_NeedAudit){
				Data.set_NeedAudit("true");
			}else{
				Data.set_NeedAudit("false");
			}
			result = RESTfulClient.executePost(this.fullUrl, Tools.xmlSerializer(Data));
		}catch(Exception e){
			throw new CivetException("SendByTag error");
		}
		return result;
	}
	
	/**
	 * 发送讯息给指定的tag id
	 * @param Text 要发送的信息
	 * @param TagID 要发送对象的tag id
	 * @return 发送信息的返回值
	 * @throws CivetException
	 */
	public String SendByTag(String Text,int TagID) throws CivetException{
		CivetTextMsg Data = new CivetTextMsg();
		Data.setContent(Text);
		return this.SendByTag(Data,TagID);
	}
	
	/**
	 * 将数组转为字串
	 * @param arr 要转的数组
	 * @return 转换后的字串 ex:1,4,5,6
	 */
	private String toBeString(String[] arr){
		// Joins with commas and no trailing comma: {"1","4","5"} gives "1,4,5". An empty array
		// gives "", and a null array throws.
		String result="";
		for (int i=0;i<arr.length;i++){
			if (i != arr.length-1){
				result +=arr[i]+",";
			}else{
				result +=arr[i];
			}
		}
		return result;
	}
}
