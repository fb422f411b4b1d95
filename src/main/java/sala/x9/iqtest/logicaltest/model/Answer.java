/*
 * Holds one answer choice's text and a display state that starts at 0, which AnswerAdapter maps to
 * a row background.
 */
package sala.x9.iqtest.logicaltest.model;

public final class Answer {
    public String text;
    public int state;

    public Answer(String text) {
        this.text = text;
        this.state = 0;
    }
}
