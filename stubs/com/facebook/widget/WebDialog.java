// Stand-in for the Facebook SDK, which is not served here: the feed dialog is a plain AlertDialog
// titled with the "name" parameter and showing the "caption"; Share completes with a new post id,
// Cancel completes with an error. Nothing is posted anywhere.
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {
	private static int postCount;

	private final AlertDialog dialog;

	private WebDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public void show() {
		dialog.show();
	}

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle parameters;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.context = context;
			this.parameters = parameters != null ? parameters : new Bundle();
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			final OnCompleteListener done = listener;
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(parameters.getString("name"));
			builder.setMessage(parameters.getString("caption"));
			builder.setPositiveButton("Share", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					Bundle values = new Bundle();
					values.putString("post_id", String.valueOf(++postCount));
					if (done != null) {
						done.onComplete(values, null);
					}
				}
			});
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					if (done != null) {
						done.onComplete(null, new FacebookException("The feed dialog was canceled"));
					}
				}
			});
			return new WebDialog(builder.create());
		}
	}
}
