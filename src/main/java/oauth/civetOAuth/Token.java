/*
 * The openid and access_token read from JSON. There are no setters, so the fields are set only by
 * reflection, as Gson does in Tools.json2Objecr.
 */
package oauth.civetOAuth;

/**
 * access_token接口返回的令牌，字段名即JSON的key
 */
public class Token {
	private String openid;
	private String access_token;

	public String getOpenid() {
		return openid;
	}
	public String getAccess_token() {
		return access_token;
	}
}
