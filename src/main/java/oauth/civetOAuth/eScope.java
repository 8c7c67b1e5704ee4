package oauth.civetOAuth;

/**
 * oauth链接的scope
 */
public enum eScope {
	/**
	 * 只取得openid
	 */
	base,
	/**
	 * 取得用户信息
	 */
	userinfo
}
