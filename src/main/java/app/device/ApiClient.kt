package app.device

/**
 * The API client that the app component hands the seller-centre web view presenters (their error
 * reporter) and the social sign-in presenter; they keep it and call nothing on it.
 */
class ApiClient
