package oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.net.ServerSocket;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import oauth.civetOAuth.PostionInfo;
import oauth.civetOAuth.Token;
import oauth.civetOAuth.UserInfo;
import oauth.civetOAuth.eScope;
import util.Tools;

public class CivetOAuthTest extends StandInTest {

	private final CivetOAuth oauth = new CivetOAuth("app1");

	/** A caller's subclass asking for two extension fields. */
	public static class Staff extends UserInfo {
		String dept;
		String mail;
	}

	@Test
	public void oauthUrlEncodesRedirectAndAsksForLocationOnlyWhenTold() throws Exception {
		// The redirect is form-encoded: ':' '/' '?' '=' become %3A %2F %3F %3D, and the space
		// becomes '+'.
		String base = Constants.apiurl + "/Open/oauth/?appid=app1&redirect_uri=http%3A%2F%2Fsite.example%2Fback%3Fa%3D1+b";
		assertEquals(base + "&scope=userinfo&getlocation=true",
				oauth.GenerateOAuthUrl("http://site.example/back?a=1 b", eScope.userinfo, true));
		// getlocation appears only when the flag is true; with false, the link ends right after
		// the scope.
		assertEquals(base + "&scope=base", oauth.GenerateOAuthUrl("http://site.example/back?a=1 b", eScope.base, false));
	}

	@Test
	public void accessTokenThenUserInfo() throws Exception {
		Token token = oauth.AccessToken("c1");
		assertEquals("openid-c1", token.getOpenid());
		UserInfo user = oauth.GetUserInfo(token);
		assertEquals("openid-c1", user.getOpenid());
		assertEquals("nick-openid-c1", user.getNickname());
	}

	@Test
	public void fastGetUserInfoByCodeAndByRequest() throws Exception {
		assertEquals("nick-openid-c2", oauth.FastGetUserInfo("c2").getNickname());
		assertEquals("openid-c3", oauth.FastGetUserInfo("c3", new UserInfo()).getOpenid());
		HttpServletRequest request = mock(HttpServletRequest.class);
		// The request overload reads the code from the "code" parameter, here c4, giving
		// openid-c4.
		when(request.getParameter("code")).thenReturn("c4");
		assertEquals("openid-c4", oauth.FastGetUserInfo(request).getOpenid());
	}

	@Test
	public void fastGetUserInfoFillsExtensionFields() throws Exception {
		// The returned Staff has dept and mail filled from the answer, although both are
		// package-private and have no setters.
		Staff staff = oauth.FastGetUserInfo("c5", new Staff());
		assertEquals("nick-openid-c5", staff.getNickname());
		assertEquals("dept of openid-c5", staff.dept);
		assertEquals("mail of openid-c5", staff.mail);
	}

	@Test
	public void postionInfoReadsBothNumbers() throws Exception {
		// The position string gives latitude first, then a comma, then longitude; a delta of 0
		// requires the exact doubles back.
		PostionInfo position = oauth.GetPostionInfo("openid-c1", "25.03,121.56");
		assertEquals(25.03, position.getLatitude(), 0);
		assertEquals(121.56, position.getLonggitude(), 0);
	}

	@Test
	public void tokenTheServerDidNotGiveFails() throws Exception {
		oauth.AccessToken("c6");
		// The server issued a token for openid-c6. A different access_token for that same openid
		// must be refused with a CivetException.
		Token forged = (Token) Tools.json2Objecr("{\"openid\":\"openid-c6\",\"access_token\":\"forged\"}", Token.class);
		try {
			oauth.GetUserInfo(forged);
			fail("a forged token was accepted");
		} catch (CivetException expected) {
		}
	}

	@Test
	public void serverNotListeningFails() throws Exception {
		int port;
		// Binding port 0 and closing at once yields a free port, so nothing is listening there
		// when AccessToken connects.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Constants.ChangeServerAddress("http://localhost:" + port);
		try {
			oauth.AccessToken("c7");
			fail("no server answered");
		} catch (CivetException expected) {
		} finally {
			Constants.ChangeServerAddress(address());
		}
	}
}
