package vallavio;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import ixnelia.CivetArticle;
import ixnelia.CivetNewsMsg;
import oauth.StandInTest;

public class VallaVioTest extends StandInTest {

	private final VallaVio mass = new VallaVio("mass_user", "secret");

	@Test
	public void sendGoesToEveryone() throws Exception {
		// With no group given, UserGroupID 0 goes out and both flags are false.
		assertEquals("CivetTextMsg MsgType=text FromUserName=mass_user UserGroupID=0 ForceByUserGroup=false NeedAudit=false",
				mass.Send("hello"));
	}

	@Test
	public void sendToGroupWithForceAndAudit() throws Exception {
		// The audit flag is instance state. JUnit 4 creates a new test instance for each test
		// method, so this setting does not reach the other tests.
		mass.set_NeedAudit(true);
		assertEquals("CivetTextMsg MsgType=text FromUserName=mass_user UserGroupID=7 ForceByUserGroup=true NeedAudit=true",
				mass.Send("hello", 7, true));
	}

	@Test
	public void sendByTag() throws Exception {
		CivetNewsMsg news = CivetNewsMsg.Create(Collections.singletonList(new CivetArticle()));
		// Tag 12 is sent in the same UserGroupID field, as tag_id12.
		assertEquals("CivetNewsMsg MsgType=news FromUserName=mass_user UserGroupID=tag_id12 ForceByUserGroup=false NeedAudit=false",
				mass.SendByTag(news, 12));
	}
}
