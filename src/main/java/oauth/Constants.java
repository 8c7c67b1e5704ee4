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
	public static final String regEx2 = "\\s*Longitude\\s*\\=\\s*([0-9\\.]+)\\s*";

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

	public static void ChangeServerAddress(String apiurl) {
	}
	
	/**
	 * 生成oauth链接
	 * @return
	 */
	public static String GENERATEOAUTHURL(String appid){
		return new StringBuilder(String.valueOf(Constants.apiurl)).append("/Open/oauth/?appid=").append(appid).toString();
	}
	
	/**
	 * sendmsg
	 */
	public static final String MSGSENDERFULLURL = Constants.apiurl + "/open/sendMsg";
	public static final String MSGMASSSENDERFULLURL = Constants.apiurl + "/open/sendMassMsg";
	
	/**
	 * msgreceive Completion Url
	 */
	public static final String GETEMPNAMEURL = Constants.apiurl + "/Open/get_emp_name";
	public static final String GETSUBSCRIBERSURL = Constants.apiurl + "/Open/GetSubscribers";
	public static final String ISSUBSCRIBERURL = Constants.apiurl + "/Open/IsSubscribers";
	public static final String ADDSUBSCRIBERURL = Constants.apiurl + "/Open/AddSubscriber";
	public static final String ADDSPECIALMEMBERURL = Constants.apiurl + "/Open/AddSpecialMember";
	
	/*
	 * 验证Token地址
	 */
	public static final String CHECKURL = Constants.apiurl + "/FxTokenWeb/api/Validate/";
	/*
	 * 增加人员地址
	 */
	public static final String ADDPERSONUSERSURL = Constants.apiurl + "/FxTokenWeb/api/AddPersonUsers/";
	
	/*
	 * 获取人员信息地址
	 */
	public static final String GETPERSONUSERSURL = Constants.apiurl + "/FxTokenWeb/api/GetPersonUsers/";
	
}
