/*
 * Sends messages to the service by posting an IxneLiaBase message, serialized to XML by
 * Tools.xmlSerializer, to the send-message URL. Each send method stamps the instance's username
 * and password onto the message, sets one kind of recipient field, posts it and returns the
 * response text. The String overloads first wrap the text in a CivetTextMsg and then delegate.
 */
package msgsender;

import ixnelia.IxneLiaBase;
import ixnelia.CivetTextMsg;

import oauth.CivetException;
import oauth.Constants;

import util.RESTfulClient;
import util.Tools;

public class MsgSender {

	private String url = Constants.apiurl;
	
	private String username;
	
	private String password;
	
	/**
	 * Copied from Constants when the instance is built, so a later ChangeServerAddress call does
	 * not redirect an existing sender.
	 */
	private String fullUrl = Constants.MSGSENDERFULLURL;
	
	public MsgSender(String username,String password){
		this.username = username;
		this.password = password;
	}
	
	
	/**
	 * 根据openid发送
	 * @param Data
	 * @param OpenIDs
	 * @return
	 * @throws CivetException
	 */
	public String SendByOpenID(IxneLiaBase Data,String[] OpenIDs) throws CivetException{
		String result = null;
		try{
			// The caller's message object is changed in place; any failure here, including a null
			// argument, surfaces as a CivetException with a fixed message.
			Data.setFromUserName(username);
			Data.setPassword(password);
			Data.setToUserName(toBeString(OpenIDs));
			result = RESTfulClient.executePost(fullUrl,Tools.xmlSerializer(Data));
			return result;
		}catch(Exception ex){
			throw new CivetException("sendByOpenId error");
		}
	}
	
	
	public String SendByOpenID(String Text,String[] OpenIDs) throws CivetException{
		CivetTextMsg Data = new CivetTextMsg();
		Data.setContent(Text);
		return SendByOpenID(Data,OpenIDs);
	}
	
	/**
	 * 根据CivetNo发送
	 * @param Data
	 * @param CivetNos
	 * @return
	 * @throws CivetException
	 */
	public String SendByCivetNo(IxneLiaBase Data,String[] CivetNos) throws CivetException{
		String result = null;
		try{
			Data.setFromUserName(username);
			Data.setPassword(password);
			Data.setToCivetNo(toBeString(CivetNos));
			result = RESTfulClient.executePost(fullUrl,Tools.xmlSerializer(Data));
			return result;
		}catch(Exception ex){
			throw new CivetException("sendByCivetNo error");
		}
	}
	
	public String SendByCivetNo(String Text,String[] CivetNos) throws CivetException{
		CivetTextMsg Data = new CivetTextMsg();
		Data.setContent(Text);
		return SendByCivetNo(Data,CivetNos);
	}
	
	/**
	 * Unlike the other two senders, takes a single phone value and passes it through as is, with
	 * no joining.
	 */
	public String SendByPhone(IxneLiaBase Data,String Phone) throws CivetException{
		String result = null;
		try{
			Data.setFromUserName(username);
			Data.setPassword(password);
			Data.setToPhoneUser(Phone);
			result = RESTfulClient.executePost(fullUrl,Tools.xmlSerializer(Data));
			return result;
		}catch(Exception ex){
			throw new CivetException("sendByPhone error");
		}
	}
	
	public String SendByPhone(String Text,String Phone) throws CivetException{
		CivetTextMsg Data = new CivetTextMsg();
		Data.setContent(Text);
		return SendByPhone(Data,Phone);
	}
	
	/**
	 * 用逗号拼接数组
	 * @param arr
	 * @return
	 */
	private String toBeString(String[] arr) {
		String result = "";
		// Joins with commas and none after the last item: {"a","b","c"} gives "a,b,c"; an empty
		// array gives an empty string.
		for (int i = 0; i < arr.length; i++) {
			if (i != (arr.length - 1)) {
				result = result + arr[i] + ",";
			} else {
				result += arr[i];
			}
		}
		return result;
	}
}
