/*
 * Holds one topic row from the database: its id, title and question count, all kept as the strings
 * read from the cursor.
 */
package sala.x9.iqtest.logicaltest.model;

public final class Topic {
    String id;
    public String title;
    public String questionCount;

    public Topic(String id, String title,String count) {
        this.id = id;
        this.title = title;
        this.questionCount = count;
    }
}
