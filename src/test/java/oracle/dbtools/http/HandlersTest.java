/*
 * Feeds in-memory 200 responses to two handlers: one binds JSON onto Foo and writes it back, the
 * other reads field a from the tree and rejects objects without it.
 */
package oracle.dbtools.http;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import oracle.dbtools.http.rest.SimpleRestObjectHandler;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;
import org.junit.Test;

public class HandlersTest{
	/**
	 * Static and public, so Jackson can create it without an enclosing instance and bind its
	 * public fields.
	 */
	public static class Foo{
		public int a, b;
	}
	
	static HttpResponse response(String json) throws IOException{
		// Status 200 keeps the response handler from raising an error, so it passes the entity on.
		HttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, null);
		response.setEntity(new StringEntity(json));
		return response;
	}
	
	@Test
	public void bindsAndWritesObject() throws IOException{
		SimpleRestObjectHandler<Foo> handler = new SimpleRestObjectHandler<>(Foo.class);
		Foo foo = handler.handleResponse(response("{\"a\":1,\"b\":2}"));
		// The exact string match requires fields written in a, b order with no whitespace.
		assertEquals("{\"a\":1,\"b\":2}", EntityUtils.toString(handler.asEntity(foo)));
	}
	
	@Test
	public void buildsFromTreeAndRejectsShape() throws IOException{
		JsonObjectHandler<Integer> handler = new JsonObjectHandler<Integer>(){
			protected Integer build(JsonNode rootNode){
				if(!rootNode.has("a")){
					throw new JSONProtocolException("no a");
				}
				return rootNode.get("a").asInt();
			}
		};
		assertEquals(1, (int)handler.handleResponse(response("{\"a\":1}")));
		try{
			// The test passes only if the JSONProtocolException from build surfaces as an
			// IOException.
			handler.handleResponse(response("{}"));
			fail();
		}catch(IOException expected){
		}
	}
}
