package app.bundle;

import com.facebook.internal.DialogFeature;

/**
 * Dialog feature describing the story-asset share action.
 */
public enum StoryAssetAction implements DialogFeature {
    SHARE_STORY_ASSET;

    StoryAssetAction() {

    }

    /**
     * Returns the protocol version to be used for the specified action <code>(SHARE_STORY_ASSET)</code>.
     * @return 20170417.
     */
    @Override
    public final int getMinVersion() {
        return 20170417;
    }

    /**
     * Returns the action string that used for the specified action <code>(SHARE_STORY_ASSET)</code>.
     * @return action name.
     */
    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
