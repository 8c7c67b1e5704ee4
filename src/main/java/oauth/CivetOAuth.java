/*
 * Wraps the OAuth endpoints for one appid: each call builds a URL through Constants, issues a GET
 * with RESTfulClient and maps the JSON reply with Tools.json2Objecr, turning any failure into a
 * CivetException. A code from the OAuth redirect is either exchanged for a Token that GetUserInfo
 * then uses, or passed straight to FastGetUserInfo.
 */
package oauth;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import oauth.civetOAuth.PostionInfo;
import oauth.civetOAuth.Token;
import oauth.civetOAuth.UserInfo;
import oauth.civetOAuth.eScope;

import util.RESTfulClient;
import util.Tools;

public class CivetOAuth {

	private String appid;
	
	public CivetOAuth(String appid){
		this.appid = appid;
	}

	
	public Token AccessToken(String code) throws CivetException{
		Token token = null;
		String result = null;
		try{
			result = RESTfulClient.executeGet(Constants.ACCESSTOKENURL(code,appid));
			token = (Token)Tools.json2Objecr(result, Token.class);
		}catch(Exception ex){
			throw new CivetException("accessToken error");
		}
		return token;
	}
	
	
	public UserInfo GetUserInfo(Token token) throws CivetException{
		String result = null;
		UserInfo userinfo = null;
		try{
			result = RESTfulClient.executeGet(Constants.GETUSERINFOURL(appid,token));
			System.out.println("result : " + result);
			userinfo = (UserInfo)Tools.json2Objecr(result, UserInfo.class);
		}catch(Exception ex){
			ex.printStackTrace();
			throw new CivetException("getUserInfo error");
		}
		return userinfo;
	}
	
	
	public UserInfo FastGetUserInfo(String code) throws CivetException{
		String result = null;
		UserInfo userinfo = null;
		try{
			result = RESTfulClient.executeGet(Constants.FASTGETUSERINFOURL(code,appid));
			userinfo = (UserInfo)Tools.json2Objecr(result, UserInfo.class);
		}catch(Exception ex){
			throw new CivetException("fastGetUserInfo error");
		}
		return userinfo;
	}
	
	/*
	 * 增加扩展字段
	 */
	public <T extends UserInfo>T FastGetUserInfo(String code,T t) throws CivetException{
		// Only the runtime class of t is used, never its field values; a null t fails and becomes
		// a CivetException.
		T results = null;
		String result = null;
		
		try{
			// Compared by simple name, so any class named UserInfo takes the plain request without
			// extend fields.
			if(t.getClass().getSimpleName().equals("UserInfo")){
				results = (T)FastGetUserInfo(code);
			}
			else{
				String extend_fields = "";
				// getDeclaredFields lists only the fields the subclass itself declares, not
				// inherited ones, so fields dept and title give "dept,title" once the trailing
				// comma is cut.
				Field[] fields = t.getClass().getDeclaredFields();
				for (Field f : fields) {
					extend_fields = extend_fields + f.getName() + ",";
				}
				// If the subclass declares no fields the string is empty, substring gets an end of
				// -1 and throws, which ends as a CivetException.
				extend_fields = extend_fields.substring(0, extend_fields.length() - 1)
						.trim();
				result = RESTfulClient.executeGet(Constants.FASTGETUSERINFOURLTWO(code, appid, extend_fields));
				results = (T)Tools.json2Objecr(result, t.getClass());
			}
		}catch(Exception ex){
			throw new CivetException("fastGetUserInfo error");
		}
		return results;
	}
	
	
	public UserInfo FastGetUserInfo(HttpServletRequest request) throws CivetException{
		// A request without a code parameter passes null, which string concatenation turns into
		// the text null in the URL.
		return FastGetUserInfo(request.getParameter("code"));
	}
	
	
	public PostionInfo GetPostionInfo(String openid,String encryptPosition) throws CivetException{
		String result = null;
		PostionInfo postioninfo = null;
		try{
			result = RESTfulClient.executeGet(Constants.GETPOSTIONINFO(openid, encryptPosition));
			System.out.println("result : " + result);
			
			// 编译正则表达式
			Pattern pat1 = Pattern.compile(Constants.regEx);
			Pattern pat2 = Pattern.compile(Constants.regEx2);
			Matcher mat1 = pat1.matcher(result);
			Matcher mat2 = pat2.matcher(result);
			// 字符串是否与正则表达式相匹配
			if(mat1.find() && mat2.find()){
				// Both patterns must find a match, else null is returned; they accept only digits
				// and dots, so a signed value does not match.
				postioninfo = new PostionInfo();
				postioninfo.setLatitude(getDouble(mat1.group()));
				postioninfo.setLonggitude(getDouble(mat2.group()));
			}else{
				postioninfo = null;
			}
		}catch(Exception ex){
			throw new CivetException("getPostionInfo error");
		}
		return postioninfo;
	}
	
	
	/**
	 * 生成oauth链接
	 * @return
	 */
	public String GenerateOAuthUrl(String redirect_uri,eScope scope,boolean getlocation) throws CivetException{
		String oauthUrl = null;
		try{
			oauthUrl = Constants.GENERATEOAUTHURL(appid);
			// The redirect URI is percent-encoded as UTF-8; the scope is appended by its string
			// form without encoding.
			oauthUrl += "&redirect_uri=" + URLEncoder.encode(redirect_uri, "UTF-8");
			oauthUrl += "&scope=" + scope;
			if (getlocation) {
				oauthUrl += "&getlocation=true";
			}
		}catch(Exception ex){
			throw new CivetException("GenerateOAuthUrl error");
		}
		return oauthUrl;
	}
	
	private double getDouble(String str) throws Exception{
		// Takes the text after the first equals sign of the whole match: "Latitude = 12.5 " gives
		// " 12.5 ", which parseDouble reads as 12.5 since it ignores surrounding spaces.
		int first = str.indexOf("=");
		return Double.parseDouble(str.substring(first + 1));
	}
}
