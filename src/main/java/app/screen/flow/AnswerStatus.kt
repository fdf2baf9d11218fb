package app.screen.flow

/**
 * Status of a seller's answer in a product discussion, deciding which notice the answer shows.
 */
enum class AnswerStatus {
    APPROVED,
    PRIVATE,
    DELETED,
    INACTIVE,
    REPORTED,
    QUESTION_BLOCKED,
}
