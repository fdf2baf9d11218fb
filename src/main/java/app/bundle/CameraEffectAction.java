package app.bundle;

import com.facebook.internal.DialogFeature;

/**
 * Dialog feature describing the camera-effect share action.
 */
public enum CameraEffectAction implements DialogFeature
{
	SHARE_CAMERA_EFFECT;

	CameraEffectAction() {

	}

	/**
	 * Returns the protocol version to be used for the specified action <code>(SHARE_CAMERA_EFFECT)</code>.
	 * @return the protocol version to be used for the specified action <code>(SHARE_CAMERA_EFFECT)</code>.
	 */
	@Override
	public final int getMinVersion()
	{
		return 20170417;
	}

	/**
	 * Returns the action string that used for the specified action <code>(SHARE_CAMERA_EFFECT)</code>.
	 * @return action name.
	 */
	@Override
	public final String getAction()
	{
		return "com.facebook.platform.action.request.CAMERA_EFFECT";
	}
}
