/*
 * Reads a response body into a Jackson tree and passes its root to the subclass's build(JsonNode),
 * turning any JSONProtocolException into an IOException.
 */
package oracle.dbtools.http;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.Reader;

public abstract class JsonObjectHandler<V> extends AbstractJsonHandler<V>{
	@Override
	protected final V build(Reader reader) throws IOException{
		try{
			return build(getObjectMapper().readTree(reader));
		}catch(JSONProtocolException e){
            // Surface the underlying cause as an IOException where possible
            Throwable t = e.getCause();
            if(t instanceof IOException){
                throw (IOException)t;
            }
            // An exception with no cause is wrapped itself, so the new IOException always has a
            // cause to report.
            throw t != null ? new IOException(t): new IOException(e);
        }
	}
	
	protected abstract V build(JsonNode rootNode) throws IOException;
}
