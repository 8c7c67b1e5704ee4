package msgsender;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ixnelia.CivetImageMsg;
import ixnelia.CivetVoiceMsg;
import oauth.StandInTest;

public class MsgSenderTest extends StandInTest {

	private final MsgSender sender = new MsgSender("api_user", "secret");

	@Test
	public void sendByOpenIDJoinsTheIds() throws Exception {
		// The two openids arrive in one ToUserName field, joined by a comma. FromUserName comes
		// from the user given to the constructor.
		assertEquals("CivetImageMsg MsgType=image FromUserName=api_user ToUserName=o1,o2",
				sender.SendByOpenID(CivetImageMsg.Create("img-1"), new String[] { "o1", "o2" }));
	}

	@Test
	public void sendByCivetNoWrapsText() throws Exception {
		// A plain string is wrapped into a CivetTextMsg before it is sent.
		assertEquals("CivetTextMsg MsgType=text FromUserName=api_user ToCivetNo=c1",
				sender.SendByCivetNo("hello", new String[] { "c1" }));
	}

	@Test
	public void sendByPhone() throws Exception {
		assertEquals("CivetVoiceMsg MsgType=voice FromUserName=api_user ToPhoneUser=p-9",
				sender.SendByPhone(CivetVoiceMsg.Create("voice-1"), "p-9"));
	}
}
