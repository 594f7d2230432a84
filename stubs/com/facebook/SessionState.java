// Stand-in for the Facebook SDK, which is not served here: the states of a session.
package com.facebook;

public enum SessionState {
	OPENED,
	CLOSED
}
