// Stand-in for the Facebook SDK, which is not served here: the SDK's unchecked error.
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
