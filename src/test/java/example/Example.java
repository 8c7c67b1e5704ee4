/*
 * Runs the library once, end to end, against a server on localhost at the given port (8080 by
 * default). It sends a text to two openids, then mass-sends a two-article news message by tag. It
 * then walks the OAuth steps: building a link, trading a code for a token and reading the user
 * with that token, printing each result.
 */
package example;

import java.util.Arrays;

import ixnelia.CivetArticle;
import ixnelia.CivetNewsMsg;
import msgsender.MsgSender;
import oauth.CivetOAuth;
import oauth.Constants;
import oauth.civetOAuth.Token;
import oauth.civetOAuth.UserInfo;
import oauth.civetOAuth.eScope;
import vallavio.VallaVio;

/**
 * 示例：对着stubs/ApiServer（平台API服务的替身）走一遍发送与oauth。不打进jar。
 * 用法：mvn -q test-compile exec:java -Dexec.args=PORT
 */
public class Example {

	public static void main(String[] args) throws Exception {
		String port = args.length > 0 ? args[0] : "8080";
		Constants.ChangeServerAddress("http://localhost:" + port);

		MsgSender sender = new MsgSender("api_user", "api_password");
		System.out.println("sendMsg: " + sender.SendByOpenID("Hello", new String[] { "openid-a", "openid-b" }));

		VallaVio mass = new VallaVio("api_user", "api_password");
		CivetNewsMsg news = CivetNewsMsg.Create(Arrays.asList(article("First", "http://site.example/1"),
				article("Second", "http://site.example/2")));
		System.out.println("sendMassMsg: " + mass.SendByTag(news, 12));

		CivetOAuth oauth = new CivetOAuth("app1");
		System.out.println("oauth link: " + oauth.GenerateOAuthUrl("http://site.example/back", eScope.userinfo, false));
		Token token = oauth.AccessToken("code1");
		System.out.println("token: openid " + token.getOpenid() + ", access_token " + token.getAccess_token());
		UserInfo user = oauth.GetUserInfo(token);
		System.out.println("user: openid " + user.getOpenid() + ", nickname " + user.getNickname());
	}

	/**
	 * Only the title and link are set, so the description and picture link stay null.
	 */
	private static CivetArticle article(String title, String url) {
		CivetArticle article = new CivetArticle();
		article.setTitle(title);
		article.setUrl(url);
		return article;
	}
}
