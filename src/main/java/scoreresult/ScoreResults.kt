package scoreresult

/** Score rules that were read: the success that app.coroutine.ResumableCall takes from ScreenBinding.fetchScoreRules. */
typealias ScoresLoaded = app.result.Success

/** Score rules that could not be read: the API error that ResumableCall maps. */
typealias ScoresFailed = app.result.Error
