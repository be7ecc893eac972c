/*
 * Checks, through the intercepting client that Pages.serve() installs, what HttpClient sends when
 * posting: a null header value is accepted, and form values are encoded whole.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import okio.Buffer;
import server.Pages;

/**
 * The posts that sources make, as HttpClient sends them.
 */
public class HttpClientTest {

	@BeforeClass
	public static void serve() throws Exception {
		Pages.serve();
	}

	@Test
	public void postSkipsNullHeaders() {
		Map headers = new HashMap();
		headers.put("Referer", null);
		// A header whose value is null must not stop the post; the served page gives a non-null
		// result.
		assertNotNull(HttpClient.getInstance().post("https://mis.taifex.com.tw/futures/api/getQuoteList", "{}", headers));
	}

	@Test
	public void postFormKeepsWholeValues() throws Exception {
		HttpClient.getInstance().postForm("https://www.gfex.com.cn/", "a=x==&b=", null);
		Buffer sent = new Buffer();
		Pages.last.body().writeTo(sent);
		// "x==" goes out as "x%3D%3D", so the equals signs inside a value are not taken as
		// separators, and the empty value of b is kept.
		assertEquals("a=x%3D%3D&b=", sent.readUtf8());
	}
}
