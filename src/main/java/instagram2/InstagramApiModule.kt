package instagram2

/**
 * Module of the Instagram APIs. Its provider factories ([InstagramBasicApiModule],
 * [InstagramGraphApiModule]) build each API from the Retrofit builder alone, so it holds no state.
 */
class InstagramApiModule
