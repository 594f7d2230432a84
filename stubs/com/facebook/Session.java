// Stand-in for the Facebook SDK, which is not served here: a local session that opens at once,
// with no login and no network.
package com.facebook;

import android.app.Activity;

public class Session {
	private static Session active;

	private SessionState state = SessionState.CLOSED;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Session();
		session.state = SessionState.OPENED;
		active = session;
		if (callback != null) {
			callback.call(session, session.state, null);
		}
		return session;
	}

	public static Session getActiveSession() {
		return active;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}
}
