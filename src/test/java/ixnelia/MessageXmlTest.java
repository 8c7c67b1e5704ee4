/*
 * Checks that each message type, marshalled through Tools.xmlSerializer, gives its own root
 * element, its MsgType and its fields. The assertions look for substrings instead of comparing
 * whole documents, so element order and the XML declaration are left free.
 */
package ixnelia;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import util.Tools;

public class MessageXmlTest {

	/**
	 * The check fails on the first missing fragment, and the failure message carries the whole XML
	 * for diagnosis.
	 */
	private static void assertXml(IxneLiaBase msg, String... parts) throws Exception {
		String xml = Tools.xmlSerializer(msg);
		for (String part : parts) {
			assertTrue(part + " not in " + xml, xml.contains(part));
		}
	}

	@Test
	public void textCarriesTypeAndContent() throws Exception {
		CivetTextMsg text = new CivetTextMsg();
		text.setContent("hello <you>");
		// The angle brackets in the content must come out escaped as &lt; and &gt; inside the
		// Content element.
		assertXml(text, "<CivetTextMsg>", "<MsgType>text</MsgType>", "<Content>hello &lt;you&gt;</Content>");
	}

	@Test
	public void mediaCreateKeepsItsOwnType() throws Exception {
		// Create on each media class must give that class's own root and MsgType, image or voice,
		// while both share the MediaID element.
		assertXml(CivetImageMsg.Create("img-1"), "<CivetImageMsg>", "<MsgType>image</MsgType>", "<MediaID>img-1</MediaID>");
		assertXml(CivetVoiceMsg.Create("voice-1"), "<CivetVoiceMsg>", "<MsgType>voice</MsgType>", "<MediaID>voice-1</MediaID>");
	}

	@Test
	public void newsCountsAndCarriesItsArticles() throws Exception {
		CivetArticle first = new CivetArticle();
		first.setTitle("First");
		first.setUrl("http://site.example/1");
		CivetArticle second = new CivetArticle();
		second.setTitle("Second");
		second.setDescription("more");
		second.setPicUrl("http://site.example/2.jpg");
		// Two articles must give ArticleCount 2. "<Articles><" asserts that a child element
		// follows the Articles open tag at once. Only the presence of CreateTime is checked, not
		// its value.
		assertXml(CivetNewsMsg.Create(Arrays.asList(first, second)), "<CivetNewsMsg>", "<MsgType>news</MsgType>",
				"<ArticleCount>2</ArticleCount>", "<CreateTime>", "<Articles><", "<Title>First</Title>",
				"<Url>http://site.example/1</Url>", "<Title>Second</Title>", "<Description>more</Description>",
				"<PicUrl>http://site.example/2.jpg</PicUrl>");
	}

	@Test
	public void vcardCarriesTypeAndFields() throws Exception {
		CivetVCardMsg card = new CivetVCardMsg();
		card.setVCardCivetNo("c-7");
		card.setVCardNickName("Ann");
		card.setVCardIcon("http://site.example/ann.png");
		assertXml(card, "<CivetVCardMsg>", "<MsgType>vcard</MsgType>", "<VCardCivetNo>c-7</VCardCivetNo>",
				"<VCardNickName>Ann</VCardNickName>", "<VCardIcon>http://site.example/ann.png</VCardIcon>");
	}
}
