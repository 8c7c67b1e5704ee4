/*
 * Holds the service base address and the endpoint URLs built on it. Static fields are computed
 * once when the class initializes, in textual order after apiurl, and ChangeServerAddress
 * recomputes them; the URL methods instead read apiurl on each call. Query values are concatenated
 * without encoding.
 */
package oauth;

import oauth.civetOAuth.Token;

public class Constants {
	
	/*
	 * 版本号
	 */
	public static final String VERSION = "1.1.1705.0817";
	
	/**
	 * 提供服务的地址
	 */
	public static String apiurl = "http://api.example"; 
	
	/**
	 * 验证civetToken是否正确
	 */
	public static String TOKEN_VALIDATE_URL = apiurl + "/FxTokenWeb/api/Validate/";

	/**
	 * 验证Civet帐号密码是否正确
	 */
	public static String PASSWORD_VALIDATE_URL = apiurl
			+ "/open/CheckCivetPassword";

	/**
	 * 正则表达式--过滤经纬度
	 */
	public static final String regEx = "Latitude\\s*\\=\\s*([0-9\\.]+)\\s*";
	/**
	 * Used with regEx by CivetOAuth.GetPostionInfo; each pattern matches the name, an equals sign
	 * and a run of digits and dots, with optional spaces around.
	 */
	public static final String regEx2 = "\\s*Longitude\\s*\\=\\s*([0-9\\.]+)\\s*";

	/**
	 * trim only strips whitespace at the ends of the whole URL; the code and appid are inserted as
	 * given.
	 */
	public static String ACCESSTOKENURL(String code, String appid) {
		return (apiurl + "/open/access_token?code=" + code + "&appid=" + appid)
				.trim();
	}

	public static String GETUSERINFOURL(String appid, Token token) {
		return (apiurl + "/open/get_user_info?appid=" + appid + "&openid="
				+ token.getOpenid() + "&access_token=" + token.getAccess_token())
				.trim();
	}

	public static String FASTGETUSERINFOURL(String code, String appid) {
		return (apiurl + "/open/get_user_info_bycode?code=" + code + "&appid=" + appid)
				.trim();
	}

	public static String FASTGETUSERINFOURLTWO(String code, String appid,
			String extend_fields) {
		return (apiurl + "/open/get_user_info_bycode?code=" + code + "&appid=" + appid
				+ "&extend_fields=" + extend_fields).trim();
	}

	public static String GETPOSTIONINFO(String openid, String encryptPosition) {
		return (apiurl + "/open/get_user_position?openid=" + openid + "&Position="
				+ encryptPosition).trim();
	}

	/**
	 * 改变服务地址，之后建立的MsgSender/VallaVio及CivetOAuth的请求都发往新地址
	 */
	public static void ChangeServerAddress(String apiurl) {
		// The parameter shadows the field, so the class name is needed; the final regular
		// expressions and VERSION stay as they are. Objects that copied a URL earlier, such as a
		// MsgSender, keep the old one.
		Constants.apiurl = apiurl;
		TOKEN_VALIDATE_URL = apiurl + "/FxTokenWeb/api/Validate/";
		PASSWORD_VALIDATE_URL = apiurl + "/open/CheckCivetPassword";
		MSGSENDERFULLURL = apiurl + "/open/sendMsg";
		MSGMASSSENDERFULLURL = apiurl + "/open/sendMassMsg";
		GETEMPNAMEURL = apiurl + "/Open/get_emp_name";
		GETSUBSCRIBERSURL = apiurl + "/Open/GetSubscribers";
		ISSUBSCRIBERURL = apiurl + "/Open/IsSubscribers";
		ADDSUBSCRIBERURL = apiurl + "/Open/AddSubscriber";
		ADDSPECIALMEMBERURL = apiurl + "/Open/AddSpecialMember";
		CHECKURL = apiurl + "/FxTokenWeb/api/Validate/";
		ADDPERSONUSERSURL = apiurl + "/FxTokenWeb/api/AddPersonUsers/";
		GETPERSONUSERSURL = apiurl + "/FxTokenWeb/api/GetPersonUsers/";
	}
	
	/**
	 * 生成oauth链接
	 * @return
	 */
	public static String GENERATEOAUTHURL(String appid){
		// Reads apiurl at call time, so it follows ChangeServerAddress at once.
		return Constants.apiurl + "/Open/oauth/?appid=" + appid;
	}
	
	/**
	 * sendmsg
	 */
	public static String MSGSENDERFULLURL = Constants.apiurl + "/open/sendMsg";
	public static String MSGMASSSENDERFULLURL = Constants.apiurl + "/open/sendMassMsg";
	
	/**
	 * msgreceive Completion Url
	 */
	public static String GETEMPNAMEURL = Constants.apiurl + "/Open/get_emp_name";
	/**
	 * Each of these fields must also be reassigned in ChangeServerAddress, or it keeps pointing at
	 * the first address.
	 */
	public static String GETSUBSCRIBERSURL = Constants.apiurl + "/Open/GetSubscribers";
	public static String ISSUBSCRIBERURL = Constants.apiurl + "/Open/IsSubscribers";
	public static String ADDSUBSCRIBERURL = Constants.apiurl + "/Open/AddSubscriber";
	public static String ADDSPECIALMEMBERURL = Constants.apiurl + "/Open/AddSpecialMember";
	
	/*
	 * 验证Token地址
	 */
	public static String CHECKURL = Constants.apiurl + "/FxTokenWeb/api/Validate/";
	/*
	 * 增加人员地址
	 */
	public static String ADDPERSONUSERSURL = Constants.apiurl + "/FxTokenWeb/api/AddPersonUsers/";
	
	/*
	 * 获取人员信息地址
	 */
	public static String GETPERSONUSERSURL = Constants.apiurl + "/FxTokenWeb/api/GetPersonUsers/";
	
}
