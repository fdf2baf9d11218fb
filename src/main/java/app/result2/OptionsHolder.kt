package app.result2

/** Holder of the shared option set; [SharedOptionsHolder] is its one instance. */
interface OptionsHolder
