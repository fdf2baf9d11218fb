package app.support

/** What AppUtils.getSettings hands out; nothing calls a member of it. */
interface OptionsProvider

/** What AppUtils.withOptions takes; nothing calls a member of it. */
interface OptionsBuilder
