/*
 * The openid and nickname, filled from JSON by field name with no setters; subclasses add further
 * fields that are filled the same way.
 */
package oauth.civetOAuth;

/**
 * 用户信息，字段名即JSON的key。<br/>
 * 需要扩展字段时继承本类，子类的字段名即要取的扩展字段，见CivetOAuth.FastGetUserInfo(code, T)
 */
public class UserInfo {
	private String openid;
	private String nickname;

	public String getOpenid() {
		return openid;
	}
	public String getNickname() {
		return nickname;
	}
}
