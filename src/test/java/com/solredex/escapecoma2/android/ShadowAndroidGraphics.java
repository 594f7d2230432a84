package com.solredex.escapecoma2.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * Test-side stand-in for the device's GL check: Robolectric's emulated device has no EGL, so
 * libGDX's check for OpenGL ES 2.0 answers yes here. Use with
 * instrumentedPackages = "com.badlogic.gdx.backends.android".
 */
@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
