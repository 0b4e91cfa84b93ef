/*
 * Holds a question string and a mutable answer with value equality: two instances are equal when
 * both fields match, and hashCode uses the same two fields.
 */
package app.onboarding.profile;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAndAnswer {
  public final String question;

  /**
   * Mutable and may be null; because it feeds equals and hashCode, changing it while an instance
   * is stored in a set or used as a map key breaks the lookup.
   */
  public String answer;

  public QuestionAndAnswer(String question, String answer) {
    this.question = question;
    this.answer = answer;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuestionAndAnswer)) return false;
    QuestionAndAnswer otherQuestionAndAnswer = (QuestionAndAnswer) other;

    if (!Intrinsics.areEqual(question, otherQuestionAndAnswer.question)) return false;
    if (!Intrinsics.areEqual(answer, otherQuestionAndAnswer.answer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hash is question.hashCode() * 31 plus the answer's hash, or 0 when the answer is null, so
    // with a null answer the result is just question.hashCode() * 31.
    int hash = question.hashCode();
    hash = hash * 31;
    hash += (answer != null ? answer.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    return UiHelpers.appendObjectChar(UiHelpers.newBuilderString("QuestionAndAnswer(question=")
        .append(question)
        .append(", answer="), answer, ')');
  }
}
