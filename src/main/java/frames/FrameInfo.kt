package frames

/**
 * Frame data that CampaignRepository's value-callback variant (6) fills before each getValue call,
 * the fields of Lottie's LottieFrameInfo (whose own fields are read-only, filled by set()).
 */
class FrameInfo {
    var startFrame: Float = 0f
    var endFrame: Float = 0f
    var startValue: Any? = null
    var endValue: Any? = null
    var linearProgress: Float = 0f
    var interpolatedProgress: Float = 0f
    var overallProgress: Float = 0f
}
