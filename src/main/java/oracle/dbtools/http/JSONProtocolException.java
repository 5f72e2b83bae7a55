/*
 * Unchecked exception with a message and an optional cause, thrown when parsed JSON lacks an
 * expected shape.
 */
package oracle.dbtools.http;

public class JSONProtocolException extends RuntimeException{
	public JSONProtocolException(String message){
		super(message);
	}
	
	public JSONProtocolException(String message, Throwable cause){
		super(message, cause);
	}
}
