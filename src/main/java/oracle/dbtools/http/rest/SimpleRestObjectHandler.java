/*
 * Converts between JSON and instances of the one class given at construction, reading response
 * bodies into that type and serializing objects into request entities.
 */
package oracle.dbtools.http.rest;

import java.io.IOException;
import java.io.Reader;

import oracle.dbtools.http.AbstractJsonHandler;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public class SimpleRestObjectHandler<V> extends AbstractJsonHandler<V>{
	private Class<V> m_type;
	
	public SimpleRestObjectHandler(Class<V> type){
		m_type = type;
	}
	
	@Override
	protected V build(Reader reader) throws IOException{
		return getObjectMapper().readValue(reader, m_type);
	}
	
	
	public HttpEntity asEntity(V obj) throws IOException{
		String json = getObjectMapper().writeValueAsString(obj);
		// The entity carries the application/json content type, which also sets its charset to
		// UTF-8.
		return new StringEntity(json, ContentType.APPLICATION_JSON);
	}
}
