/*
 * Checked exception thrown by the client classes when a service call or URL build fails.
 */
package oauth;

public class CivetException extends Exception {
	
	public CivetException(String msg) {
		super(msg);
	}

	public CivetException() {
		super();
	}

	public CivetException(String message, Throwable cause) {
		super(message, cause);
	}

	public CivetException(Throwable cause) {
		super(cause);
	}
	
}
