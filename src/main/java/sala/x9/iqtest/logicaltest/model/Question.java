/*
 * Holds one quiz question: its id, the question text, four answer texts, the letter of the right
 * answer and an explanation. All are public, mutable fields that only the constructor fills, and
 * it copies its arguments in as given, without any checks.
 */
package sala.x9.iqtest.logicaltest.model;

public final class Question {
    public String id;
    public String question;
    public String answerA;
    public String answerB;
    public String answerC;
    public String answerD;
    /**
     * One of "A" to "D", naming the right answer.
     */
    public String correctOption;
    public String explanation;

    public Question(String id, String question, String answerA, String answerB, String answerC,
                    String answerD, String correctOption, String explanation) {
        this.id = id;
        this.question = question;
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.correctOption = correctOption;
        this.explanation = explanation;
    }
}
