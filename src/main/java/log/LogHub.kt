package log

/** The shared-module logger under the name ScreenBinding.fetchScoreRules reports its failure through. */
typealias LogHub = logging.Logger2
