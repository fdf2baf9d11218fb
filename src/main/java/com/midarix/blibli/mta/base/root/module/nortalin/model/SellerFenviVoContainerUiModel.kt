/*
 * Holds survey questions, the block codes of new-format surveys and saved draft answers, and
 * answers block-progress queries by a position in questions. Block checks filter on blockCode and
 * treat questionNumber as a 1-based index within its block. Parceling is done by hand, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.midarix.blibli.mta.base.root.module.nortalin.model

import android.os.Parcel
import android.os.Parcelable
import app.util4.orDefault
import kotlinx.parcelize.parcelableCreator

data class SellerFenviVoContainerUiModel(
    val blockCodeQuestions: List<String> = emptyList(),
    val questions: List<SellerFenviVoQuestionUiModel> = emptyList(),
    val draftAnswers: List<SellerFenviVoQuestionUiModel> = emptyList()
): Parcelable {

    fun hasMultipleQuestions(): Boolean {
        return totalSurveyQuestions > 1
    }

    fun hasNewFormatSurvey(): Boolean {
        return blockCodeQuestions.isNotEmpty()
    }

    /**
     * Checks whether every question of the block up to the given one has an answer,
     * and returns the answers found (user input or saved drafts).
     */
    fun isAllQuestionsOfBlockAnswered(position: Int): Pair<Boolean, List<SellerFenviVoQuestionUiModel>> {
        val currentQuestion = questions[position]
        val lastQuestionNumber = currentQuestion.questionNumber
        val blockCode = currentQuestion.blockCode

        val questionsByBlock = questions.filter { it.blockCode == blockCode }.sortedBy { it.questionNumber }

        val userAnswers = mutableListOf<SellerFenviVoQuestionUiModel>()

        // take uses the current questionNumber as a count, so for question 3 only the block's
        // first three questions are checked. A question counts when the user edited it; otherwise,
        // if it has a draft, its entry from draftAnswers is added.
        for (question in questionsByBlock.take(lastQuestionNumber)) {
            when {
                question.modifiedByUser -> userAnswers.add(question)
                question.hasDraft -> userAnswers.add(
                    draftAnswers.find { draft -> draft.questionId == question.questionId }
                        .orDefault { SellerFenviVoQuestionUiModel() }
                )
            }
        }

        // The flag compares against the whole block, not the checked prefix, so it can only be
        // true at the block's last question. For example, in a 4-question block, position at
        // question 3 with all answered gives 3 != 4, which is false.
        return Pair(userAnswers.size == questionsByBlock.size, userAnswers)
    }

    fun isLastQuestionOfBlock(position: Int): Boolean {
        val currentQuestion = questions[position]
        val blockCode = currentQuestion.blockCode

        // The question is last when its number equals the block size. For example, question 3 of a
        // 3-question block returns true.
        return currentQuestion.questionNumber == questions.filter { it.blockCode == blockCode }.size
    }

    val totalSurveyQuestions: Int
        get() = questions.size

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerFenviVoContainerUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<SellerFenviVoContainerUiModel> {
        override fun createFromParcel(parcel: Parcel): SellerFenviVoContainerUiModel {
            // Reads in writeToParcel's order: the block code list, then a count and that many
            // questions, then a count and that many drafts.
            val mutableBlockCodeQuestions = parcel.createStringArrayList()
            val questionSize = parcel.readInt()
            val mutableQuestions = ArrayList<SellerFenviVoQuestionUiModel>(questionSize)
            repeat(questionSize) {
                mutableQuestions.add(parcelableCreator<SellerFenviVoQuestionUiModel>().createFromParcel(parcel))
            }
            val answerSize = parcel.readInt()
            val mutableAnswers = ArrayList<SellerFenviVoQuestionUiModel>(answerSize)
            repeat(answerSize) {
                mutableAnswers.add(parcelableCreator<SellerFenviVoQuestionUiModel>().createFromParcel(parcel))
            }
            return SellerFenviVoContainerUiModel(mutableBlockCodeQuestions!!, mutableQuestions, mutableAnswers)
        }

        override fun newArray(size: Int): Array<SellerFenviVoContainerUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(blockCodeQuestions)
        val questionSize = questions.size
        // Each list is written as its size followed by every element, so the reader knows exactly
        // how many entries to read back.
        dest.writeInt(questionSize)
        for (i in 0 until questionSize) {
            questions[i].writeToParcel(dest, flags)
        }
        val answerSize = draftAnswers.size
        dest.writeInt(answerSize)
        for (j in 0 until answerSize) {
            draftAnswers[j].writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
