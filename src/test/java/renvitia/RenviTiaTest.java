package renvitia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Test;

import com.opensymphony.xwork2.ActionContext;

public class RenviTiaTest {

	private final StringWriter written = new StringWriter();

	/** Binds a Struts ActionContext with a request carrying this user-agent, as Struts does for each request. */
	private void bind(String agent) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("user-agent")).thenReturn(agent);
		HttpServletResponse response = mock(HttpServletResponse.class);
		when(response.getWriter()).thenReturn(new PrintWriter(written));
		ActionContext.of().withServletRequest(request).withServletResponse(response).bind();
	}

	@After
	public void clear() {
		ActionContext.clear();
	}

	@Test
	public void titleJsCodeEscapesAndFallsBack() {
		assertEquals("<script type=\"text/javascript\">var msg_title = \"T\";var msg_desc = \"D\";"
				+ "var msg_cdn_url = \"i.png\";var msg_link = window.location.href;</script>",
				RenviTia.CivetTitleJsCode("T", "i.png", "D"));
		String code = RenviTia.CivetTitleJsCode("a\"b</script>", null, "");
		assertTrue(code, code.contains("var msg_title = \"a\\\"b\\u003c\\u002fscript\\u003e\";"
				+ "var msg_desc = \"a\\\"b\\u003c\\u002fscript\\u003e\";"));
		assertTrue(code, code.contains("var msg_cdn_url = \"http:\\u002f\\u002fmedia.example\\u002fgroup1"));
	}

	@Test
	public void phoneAndInAppChecksReadTheUserAgent() throws Exception {
		String[] agents = { "Mozilla/5.0 (Linux; Android 13; Pixel 7) Mobile Safari/537.36",
				"Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) Mobile/15E148 Civet/3.1",
				"Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/120.0", "android civet", null };
		boolean[] phone = { true, true, false, false, false };
		boolean[] civet = { false, true, false, true, false };
		for (int i = 0; i < agents.length; i++) {
			bind(agents[i]);
			assertEquals(agents[i], phone[i], RenviTia.IsUsePhone());
			assertEquals(agents[i], civet[i], RenviTia.IsCivet());
		}
	}

	@Test
	public void jsRedirectWritesTheScript() throws Exception {
		bind(null);
		RenviTia.JsRedirect("/home?a=1", "Saved \"ok\"");
		assertTrue(written.toString(), written.toString().endsWith("<script language=\"javascript\">"
				+ "alert(\"Saved \\\"ok\\\"\");window.self.location.href=\"\\u002fhome?a=1\";</script>"));
		written.getBuffer().setLength(0);
		RenviTia.JsRedirect("/home", "");
		assertTrue(written.toString(), written.toString().startsWith("<meta http-equiv=\"Content-Type\""));
		assertTrue(written.toString(), written.toString().endsWith("<script language=\"javascript\">"
				+ "window.self.location.href=\"\\u002fhome\";</script>"));
	}
}
