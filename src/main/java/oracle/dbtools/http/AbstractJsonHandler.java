/*
 * Turns an HTTP response body into a value of type V by wrapping the entity's stream in a UTF-8
 * reader and passing it to the subclass's build method, which can parse it with the mapper from
 * getObjectMapper.
 */
package oracle.dbtools.http;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.impl.client.AbstractResponseHandler;

// Hands build a UTF-8 reader over the body; one mapper per handler.
public abstract class AbstractJsonHandler<V> extends AbstractResponseHandler<V>{
	private ObjectMapper m_mapper = new ObjectMapper();
	
	protected ObjectMapper getObjectMapper(){
		return m_mapper;
	}
	
	@Override
	public V handleEntity(HttpEntity entity) throws IOException{
		// The reader is not closed here, so build is responsible for consuming the body.
		return build(new InputStreamReader(entity.getContent(), StandardCharsets.UTF_8));
	}
	
	protected abstract V build(Reader reader) throws IOException;
}
