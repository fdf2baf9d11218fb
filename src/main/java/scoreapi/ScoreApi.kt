package scoreapi

/**
 * The API client that app.ui.binding.ScreenBinding (kind 6) reads product score rules through:
 * app.cylaria.di.ChatHelper.provideScreenBinding builds that binding on the ViewHolderItem client.
 */
typealias ScoreApi = app.view.ViewHolderItem
